/*
 * Lists ranking entries for one chapter of one book. readExtras takes the book id and chapter
 * number from the intent, and addContent loads the rankings through RankingLoader and passes them
 * to a RankingRow. A card is added only when the row reports at least one item, so an empty result
 * leaves the content without a card. The header shows the chapter number formatted into a
 * localized template.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.RankingRow;
import com.lorvilor.komj.ranking.RankingLoader;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.text.TextFormat;

import java.util.List;

public class ChapterScoreActivity extends ScrollActivity {
    private int bookId;
    private int chapterNumber;
    private List rankings;
    public final int rowLimit = 25;

    private void showRankings(List rs) {
        // Rows get 84 percent of the screen width, so a 720-pixel screen gives 604 pixels after
        // truncation.
        int paddedWidth = (int) (getScreenWidth()*0.84);
        int itemMargin = getItemHeight();
        RankingRow rankingRow = new RankingRow(this, getEnvironment(), rs, paddedWidth);

        if (rankingRow.getItemCount() > 0) {
            LinearLayout rows = createCardLayout();
            addCard(rows);
            rankingRow.populate(rows, itemMargin);
        }
    }

    private void loadRankings() {
        RankingLoader performer = new RankingLoader(this);
        rankings = performer.loadRanking(bookId, chapterNumber);
        showRankings(rankings);
    }

    @Override
    protected void addContent() {
        loadRankings();
    }

    @Override
    protected String getHeaderTitle() {
        return TextFormat.formatDecimal(getResources().getString(StringIds._CHAPTER_N), chapterNumber);
    }

    @Override
    protected void readExtras() {
        Intent intent = getIntent();
        bookId = intent.getIntExtra(IntentKeys.bookIdKey, bookId);
        // A missing chapter extra gives -1, which then reaches both the header and the ranking
        // request.
        chapterNumber = intent.getIntExtra(IntentKeys.chapterNumberKey, -1);

    }
}
