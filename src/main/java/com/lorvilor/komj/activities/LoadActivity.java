package com.lorvilor.komj.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.audio.MusicPlayer;
import com.lorvilor.komj.audio.SoundEffects;
import com.lorvilor.komj.storage.Preferences;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komjfree.R;

/**
 * Splash screen that shows a full-screen background and applies the stored music and sound
 * settings. It then hands over to the title screen on a timer. onCreate posts ShowLogoRunnable
 * after 1.5 s. showLogo fades the logo in over the background and posts OpenTitleRunnable after
 * another 2 s. openTitle stores the laid-out size and the active player in the shared environment
 * before launching the title screen. The one Handler holds these delayed runnables, and onDestroy
 * drops any that are still pending.
 */
public class LoadActivity extends BaseActivity {

	private RelativeLayout rootLayout;
	private ImageView logoView;
	private ImageView defaultBackground;
	private Handler handler;

	@Override
	protected boolean shouldCreateEnvironment() {return true;}

	private void addFullScreenImage(RelativeLayout relativeLayout, ImageView imageView) {
		// CENTER_CROP fills the whole layout and crops the overflow instead of letterboxing.
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		relativeLayout.addView(imageView, 
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	final void showLogo() {
		// The logo is added after the background, so it draws on top of it.
		addFullScreenImage(rootLayout, logoView);
		final AlphaAnimation appear = new AlphaAnimation(0f, 1f);
		final AlphaAnimation dissolve = new AlphaAnimation(1f, 0f);
		AnimationSet appearSet = new AnimationSet(true);
		appearSet.addAnimation(appear );
		appearSet.setDuration(500);
		// Fill-after keeps the logo fully opaque and the background fully transparent once the 500
		// ms animations end. Fill-before holds the logo at alpha 0 until its animation begins.
		appearSet.setFillAfter(true);
		appearSet.setFillBefore(true);

		AnimationSet dissolveSet = new AnimationSet(true);
		dissolveSet.addAnimation(dissolve);
		dissolveSet.setDuration(500);
		dissolveSet.setFillAfter(true);
		logoView.startAnimation(appearSet);
		defaultBackground.startAnimation(dissolveSet);
		handler.postDelayed(new OpenTitleRunnable(this), 2000l);
	}

	public void openTitle() {
		RelativeLayout layout = (RelativeLayout) this.findViewById(R.id.main_layout);
		// These sizes come from the root layout found by its id, so they are the laid-out content
		// area; before a layout pass they would be 0.
		int screenHeight = layout.getHeight();
		int screenWidth = layout.getWidth();
		Preferences preferences = Preferences.openShared(this);
		getEnvironment().setWidth(screenWidth);
		getEnvironment().setHeight(screenHeight);
		getEnvironment().setPlayerNumber(preferences.getActivePlayer());
		launchScreen(TitleActivity.class);
		dissolveTransition();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		defaultBackground = ImageUtils.createImageView(this, R.drawable.default_2x);
		logoView = ImageUtils.createImageView(this, R.drawable.abb);
		rootLayout = new RelativeLayout(this);
		addFullScreenImage(rootLayout, defaultBackground);
		// The id lets openTitle find this layout again with findViewById.
		rootLayout.setId(R.id.main_layout);
		setContentView(rootLayout);
		Preferences preferences = Preferences.openShared(this);
		boolean musicOn = preferences.isMusicOn();
		boolean soundOn = preferences.isSoundOn();
		// With music off, the player is released rather than just left idle.
		if (musicOn) 
			MusicPlayer.getInstance(this).start();
		else
			MusicPlayer.getInstance(this).release();

		if (soundOn)
			SoundEffects.getInstance(this).enable();
		else 
			SoundEffects.getInstance(this).disable();

		handler = new Handler();
		handler.postDelayed(new ShowLogoRunnable(this), 1500l);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message, so no delayed runnable reaches
		// this activity after it is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

}
