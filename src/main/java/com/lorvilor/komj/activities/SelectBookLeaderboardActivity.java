/*
 * Builds a leaderboard menu for one book on top of ScrollActivity. readExtras loads the book from
 * the intent's book id, and addContent and getHeaderTitle both read it, so it must be loaded
 * first. Two cards follow: a total row whose leaderboard action opens LeaderboardActivity for the
 * whole book, and a row of nine chapter entries. Picking a chapter opens ChapterScoreActivity with
 * its 1-based number.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.OptionListener;
import com.lorvilor.komj.activities.menu.OptionRow;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.text.TextFormat;

import java.util.ArrayList;
import java.util.List;

public class SelectBookLeaderboardActivity extends ScrollActivity implements OptionListener,
        ItemActionListener {

    private Book bookRecord;

    private void openChapterLeaderboard(int bookId){
        final Intent intent = new Intent(this, LeaderboardActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, bookId);
        launch(intent);
    }

    private void launch(Intent intent){
        fadeToIntent(intent);
    }

    /**
     * Inserts the book's localized name into the total-title template through replacePercentAt.
     */
    private String totalTitle(){
        final String title = bookRecord.getLocalizedName(this);
        final String template = getResources().getString(StringIds._BOOK_NAME_TOTAL);
        return TextFormat.replacePercentAt(template, title);
    }

    /**
     * Always builds exactly nine titles, for chapters 1 to 9; list position 0 matches chapter 1.
     */
    private List chapterTitles(){

        final String format = getResources().getString(StringIds._CHAPTER_N);
        List<String> data = new ArrayList<>();
        for (int idx = 1; idx <= 9; idx++){
            data.add(TextFormat.formatDecimal(format, idx));
        }
        return data;
    }

    /**
     * A missing extra gives id -1; the reader closes after the single lookup.
     */
    private void loadBookRecord(){
        final Intent intent = getIntent();
        final int bookId = intent.getIntExtra(IntentKeys.bookIdKey, -1);
        SqliteQueryReader queryReader = new SqliteQueryReader(this);
        bookRecord = new BookRepository(queryReader).findById(bookId);
        queryReader.close();

    }

    @Override
    protected void addContent() {

        // Both cards use the same row height, and a bottom spacer follows each card.
        final int rowHeight = getItemHeight();
        String title;

        LinearLayout linearLayout = createCardLayout();
        addCard(linearLayout);

        title = totalTitle();
        LevelListItem totalItem = new LevelListItem(this, getEnvironment(), title);
        totalItem.setListener(this);
        totalItem.populate(linearLayout, rowHeight);

        addBottomSpacer();

        linearLayout = createCardLayout();
        addCard(linearLayout);
        List data = chapterTitles();
        OptionRow chapterRow = new OptionRow(this, getEnvironment(), data);
        chapterRow.setListener(this);
        chapterRow.populate(linearLayout, rowHeight);

        addBottomSpacer();
    }

    @Override
    protected String getHeaderTitle() {
        return bookRecord.getLocalizedName(this);
    }

    /**
     * The option index is 0-based, so idx 0 is sent as chapter number 1.
     */
    @Override
    public void onOptionSelected(int idx) {
        final Intent intent = new Intent(this, ChapterScoreActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, bookRecord.getBookId());
        intent.putExtra(IntentKeys.chapterNumberKey, idx + 1);
        fadeToIntent(intent);
    }

    @Override
    protected void readExtras() {
        loadBookRecord();
    }

    @Override
    public void onLeaderboardsSelected() {
        openChapterLeaderboard(bookRecord.getBookId());
    }
}
