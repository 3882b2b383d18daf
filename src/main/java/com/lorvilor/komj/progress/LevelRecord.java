/*
 * Holds one chapter's score and star count; the count is stored as numStars and read through
 * getStars.
 */
package com.lorvilor.komj.progress;

public class LevelRecord {
    private int chapterNumber;
    private int score;
    private int numStars;

    public LevelRecord(int chapterNumber, int score, int numStars) {
        this.chapterNumber = chapterNumber;
        this.score = score;
        this.numStars = numStars;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public int getScore() {
        return score;
    }

    public int getStars() {
        return numStars;
    }
}
