package com.lorvilor.komj.storage;

import java.io.Serializable;

public class Environment implements Serializable {

    private int height;
    private int width;
    private int playerNumber;
    
    public int getStars() {
        
        return height;
    }
    
    public void setStars(int stars) {
        
        this.height = stars;
    }
    
    public int getScore() {
        
        return width;
    }
    
    public void setScore(int score) {
        
        this.width = score;
    }
    
    public int getPlayerNumber() {
        
        return playerNumber;
    }
    
    public void setTime(int time) {
        
        this.playerNumber = time;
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
    
    public int getScreenWidth() {
        
        return width;
    }
    
    public int getMaxWidth() {
        
        return width;
    }
    
    public int getUnit() {
        
        return height;
    }
            
}
