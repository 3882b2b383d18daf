/*
 * Lists every book as a leaderboard option and opens the chosen book's leaderboard screen. The
 * book list is loaded once in addContent and kept, so an option's position indexes straight into
 * it.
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

import java.util.ArrayList;
import java.util.List;

public class SelectLeaderboardActivity extends ScrollActivity implements OptionListener {

    private List<Book> books;

    @Override
    protected void addContent() {
        SqliteQueryReader queryReader = new SqliteQueryReader(this);
        books = new BookRepository(queryReader).findAll();
        queryReader.close();

        // Names are built in the same order as books, which is what lets onOptionSelected use the
        // row position as the list index.
        List<String> names = new ArrayList<>();
        for (Book book : books) {
            names.add(book.getLocalizedName(this));
        }

        LinearLayout linearLayout = createCardLayout();
        addCard(linearLayout);
        OptionRow optionRow = new OptionRow(this, getEnvironment(), names);
        optionRow.setListener(this);
        optionRow.populate(linearLayout, getItemHeight());

        addBottomSpacer();
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(StringIds._ALL_LEADERBOARDS);
    }

    @Override
    public void onOptionSelected(int position) {
        final Intent intent = new Intent(this, SelectBookLeaderboardActivity.class);
        // The position comes from the OptionRow built over names; the book id, not the position,
        // goes to the next screen.
        intent.putExtra(IntentKeys.bookIdKey, books.get(position).getBookId());
        fadeToIntent(intent);
    }
}
