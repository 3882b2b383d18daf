package com.lorvilor.komj.storage;

import java.io.Serializable;

public class Environment implements Serializable {

    private int stars;
    private int score;
    private int time;
    
    public int getStars() {
        
        return stars;
    }
    
    public void setStars(int stars) {
        
        this.stars = stars;
    }
    
    public int getScore() {
        
        return score;
    }
    
    public void setScore(int score) {
        
        this.score = score;
    }
    
    public int getTime() {
        
        return time;
    }
    
    public void setTime(int time) {
        
        this.time = time;
    }
    public void setWidth(int width) {
        
        this.score = width;
    }
    
    public int getWidth() {
        
        return score;
    }
    
    public void setHeight(int height) {
        
        this.stars = height;
    }
    
    public int getHeight() {
        
        return stars;
    }
    
    public void setPlayerNumber(int playerNumber) {
        
        this.time = playerNumber;
    }
    
    public int getScreenWidth() {
        
        return score;
    }
    
    public int getMaxWidth() {
        
        return score;
    }
    
    public int getUnit() {
        
        return stars;
    }
            
}
