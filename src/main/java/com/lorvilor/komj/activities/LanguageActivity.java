/*
 * Lists the selectable languages in one card built by LanguageRow, with this activity receiving
 * the chosen locale string. onResult parses the string, makes it the default locale, pushes a new
 * configuration into the base context's resources, saves the string to preferences and then calls
 * onVisibilityChanged. Back closes this screen and fades to settings.
 */
package com.lorvilor.komj.activities;

import android.content.res.Configuration;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.LanguageRow;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.text.ResultListener;
import com.lorvilor.komj.util.LocaleParser;

import java.util.Locale;

public class LanguageActivity extends ScrollActivity implements ResultListener {
	
	@Override
	protected void addContent() {
        LinearLayout languageList = createCardLayout();
        addCard(languageList);
        int itemMargin = getItemHeight();
        LanguageRow languageRow = new LanguageRow(this, getEnvironment());
        languageRow.setListener(this);
        languageRow.populate(languageList, itemMargin);
        addBottomSpacer();
    }
	
	@Override
	public void onBackPressed() {
		finish();
		fadeToScreen(SettingsActivity.class);
	}
	
	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._LANGUAGE);
	}

	@Override
	public void onResult(String localeString) {
		Locale newLocale = LocaleParser.toLocale(localeString);
		Locale.setDefault(newLocale);
		// The new Configuration carries only the locale and is applied with the current display
		// metrics.
		Configuration config = new Configuration();
		config.locale = newLocale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		// The string itself is stored, not the parsed Locale, so it keeps the form LanguageRow
		// supplied.
		Preferences.openShared(this).setLocale(localeString);
		// Called only after resources and preferences both hold the new locale.
		onVisibilityChanged(false, true);
	}

}
