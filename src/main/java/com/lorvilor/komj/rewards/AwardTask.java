/*
 * Runs one pass over every book and chapter in the database, letting a subclass decide for each
 * chapter whether to record a result for the player. run builds the player's progress, calls
 * prepare, and skips all work if isDone is already true. Otherwise it opens the database, walks
 * the books and their chapters in repository order, and hands each chapter with its stored record
 * (or null) to award. It stops both loops as soon as isDone turns true. grant only works inside
 * award, because run sets the recorder and the current chapter.
 */
package com.lorvilor.komj.rewards;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.progress.BookStats;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress.LevelRecord;
import com.lorvilor.komj.progress.ResultRecorder;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.util.FreeVersion;

import java.util.List;

public abstract class AwardTask {

    private Context context;
    private Player player;
    private LevelProgress stats;
    private QueryReader database;
    private ResultRecorder tracker;
    private Chapter currentLevel;


    public AwardTask(Context context, Player player) {

        this.context = context;
        this.player = player;
    }
    
    /**
     * Writes a result for the chapter currently being visited; the player id is narrowed to int.
     */
    protected void grant(int score, int stars) {
        
        tracker.recordResult((int) player.getId(), player.getName(), currentLevel, score, stars);
    }
    
    protected abstract void award(Book book, Chapter chapter, LevelRecord record);
    
    protected abstract boolean isDone();
    
    /**
     * Example: in the free version getLimit is 3, so only the book numbered 3 matches; otherwise
     * only the book numbered 10 matches.
     */
    protected boolean matchesBook(Book book) {
        
        return book.getNumber() == getLimit();
    }
    
    protected boolean isCompleted(Chapter chapter) {
        
        return chapter.getNumber() == 9;
    }
    
    protected void prepare() {
        
    }
    
    public void run() {
        
        stats = new LevelProgress(context, player);
        
        prepare();

        // Lets state set up by prepare end the task before any database is opened.
        if(!isDone()) {
        
            database = new SqliteQueryReader(context);
            tracker = new ResultRecorder(database, context);
    
            /* Lookup books */
            List<Book> books = new BookRepository(database).findAll();
            List<Chapter> chapters;
            
            ChapterRepository chapterRepository = new ChapterRepository(database);
            LevelRecord record;
            BookStats bookStats;
            
            /* For each book, find chapter to award */
            outerloop:
            for(Book book : books) {
                
                chapters = chapterRepository.findByBook(book.getBookId());
                bookStats = stats.getRecord(book.getNumber());
                
                for(Chapter chapter : chapters) {
                 
                    // Reset on every chapter so a chapter never inherits the previous chapter's
                    // record; it stays null when the book has no stats.
                    record = null;
                    
                    if(bookStats != null) {
                        
                        record = bookStats.getRecord(chapter.getNumber());
                    }
                    
                    // Must be set before award, since grant reads it.
                    currentLevel = chapter;
                    
                    award(book, chapter, record);
                    
                    if(isDone()) {
                        
                        break outerloop;
                    }
                }
            }
            
            // Reached after the loops finish or break, so finish always runs after the database is
            // closed.
            database.close();
            
            finish();
        }
    }
    
    protected LevelProgress getStats() {
        
        return stats;
    }
    
    protected Context getContext() {
        
        return context;
    }
    
    protected void finish() {
        
    }
    
    protected int getLimit() {
        
        return isLargeScreen() ? 3 : 10;
    }
    
    protected boolean isLargeScreen() {
        
        return FreeVersion.isFreeVersion(getContext());
    }
}
