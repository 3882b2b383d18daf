/*
 * Shows a ranking for either the overall total score or a single book inside one scrollable card.
 * readExtras sets the mode. A book id in the intent loads that book and uses its number as the
 * mode. Without one, the leaderboard number extra is used directly. addContent then creates a
 * RankingProvider, and loadEntries picks the total ranking or the per-index ranking before handing
 * the list to populateList.
 */
package com.lorvilor.komj.activities;

import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.RankingRow;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.ranking.RankingProvider;
import com.lorvilor.komj.storage.IntentKeys;

import java.util.List;

public class LeaderboardActivity extends ScrollActivity {

	private Book book;
	private RankingProvider scoreRepository;
	private List entries;
	private int mode;

	public final int rowLimit = 25;

	private void populateList(List list) {

		// The row takes 84% of the screen width, for example 1080 px gives 907 because the cast
		// drops the .2.
		int rowWidth = (int) (getScreenWidth() * .84);

		int rowHeight = getItemHeight();

		RankingRow rankingRow = new RankingRow(this, getEnvironment(), list,
				rowWidth);

		// An empty ranking adds no card at all, leaving only the header.
		if (rankingRow.getItemCount() > 0) {

			LinearLayout cardLayout = createCardLayout();

			addCard(cardLayout);

			rankingRow.populate(cardLayout, rowHeight);
		}
	}

	private Book loadBook(int bookId) {

		// The reader lives only for this lookup and is closed before the book is returned.
		SqliteQueryReader queryReader = new SqliteQueryReader(this);

		Book book = new BookRepository(queryReader).findById(bookId);

		queryReader.close();

		return book;
	}

	private void loadEntries() {

		// Mode 100 shows the total score leaderboard
		if (mode == 100) {
			entries = scoreRepository.getRanking();
		} else {
			entries = scoreRepository.getRankingByIndex(mode);
		}

		this.populateList(entries);
	}

	@Override
	protected void addContent() {
		scoreRepository = new RankingProvider(this);
		loadEntries();
	}

	@Override
	protected String getHeaderTitle() {
		// Any mode other than 100 reads book here, so that case needs the book id extra to have
		// been present.
		return mode == 100 ? getResources().getString(
				StringIds._TOTAL_SCORE) : book.getLocalizedName(this);
	}

	@Override
	protected void readExtras() {
		int bookId = getIntent().getIntExtra(IntentKeys.bookIdKey, -1);

		// A value of -1 marks an absent book id.
		if (bookId != -1) {
			this.book = loadBook(bookId);
			mode = book.getNumber();
		} else {
			mode = getIntent().getIntExtra(IntentKeys.leaderboardNumberKey, -1);
		}
	}
}
