/*
 * Shows the results hub as two headed cards: leaderboard entries built by BookRow and reward
 * entries built by MedalsRow, each with this activity as listener. addContent first reads the last
 * played book and chapter from the intent extras and the player's progress counts, because both
 * rows are built from these fields. Choosing an entry fades to the matching screen and passes the
 * played book or chapter ids where that screen needs them.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.BookListener;
import com.lorvilor.komj.activities.menu.BookRow;
import com.lorvilor.komj.activities.menu.MedalsListener;
import com.lorvilor.komj.activities.menu.MedalsRow;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.storage.IntentKeys;

public class AchievementsActivity extends ScrollActivity implements BookListener, MedalsListener {
	/**
	 * Played book and chapter come from the launching intent; -1 marks a missing extra and is
	 * passed on unchanged to rows and later intents.
	 */
	private int playedBookId;
	private int playedChapterNumber;
	private String playedBookName;
	private int starCount;
	private int totalMedals;
	private int level;
	private int galleryCount;
	

	@Override
	protected void addContent() {
		playedBookId = getIntent().getIntExtra(IntentKeys.playedBookIdKey, -1);
		playedChapterNumber = getIntent().getIntExtra(IntentKeys.playedChapterNumberKey, -1);
		playedBookName = getIntent().getStringExtra(IntentKeys.playedBookNameKey);
		// Must run before the medals row is built, because that row takes the four progress counts
		// when it is constructed.
		readProgress();

		// The item height also serves as the row margin in both cards.
		int itemMargin = getItemHeight();
		addHeading(StringIds._LEADERBOARDS);
		LinearLayout leaderboards = createCardLayout();
		addCard(leaderboards);
		BookRow bookRow = new BookRow(this, getEnvironment(), playedBookId, playedChapterNumber, playedBookName);
		bookRow.setListener(this);
		bookRow.populate(leaderboards, itemMargin);

		addHeading(StringIds._REWARDS);
		LinearLayout rewards = createCardLayout();
		addCard(rewards);
        MedalsRow medalsRow = new MedalsRow(this, getEnvironment(), itemMargin, starCount, totalMedals, level, galleryCount);
		medalsRow.setListener(this);
		medalsRow.populate(rewards, itemMargin);
	}

	private void readProgress() {
		Player player = loadPlayer();
        LevelProgress p = new LevelProgress(this, player);
        starCount = p.countStars();
        totalMedals = p.totalMedals();
        level = p.getLevel();
        galleryCount = p.galleryCount();
	}

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(StringIds._RESULTS);
    }

    @Override
    public void onTotalScoreSelected() {
        Intent intent = new Intent(this, LeaderboardActivity.class);
        // The total-score entry opens the leaderboard screen with leaderboard number 100 instead
        // of a book id.
        intent.putExtra(IntentKeys.leaderboardNumberKey, 100);
        fadeToIntent(intent);
	}

	@Override
	public void onLeaderboardsSelected() {
		fadeToScreen(SelectLeaderboardActivity.class);
	}

	@Override
	public void onMedalsSelected() {
		fadeToScreen(MedalsActivity.class);
	}

	@Override
	public void onGallerySelected() {
		fadeToScreen(GalleryActivity.class);
	}

	@Override
	public void onChapterSelected() {
        Intent i = new Intent(this, ChapterScoreActivity.class);

        // Both values were read in addContent, so they are -1 if this screen was opened without
        // them.
        i.putExtra(IntentKeys.bookIdKey, playedBookId);
        i.putExtra(IntentKeys.chapterNumberKey, playedChapterNumber);
        fadeToIntent(i);
    }

	@Override
	public void onBookSelected() {
		Intent intent = new Intent(this, LeaderboardActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, playedBookId);
        fadeToIntent(intent);
	}
}
