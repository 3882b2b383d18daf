/*
 * Stores the outcome of one chapter attempt for a player. It looks up the chapter's book to get
 * its number, saves the attempt as a ChapterScore and prunes old scores. It then creates or
 * updates the player's ChapterStats so that they hold the best score and the most stars seen.
 */
package com.lorvilor.komj.progress;

import android.content.Context;

import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.progress2.ChapterScore;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.ChapterStatsDao;
import com.lorvilor.komj.progress2.PlayerDataCleaner;

public class ResultRecorder {
    private QueryReader reader;

    private Context context;

    public ResultRecorder(QueryReader reader, Context context) {
        this.reader = reader;
        this.context = context;
    }

    private void reportLevel(int playerFk, int bookNumber, int score) {
        // No-op.
    }

    private void saveAttempt(int playerFk, String playerName, int bookId, int chapterNumber, int score) {
        ChapterScore att = ChapterScore.createEmpty();
        att.setPlayerFk(playerFk);
        att.setPlayerName(playerName);
        att.setBookId(bookId);
        att.setChapterNumber(chapterNumber);
        att.setScore(score);
        att.save(context);

        // Pruning runs after each save, keyed by the book id and chapter number just written.
        new PlayerDataCleaner(context).pruneScores(bookId, chapterNumber);
    }

    /**
     * result is the attempt's score. starsEarned is compared separately with the stored star
     * count.
     */
    public void recordResult(int playerFk, String playerName, Chapter chapter, int result, int starsEarned) {
        BookRepository bookRepository = new BookRepository(this.reader);
        // findById also loads all of the book's chapters through the shared reader.
        Book book = bookRepository.findById(chapter.getBookId());


        ChapterStatsDao dao = new ChapterStatsDao(this.context);
        // Stats are keyed by book number and chapter number, while the attempt is saved with the
        // book id, so both values from the book are needed.
        ChapterStats chapterStats = dao.getStats(playerFk, book.getNumber(), chapter.getNumber());
        dao.close();

        // The attempt is saved whether or not it beats earlier results.
        saveAttempt(playerFk, playerName, book.getBookId(), chapter.getNumber(), result);



        // With no stats yet, the first attempt's score and stars become the stored values.
        if (chapterStats == null) {
            ChapterStats stats = ChapterStats.createEmpty();
            stats.setBookNumber(book.getNumber());
            stats.setChapterNumber(chapter.getNumber());
            stats.setNumStars(starsEarned);
            stats.setPlayerFk(playerFk);
            stats.setScore(result);
            stats.save(context);

            reportLevel(playerFk, book.getPosition(), result);
        } else {

            // Stars and score are raised independently, so the stored pair can come from different
            // attempts. Ties leave the stored values unchanged.
            if (starsEarned > chapterStats.getNumStars()) {
                chapterStats.setNumStars(starsEarned);
            }

            if (result > chapterStats.getScore()) {
                chapterStats.setScore(result);

                reportLevel(playerFk, book.getPosition(), result);
            }

            // Saved even when nothing changed.
            chapterStats.save(context);
        }
    }
}
