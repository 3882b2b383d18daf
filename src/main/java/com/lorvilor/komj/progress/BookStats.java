/*
 * Collects the LevelRecords of one book, keyed by chapter number, and keeps running sums of their
 * scores and stars.
 */
package com.lorvilor.komj.progress;

import java.util.HashMap;
import java.util.Map;

public class BookStats {
    private Map records;
    private int total;
    private int solved;


    public BookStats() {
        this.records = new HashMap<Integer, LevelRecord>();
    }

    public int getTotal() {
        return total;
    }

    public LevelRecord getRecord(int chapterNumber) {
        return (LevelRecord) records.get(chapterNumber);
    }

    /**
     * The sums grow on every call. A record for a chapter number already present replaces the old
     * one in the map but is still added to total and solved again.
     */
    public void addRecord(LevelRecord rec) {

        total += rec.getScore();
        solved += rec.getStars();

        records.put(rec.getChapterNumber(), rec);
    }

    public int getSolved() {
        return solved;
    }

    public int getRecordCount() {
        return records.values().size();
    }
}
