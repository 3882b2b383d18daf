/*
 * Builds the about screen as a single vertical card inside the scrolling activity. addContent
 * creates the layout, registers it with addCard, then appends a version title and a run of credit
 * sections in fixed order. Each section is a bold medium heading, a sans small line and a blank
 * spacer. All of these start from createTextView, so they share ink color and centered gravity
 * before their typeface and size are overridden. Text sizes are fractions of the environment
 * height, so they follow the screen size.
 */
package com.lorvilor.komj.activities;

import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.util.FreeVersion;
import com.lorvilor.komj.views.TextMeasurer;

public class AboutActivity extends ScrollActivity {

	@Override
	protected void addContent() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// The card is registered before it is filled; views appended afterwards still show because
		// the same layout object is shared.
		addCard(layout);
		
		// The order of these calls is the on-screen order, top to bottom.
		addVersion(layout);
		
		addGameDesign(layout);
		addGraphicDesign(layout);
		addProgramming(layout);
		addMusic(layout);
		addTesting(layout);
		addTranslations(layout);
		addCopyright(layout);
	}

	private void addCopyright(LinearLayout layout) {
		String copyright = "\u00A9 2012\u20132013 Example Studio";

		addSmallLine(layout, copyright);
		addSpacer(layout);
	}

	private void addVersion(LinearLayout layout) {
		int appTitle = appTitleId();
		// The name comes from appTitleId, so free builds show a different app title in front of
		// the version number.
		addFittedLine(layout, getResources().getString(appTitle) + " " + "1.0.3");
		addSpacer(layout);
	}

	private void addProgramming(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._PROGRAMMING));
		addSmallLine(layout, "Jon Lind");
		addSpacer(layout);
	}

	private void addGameDesign(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._GAME_DESIGN));
		addSmallLine(layout, "Per Lind");
		addSpacer(layout);
	}

	private void addGraphicDesign(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._GRAPHIC_DESIGN_AND_ARTWORK));
		addSmallLine(layout, "Karl Holm");
		addSpacer(layout);
	}

	private void addMusic(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._MUSIC));
		addSmallLine(layout, "Olof Strand");
		addSpacer(layout);
	}

	private void addTesting(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._TESTING));
		// The tester line depends on the current language resource, unlike the other credit lines.
		addSmallLine(layout, testerNames());
		addSpacer(layout);
	}

	/**
	 * Adds a localized group credit only when the language code is exactly "sv" or starts with
	 * "en"; any other language gets the base line alone, with no trailing comma.
	 */
	private String testerNames() {
		String testers = "Sven Ek";
		String langCode = getResources().getString(StringIds.lang_code);
		if (langCode.equals("sv")) {
			testers = testers + ", Vänner och familj"; 
		} else if (langCode.startsWith("en")) {
			testers = testers + ", Friends and family"; 
		}
		return testers;
	}

	private void addTranslations(LinearLayout layout) {
		addMediumLine(layout, getResources().getString(StringIds._TRANSLATIONS));
		addSmallLine(layout, "translations.example");
		addSpacer(layout);
	}
	
	private void addMediumLine(LinearLayout layout, String text) {
		TextView textView = mediumView(text);
		textView.setTypeface(FontCache.getInstance().getBold(this));
		layout.addView(textView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	private void addSmallLine(LinearLayout layout, String text) {
		TextView textView = smallView(text);
		textView.setTypeface(FontCache.getInstance().getSans(this));
		layout.addView(textView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}
	
	private void addSpacer(LinearLayout layout) {
		// A single space keeps the spacer one line of regular-size text high.
		layout.addView(createTextView(" "), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	private TextView smallView(String text) {
		return sizedView(text, smallSize());
	}

	private TextView mediumView(String text) {
		return sizedView(text, mediumSize());
	}

	private TextView largeView(String text) {
		return sizedView(text, largeSize());
	}

	private TextView sizedView(String text, float size) {
		TextView textView = createTextView(text);
		// COMPLEX_UNIT_PX treats the size as raw pixels, so the height-based fractions below are
		// not scaled again by density.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		return textView;
	}

	private float largeSize() {
		// For example, an 800-pixel-high environment gives 32 px large, 24 px medium and 20 px
		// small text.
		return getEnvironment().getHeight()*0.04f;
	}

	private float mediumSize() {
		return getEnvironment().getHeight()*0.03f;
	}

	private float smallSize() {
		return getEnvironment().getHeight()*0.025f;
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._ABOUT);
	}

	private TextView createTextView(String text) {
		TextView textView = new TextView(this);
		textView.setText(text);
		textView.setTextColor(ColorPalette.getInk());
		// Callers replace this regular face for medium, small and fitted lines; only spacers keep
		// it.
		textView.setTypeface(FontCache.getInstance().getRegular(this));
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	private void addFittedLine(LinearLayout layout, String text) {
		TextView textView = largeView(text);
		textView.setTypeface(FontCache.getInstance().getBold(this));
		// The width limit is 90 percent of the environment width, so a 480-pixel-wide environment
		// gives 432.
		new TextMeasurer().fitTextView(textView, (int) (getEnvironment().getWidth()*0.9));
		layout.addView(textView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public void onBackPressed() {
		// Closes this screen, then fades to settings explicitly instead of using the default back
		// behaviour.
		finish();
		fadeToScreen(SettingsActivity.class);
	}

	private int appTitleId() {
		int appTitle;
		
		// FreeVersion decides which title resource the version line uses.
		if (FreeVersion.isFreeVersion(this))
			appTitle = StringIds._FREE_APP_TITLE;
		else
			appTitle = StringIds._APP_TITLE;
		
		return appTitle;
	}
	
}
