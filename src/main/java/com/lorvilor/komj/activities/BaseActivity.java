/*
 * Base activity for the app's screens that tells in-app navigation apart from the app going to the
 * background. launchIntent and onBackPressed set the transitioning flag before the activity
 * pauses. onPause treats a pause without that flag as backgrounding: it marks resumeNeeded and
 * pauses music. onResume then restarts music, clears both flags and calls refreshView. onCreate
 * applies the stored locale and picks up the Environment passed along in each launch intent, which
 * subclasses read for screen sizes and the current player number.
 */
package com.lorvilor.komj.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorvilor.komj.AnimationIds;
import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.audio.MusicManager;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.util.LocaleParser;

import java.util.Locale;

public class BaseActivity extends Activity{

	/**
	 * Set when this activity starts another screen or goes back, so the following onPause does not
	 * pause music.
	 */
	private boolean transitioning;
	/**
	 * True after a pause that was not an in-app transition; onResume uses it to restart music, and
	 * subclasses read it through isResumeNeeded.
	 */
	private boolean resumeNeeded;
	private String languageCode;
	private Environment environment;

	
	/**
	 * Changed means no language has been applied yet, or the lang_code string from the current
	 * resources differs from the code last applied.
	 */
	private boolean isLanguageChanged() {
		return languageCode == null || !getResources().getString(StringIds.lang_code).equals(languageCode);
	}
	
	private boolean isLocked() {
		return false;
	}
	
	/**
	 * With no stored locale, the resource default is recorded as it is. A stored locale that
	 * differs, for example de while resources give en, becomes the JVM default and the resources'
	 * configuration, and languageCode becomes de.
	 */
	private void applyLanguage() {
		String defaultLang = getResources().getString(StringIds.lang_code);
		String locale = Preferences.openShared(this).getLocale();
		if (locale == null) {
			languageCode = defaultLang;
		} else {
			if (!defaultLang.equals(locale)) {
				Locale loc = LocaleParser.toLocale(locale);
				Locale.setDefault(loc);
				Configuration config = new Configuration();
				config.locale = loc;
				getResources().updateConfiguration(config, getResources().getDisplayMetrics());
			}
			languageCode = locale;
		}
	}
	
	protected void fadeToIntent(Intent intent) {
		launchIntent(intent);
		fadeTransition();
	}

	protected void addBackButton(RelativeLayout rootLayout) {
		Button backButton = new Button(this);
		backButton.setBackgroundResource(DrawableIds.statelist_back);
		backButton.setOnClickListener(new BackButtonListener(this));
		// Sizes scale with the screen: a height of 1000 px gives a 100 px square button with 22 px
		// margins from the left and bottom edges.
		final int buttonSize = (int) (getEnvironment().getHeight() * 0.1);
		final int buttonMargin = (int) (buttonSize * 0.22);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(buttonSize,buttonSize);
		params.leftMargin = buttonMargin;
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.bottomMargin = buttonMargin;
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rootLayout.addView(backButton, params);
	}

	
	protected void fadeToScreen(Class screen) {
		fadeToIntent(new Intent(this,screen));
	}
	
	protected void onVisibilityChanged(boolean locked,boolean changeLanguage) {
	}

	
	/**
	 * Marking the transition before startActivity keeps onPause from pausing music. The
	 * Environment travels as an extra that initEnvironment in the next activity reads back.
	 */
	protected void launchIntent(Intent intent) {
		transitioning = true;
		intent.putExtra("ENVIRONMENT", environment);
		startActivity(intent);
	}
	
	protected void launchClearTop(Class screen) {
		Intent intent = new Intent(this,screen);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra(IntentKeys.forceFinishKey, true);
		fadeToIntent(intent);
	}
	
	protected void launchScreen(Class screen) {
		launchIntent(new Intent(this,screen));
	}
	
	protected boolean isResumeNeeded() {
		return resumeNeeded;
	}
	
	protected final void refreshView() {
		onVisibilityChanged(isLocked(),isLanguageChanged());
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first, and the fade then overrides the pending animation of
		// that back step. The flag is set only when canGoBack allows it; otherwise the coming
		// pause is handled as leaving the app.
		super.onBackPressed();
		if (canGoBack()) {
			transitioning = true;
		}
		fadeTransition();
	}

	protected void pauseMusic() {
		MusicManager.getInstance(this).pauseMain();
		MusicManager.getInstance(this).suspend();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		applyLanguage();
		
		this.transitioning = false;
		this.resumeNeeded = false;
	
		initEnvironment();
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	
		// A pause not caused by in-app navigation marks that music must be restarted on resume.
		if (!transitioning) {
			resumeNeeded = true;
		}
		if (resumeNeeded) {
			pauseMusic();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A locale changed while this activity was paused is reapplied here, before refreshView
		// compares languages again.
		if (isLanguageChanged()) {applyLanguage();}
		if (resumeNeeded) {
			resumeMusic();
			resumeNeeded = false;
		}
		// Cleared here so that a later pause with no navigation is again seen as backgrounding.
		transitioning = false;
		refreshView();
	}
	
	protected void resumeMusic() {
		MusicManager.getInstance(this).playMain();
		MusicManager.getInstance(this).resume();
	}


	protected Environment getEnvironment() {
		return this.environment;
	}
	
	/**
	 * Only an activity that overrides shouldCreateEnvironment builds a fresh Environment. Every
	 * other activity expects the launching activity to have passed one through launchIntent;
	 * without that extra, getEnvironment returns null.
	 */
	protected void initEnvironment() {
		if (shouldCreateEnvironment()) {
			this.environment = new Environment();
		} else {
			this.environment = (Environment) getIntent().getSerializableExtra("ENVIRONMENT");
		}
	}

	protected boolean shouldCreateEnvironment() {
		return false;
	}
	protected void fadeTransition() {
		overridePendingTransition(AnimationIds.fade_in, AnimationIds.fade_out);
	}
	
	protected void dissolveTransition() {
		overridePendingTransition(AnimationIds.dissolve_in, AnimationIds.dissolve_out);
	}
	
	protected boolean canGoBack() {
		return true;
	}
	
	/**
	 * A player number of -1 means no player is selected and fails at once. The DAO is opened just
	 * for this lookup and closed before the player is returned.
	 */
	protected Player loadPlayer() {
		int playerId = getEnvironment().getPlayerNumber();
		if (playerId == -1) {throw new RuntimeException("No player in start activity.");}
		PlayerDao playerDao = new PlayerDao(this);
		Player player = playerDao.getPlayer(playerId);
		playerDao.close();
		return player;
	}
	
	public int getScreenWidth() {
		return environment.getWidth();
	}
	
	public int getScreenHeight() {
		return environment.getHeight();
	}
	

}
