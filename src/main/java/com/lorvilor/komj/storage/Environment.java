/*
 * Serializable holder for a width, a height and a player number, with plain getters and setters
 * and no checks; all three start at 0 until set.
 */
package com.lorvilor.komj.storage;

import java.io.Serializable;

public class Environment implements Serializable {

    private int height;
    private int width;
    private int playerNumber;
    
    public int getPlayerNumber() {
        
        return playerNumber;
    }
    
    public void setWidth(int width) {
        
        this.width = width;
    }
    
    public int getWidth() {
        
        return width;
    }
    
    public void setHeight(int height) {
        
        this.height = height;
    }
    
    public int getHeight() {
        
        return height;
    }
    
    public void setPlayerNumber(int playerNumber) {
        
        this.playerNumber = playerNumber;
    }
            
}
