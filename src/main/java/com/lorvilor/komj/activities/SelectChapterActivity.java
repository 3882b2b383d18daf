/*
 * Shows the chapters of one book. onCreate loads the book named by the launching intent, records
 * it as the last book, and builds a ChapterStatsIndex for the current player. It then lays out a
 * banner title above a scrolling column of rows. Each row shows its chapter label plus either a
 * padlock, whose click goes to ChapterClickListener, or a star rating, whose click reaches onClick
 * and opens PlayActivity. A one-time message appears when a final chapter is unlocked.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.data.Book;
import com.lorvilor.komj.data.BookRepository;
import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.message.MessagePresenter;
import com.lorvilor.komj.progress2.ChapterStats;
import com.lorvilor.komj.progress2.ChapterStatsIndex;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.TextShadow;
import com.lorvilor.komj.views.TextMeasurer;

import java.util.Iterator;

public class SelectChapterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Every view is added here, so it must exist before addTitle runs.
     */
    RelativeLayout rootLayout;
    /**
     * Set in onCreate before any row is built; createRow reads lock state and stars from it.
     */
    private ChapterStatsIndex index;

    private int getBannerHeight(){
        // Keeps a 128:636 ratio to screen width with integer division. For example, width 1080
        // gives 217.
        return getScreenWidth() * 128 / 636;
    }

    private void addTitle(String title){
        int width = getScreenWidth();
        int height = getBannerHeight();
        ImageView banner = ImageUtils.createImageView(this, DrawableIds.banderoll_2x);
        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(width, height);
        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The banner starts 14% of its height down. The title below starts at 17.5% and is 67%
        // tall, so it stays inside the banner.
        bannerParams.topMargin = (int) (height * 0.14);
        rootLayout.addView(banner, bannerParams);

        TextView view = new TextView(this);
        view.setText(title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.35f);
        view.setTypeface(FontCache.getInstance().getBold(this));
        view.setGravity(Gravity.CENTER);
        TextShadow.setWhiteShadow(this, view);
        // Passes 70% of the screen width as the limit to TextMeasurer.fitTextView.
        new TextMeasurer().fitTextView(view, (int) (width * 0.7));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, (int) (0.67 * height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) (height * 0.175);
        rootLayout.addView(view, layoutParams);
    }

    private RelativeLayout createRow(Chapter chapter, int itemHeight){
        RelativeLayout row = new RelativeLayout(this);

        TextView label = new TextView(this);
        String format = getResources().getString(StringIds._CHAPTER_N);
        label.setText(TextFormat.formatDecimal(format, chapter.getNumber()));
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemHeight * 0.45f);
        label.setTypeface(FontCache.getInstance().getBold(this));
        label.setGravity(Gravity.CENTER_VERTICAL);
        TextShadow.setWhiteShadow(this, label);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        labelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        row.addView(label, labelParams);

        // The icon is 60% of the row height, and the star view is 3.4 times that wide. A row of
        // 100 gives a 60 padlock or a 204 by 60 star view.
        int iconSize = (int) (itemHeight * 0.6);
        View icon;
        RelativeLayout.LayoutParams iconParams;
        // Locked rows get their own listener and no tag, so onClick never sees them.
        if (index.isLocked(chapter.getNumber())){
            icon = ImageUtils.createImageView(this, DrawableIds.padlock2_2x);
            iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
            row.setOnClickListener(new ChapterClickListener(this, chapter, index));
        } else {
            ChapterStats stats = index.getStats(chapter.getNumber());
            // A chapter with no stats yet shows zero stars.
            icon = new StarRatingView(this, stats == null ? 0 : stats.getNumStars(), iconSize);
            iconParams = new RelativeLayout.LayoutParams((int) (iconSize * 3.4), iconSize);
            // The tag carries the chapter that onClick reads back.
            row.setTag(chapter);
            row.setOnClickListener(this);
        }
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        row.addView(icon, iconParams);
        return row;
    }

    @Override
    public void onClick(View view) {
        // Only unlocked rows register this listener, so the tag is always a Chapter here.
        Chapter chapter = (Chapter) view.getTag();
        finish();
        final Intent intent = new Intent(this, PlayActivity.class);
        intent.putExtra(IntentKeys.chapterIdKey, chapter.getChapterId());
        fadeToIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back explicitly fades to SelectBookActivity after closing this screen.
        finish();
        fadeToScreen(SelectBookActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to -1 when the intent has no book id.
        final int bookId = getIntent().getIntExtra(IntentKeys.bookIdKey, -1);
        final SqliteQueryReader reader = new SqliteQueryReader(this);
        final Book book = new BookRepository(reader).findById(bookId);
        // The reader is closed right after the lookup; later code uses only the returned Book.
        reader.close();

        final Preferences preferences = Preferences.openShared(this);
        preferences.setLastBook(book.getNumber());
        // The player id is a long and is cast to int here.
        index = new ChapterStatsIndex(this, (int) loadPlayer().getId(), book.getNumber());

        rootLayout = new RelativeLayout(this);
        ImageUtils.setBackgroundImage(this, rootLayout, DrawableIds.book_page_2x);
        addTitle(book.getLocalizedName(this));

        // Rows are 70% of banner height, for example 151 for a 217 banner.
        final int itemHeight = (int) (getBannerHeight() * 0.7);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        boolean mixedUnlocked = false;
        for (Iterator i = book.getChapters().iterator(); i.hasNext();) {
            Chapter chapter = (Chapter) i.next();
            // -1 is MATCH_PARENT, so each row spans the list width.
            list.addView(createRow(chapter, itemHeight), -1, itemHeight);
            // Any one unlocked final chapter is enough to set the flag.
            if (chapter.isFinalChapter() && !index.isLocked(chapter.getNumber())) {
                mixedUnlocked = true;
            }
        }
        // An empty spacer 15% of screen height leaves blank space below the last row when the list
        // is scrolled to the end.
        list.addView(new View(this), -1, (int) (getScreenHeight() * 0.15));

        ScrollView scrollView = new ScrollView(this);
        scrollView.setFadingEdgeLength(0);
        scrollView.addView(list);
        // The list is 80% of screen width and fills the height. It starts at 1.3 banner heights,
        // below the banner's bottom edge at 1.14.
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams((int) (getScreenWidth() * 0.8), -1);
        listParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        listParams.topMargin = (int) (getBannerHeight() * 1.3);
        rootLayout.addView(scrollView, listParams);

        addBackButton(rootLayout);
        // Content is set before the message so the presenter draws over the finished layout.
        setContentView(rootLayout);

        if (mixedUnlocked && !preferences.isMixedShown()) {
            // The flag is stored before showing, so the message appears once per stored
            // preferences.
            preferences.markMixedShown();
            new MessagePresenter(this, rootLayout).showMixed();
        }
    }
}
