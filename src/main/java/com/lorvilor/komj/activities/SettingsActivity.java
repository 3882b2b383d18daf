/*
 * Builds the options screen from music and sound switches, language and about links, and links to
 * other games, and reacts to each of them. Toggles are written to shared preferences first and
 * then applied to the audio singletons, so the stored setting and the playing state change
 * together. Language, about and back each finish this screen and fade to their target; back goes
 * to the start screen.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.InfoListener;
import com.lorvilor.komj.activities.menu.InfoMenu;
import com.lorvilor.komj.activities.menu.MainMenu;
import com.lorvilor.komj.activities.menu.MainMenuListener;
import com.lorvilor.komj.activities.menu.OptionsListener;
import com.lorvilor.komj.activities.menu.OptionsMenu;
import com.lorvilor.komj.audio.MusicPlayer;
import com.lorvilor.komj.audio.SoundEffects;
import com.lorvilor.komj.storage.Preferences;

public class SettingsActivity extends ScrollActivity implements OptionsListener, InfoListener, MainMenuListener {

	@Override
	protected void addContent() {
		int itemMargin = getItemHeight();
		Preferences preferences = Preferences.openShared(this);

		LinearLayout options = createCardLayout();
		addCard(options);
		// The switches start from the stored preferences, so they reflect the last saved state.
		OptionsMenu optionsMenu = new OptionsMenu(this, getEnvironment(), preferences.isMusicOn(), preferences.isSoundOn());
		optionsMenu.setListener(this);
		optionsMenu.populate(options, itemMargin);
		addBottomSpacer();

		LinearLayout info = createCardLayout();
		addCard(info);
		InfoMenu infoMenu = new InfoMenu(this, getEnvironment());
		infoMenu.setListener(this);
		infoMenu.populate(info, itemMargin);

		addHeading(StringIds._MORE_GAMES);
		LinearLayout games = createCardLayout();
		addCard(games);
		MainMenu mainMenu = new MainMenu(this, getEnvironment(), getContentWidth());
		mainMenu.setListener(this);
		mainMenu.populate(games, itemMargin);
		addBottomSpacer();
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._OPTIONS);
	}

	@Override
	public void onLanguageClicked() {
		finish();
		fadeToScreen(LanguageActivity.class);
	}

	@Override
	public void onAboutClicked() {
		finish();
		fadeToScreen(AboutActivity.class);
	}

	@Override
	public void onMusicToggled(boolean musicOn) {
		Preferences.openShared(this).setMusicOn(musicOn);
		// Turning music on restarts the player; turning it off destroys it rather than pausing it.
		if (musicOn)
			MusicPlayer.getInstance(this).restart();
		else
			MusicPlayer.getInstance(this).destroy();
	}

	@Override
	public void onSoundToggled(boolean soundOn) {
		Preferences.openShared(this).setSoundOn(soundOn);
		if (soundOn)
			SoundEffects.getInstance(this).enable();
		else
			SoundEffects.getInstance(this).disable();
	}

	@Override
	public void onRateClicked() {
		openStore(getPackageName());
	}

	@Override
	public void onFullGameClicked() {
		openStore("com.lorvilor.komj");
	}

	@Override
	public void onKomClicked() {
		openStore("com.lorvilor.kom");
	}

	/**
	 * Opens the store listing through a market scheme URI built from the application id.
	 */
	private void openStore(String appId) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + appId));
		startActivity(intent);
	}

	@Override
	public void onBackClicked() {
		// Routes the menu's back item through onBackPressed so both paths finish and fade to the
		// start screen.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		finish();
		fadeToScreen(StartActivity.class);
	}
}
