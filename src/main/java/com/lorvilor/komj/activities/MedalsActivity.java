/*
 * Lists every book as a row of bronze, silver and gold slots beneath a line that counts stars
 * against total medals. Each slot shows the earned medal view or a tinted lock. addContent needs
 * computeSizes to run first, because createSlotParams, the place methods and the row height all
 * read the size fields it sets. It then loads the player and LevelProgress, adds the count line,
 * loads all books through a short-lived query reader, and adds one row per book.
 */
package com.lorvilor.komj.activities;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.achievements.AchievementViews;
import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.QueryReader;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.ImageTint;

import java.util.Iterator;
import java.util.List;

public class MedalsActivity extends ScrollActivity {

	private Player player;
	private LevelProgress medalManager;
	private int slotWidth;
	private int sideMargin;
	private int medalHeight;
	private List books;
	private int rowMargin;

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._MEDALS);
	}

	private View createMedalView(Book book, Medal levelInfo) {
		// A slot shows the medal only when LevelProgress reports this book number solved at least
		// to that medal level. Otherwise it gets the lock view.
		return medalManager.hasSolvedAtLeast(book.getNumber(), levelInfo) ?
				AchievementViews.createView(this, book, levelInfo, slotWidth, medalHeight) : lockedMedalView();
	}

	private RelativeLayout buildMedalRow(Book book) {
		// Bronze goes left, silver center and gold right. All three share the same slot size and
		// are vertically centered.
		RelativeLayout medalRow = new RelativeLayout(this);
		View bronzeMedalIcon = createMedalView(book, Medal.BRONZE);
		View silverMedalIcon = createMedalView(book, Medal.SILVER);
		View goldMedalIcon = createMedalView(book, Medal.GOLD);
		placeLeft(medalRow, bronzeMedalIcon);
		placeCenter(medalRow, silverMedalIcon);
		placeRight(medalRow, goldMedalIcon);
		return medalRow;
	}

	private void placeLeft(RelativeLayout medalRow, View bronzeMedalIcon) {
		RelativeLayout.LayoutParams leftParams = createSlotParams();
		// A side margin of half a slot pulls the outer medals in from the row edges.
		leftParams.leftMargin = sideMargin;
		leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		medalRow.addView(bronzeMedalIcon, leftParams);
	}

	private void placeCenter(RelativeLayout medalRow, View silverMedalIcon) {
		RelativeLayout.LayoutParams centerParams = createSlotParams();
		centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		medalRow.addView(silverMedalIcon, centerParams);
	}

	private void placeRight(RelativeLayout medalRow, View goldMedalIcon) {
		RelativeLayout.LayoutParams rightParams = createSlotParams();
		rightParams.rightMargin = sideMargin;
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		medalRow.addView(goldMedalIcon, rightParams);
	}

	private void computeSizes() {
		// Worked example for a 1080 px width: slot 135, medal height 135*288/200 = 194, row height
		// (int)(194*1.2) = 232, side margin 67. The height keeps the 200:288 aspect of the medal
		// art.
		int totalWidth = getScreenWidth() / 8;
		int baseWidth = 200; 
		int baseHeight = 288;
		double secondFactor = 1.2;
		slotWidth = totalWidth;
		// The multiply comes before the divide so the integer result keeps its precision.
		medalHeight = slotWidth * baseHeight / baseWidth;
		rowMargin = (int) (medalHeight * secondFactor);
		sideMargin = slotWidth / 2;
	}

	private void addMedalCount() {
		String medalTextFormat = getResources().getString(StringIds._NUM_OF_NUM_MEDLS);
		int details = medalManager.totalMedals();
		int stars = medalManager.countStars();
		// Stars fill the first number and total medals the second, so the text reads as stars out
		// of medals.
		String description = TextFormat.formatTwoInts(medalTextFormat, stars, details);
		TextView textView = new TextView(this);
		textView.setText(description);
		textView.setTypeface(FontCache.getInstance().getBold(this));
		// The text is 35% of the header height, and its row is as tall as the header.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 
				getHeader().getHeaderHeight() * 0.35f);
		textView.setTextColor(Palette.DARK_BROWN);
		textView.setGravity(Gravity.CENTER);
		addRow(textView, getHeader().getHeaderHeight());
	}

	private RelativeLayout.LayoutParams createSlotParams() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				slotWidth, 
				medalHeight);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		return params;
	}

	private View lockedMedalView() {
		ImageView lockView = ImageUtils.createImageView(this, DrawableIds.achievement_locked2_2x);
		// The tint is dark brown with alpha argument 127, about half of 255, applied through a
		// src-atop tint.
		int tint = Palette.withAlpha(Palette.DARK_BROWN, Byte.MAX_VALUE);
		ImageTint.tintSrcAtop(lockView, tint);
		return lockView;
	}

	private void loadMedals() {
		QueryReader queryReader = new SqliteQueryReader(this);
		BookRepository bookRepository = new BookRepository(queryReader);
		books = bookRepository.findAll();
		// The reader is closed straight after findAll, so the book list must already be fully
		// read.
		queryReader.close();
	}

	@Override
	protected void addContent() {
		computeSizes();
		player = this.loadPlayer();
		medalManager = new LevelProgress(this, player);
		this.addMedalCount();
		this.loadMedals();
		Iterator<Book> iterator = books.iterator();
		while (iterator.hasNext()) {
			Book book = iterator.next();
			// Each row is added with rowMargin as its height, which is 1.2 times the medal height.
			this.addRow(buildMedalRow(book), rowMargin);
		}
	}
}
