/*
 * Shows the book selection screen: a background, a scrolling ListView of books from
 * BookListAdapter, a banner with a title over the list top, and a back button. The adapter serves
 * as both the list's data source and its item click handler, and reports choices back through
 * SelectionListener. Picking a book opens SelectChapterActivity, and the upgrade choice opens a
 * store page through an ACTION_VIEW intent. On creation the list scrolls to the last book saved in
 * shared preferences.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.chapters.BookListAdapter;
import com.lorvilor.komj.activities.chapters.SelectionListener;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.TextShadow;

public class SelectBookActivity extends BaseActivity implements SelectionListener {
    private RelativeLayout rootLayout;

    /**
     * The width and height are the banner's. Text size is 35% of the banner height, the box is 67%
     * of it, and the top margin is 17.5% against the banner's 14%. It is added after the banner so
     * it draws on top.
     */
    private void addTitle(int width, int height){
        TextView view = new TextView(this);
        view.setText(StringIds._CHOOSE_A_BOOK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.35f);
        Typeface typeface = FontCache.getInstance().getBold(this);
        view.setTypeface(typeface);
        view.setGravity(Gravity.CENTER);

        TextShadow.setWhiteShadow(this, view);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(width, (int) (0.67 * height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) (height * 0.175);
        rootLayout.addView(view, layoutParams);
    }

    private void addBackground() {

        ImageUtils.setBackgroundImage(this, rootLayout, DrawableIds.book_page_2x);
    }

    private void addBanner() {

        ImageView view = ImageUtils.createImageView(this, DrawableIds.banderoll_2x);

        int width = getEnvironment().getWidth();
        int height = getBannerHeight();
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.topMargin = (int) (height * 0.14);
        rootLayout.addView(view, layoutParams);

        addTitle(width, height);
    }

    /**
     * Keeps the banner at a 636:128 ratio to screen width. Multiplying before the integer division
     * keeps precision; a 1080 px width gives 138240 / 636 = 217.
     */
    private int getBannerHeight(){
        return getEnvironment().getWidth() * 128 / 636;
    }

    @Override
    public void onUpgradeSelected() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.lorvilor.komj"));
        startActivity(intent);
    }

    /**
     * Finishes this screen before fading to the chosen book's chapter list.
     */
    @Override
    public void onBookSelected(int bookId) {
        finish();

        final Intent intent = new Intent(this, SelectChapterActivity.class);
        intent.putExtra(IntentKeys.bookIdKey, bookId);
        fadeToIntent(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
        fadeToScreen(StartActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.rootLayout = new RelativeLayout(this);
        addBackground();

        ListView listView = new ListView(this);
        listView.setDivider(null);
        // A transparent cache color hint and no fading edge let the background show while
        // scrolling.
        listView.setCacheColorHint(0);
        listView.setFadingEdgeLength(0);

        // List rows are 70% of the banner height; with a 217 px banner that is (int)151.9 = 151.
        final int itemHeight = (int) (getBannerHeight() * 0.7);

        BookListAdapter adapter = new BookListAdapter(this, this,
                getEnvironment().getHeight(),
                getEnvironment().getWidth(),
                itemHeight,
                getEnvironment());

        adapter.setListener(this);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        listView.setSelector(android.R.color.transparent);

        final Preferences preferences = Preferences.openShared(this);
        final int lastBook = preferences.getLastBook();
        // -1 means no book was saved. Otherwise book 3 gives list position (3 - 1) × 2 + 1 = 5,
        // placed 35% of screen height from the top.
        if (lastBook != -1){
            listView.setSelectionFromTop((lastBook - 1) * 2 + 1, (int) (getEnvironment().getHeight() * 0.35));
        }

        // Children are added background, list, banner, back button, so later ones draw over the
        // list's top.
        rootLayout.addView(listView);

        addBanner();

        addBackButton(rootLayout);

        setContentView(rootLayout);
    }
}
