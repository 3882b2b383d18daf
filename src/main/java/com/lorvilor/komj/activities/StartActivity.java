/*
 * Home screen for the current player, showing a full-screen start image, a result panel built from
 * the player's level progress, a play button and a bottom menu bar. onCreate loads the player from
 * the Environment's player number before anything else, so it fails when no player is selected.
 * The menu callbacks fade to settings, achievements or player selection. Back opens a quit dialog
 * instead of closing the screen.
 */
package com.lorvilor.komj.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.theme.ColorPalette;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.ui.MenuBar;
import com.lorvilor.komj.ui.MenuListener;
import com.lorvilor.komj.ui.TouchColorTextView;
import com.lorvilor.komj.util.TextShadow;
import com.lorvilor.komj.views.TextMeasurer;

public class StartActivity extends BaseActivity implements MenuListener{
	private RelativeLayout rootLayout;
	private TextView playButton;
	private LevelProgress progress;
	private Player player;

	/**
	 * Added first so that every later view is drawn above the image, which is cropped to fill the
	 * screen.
	 */
	private void addStartImage() {
		ImageView mainView = ImageUtils.createImageView(this,DrawableIds.startpage);
		mainView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		rootLayout.addView(mainView,-1,-1);
	}

	
	private void addButtons() {
		playButton = createPlayButton();
		playButton.setId(ViewIds.play_button_identifier);
		playButton.setGravity(Gravity.CENTER);
		// The play button is 16% of the screen height and anchored above the menu bar by the bar's
		// id. The bar is added afterwards, which works because RelativeLayout resolves the rule at
		// layout time.
		final int menuHeight = (int) (getScreenHeight() * 0.16);
		playButton.setIncludeFontPadding(false);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, menuHeight);
		layoutParams.addRule(RelativeLayout.ABOVE, ViewIds.button_array_identifier);
		rootLayout.addView(playButton,layoutParams);

		MenuBar bar = createMenuBar();
		bar.setId(ViewIds.button_array_identifier);
		bar.setListener(this);
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
				-1,
				-2);
		layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rootLayout.addView(bar, layoutParams2);
	}
	
	private TextView createPlayButton() {
		TextView button = new TouchColorTextView(this);
		View.OnClickListener listener = createPlayClickListener();
		button.setOnClickListener(listener);
		button.setText(StringIds._PLAY);
		TextShadow.applyLevelShadow(button,getEnvironment());
	
		// Text size scales with the screen height against a base of 1184: a 1184 px screen gives
		// 120 px text and a 1920 px one about 194.6 px. The measurer then fits the text within 90%
		// of the width.
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScreenHeight() * 120f / 1184);
		button.setTypeface(FontCache.getInstance().getBold(this));
		button.setTextColor(ColorPalette.getHighlight());
		button.setGravity(Gravity.CENTER_VERTICAL);
		new TextMeasurer().fitTextView(button, (int) (getScreenWidth() * 0.9f));
		return button;
	}

	protected MenuBar createMenuBar() {
		MenuBar bar = new MenuBar(this,getEnvironment());
		bar.withSettings();
		bar.withAchievements();
		bar.withChangeUser();
		bar.addButtons();
		return bar;
	}

	/**
	 * Overridable so that a subclass can supply a different play action.
	 */
	protected View.OnClickListener createPlayClickListener() {
		return new StartButtonListener(this);
	}


	@Override
	public void onBack() {
	
		
	}


	@Override
	public void onRepeat() {
	

	}

	@Override
	public void onSettings() {
			finish();
			fadeToScreen(SettingsActivity.class);
		}

	@Override
	public void onAchievements() {
		fadeToScreen(AchievementsActivity.class);
	}



	@Override
	public void onChangeUser() {
		finish();
		fadeToScreen(SelectPlayerActivity.class);
		
	}

	@Override
	public void onBackPressed() {
		QuitDialog.createQuitDialog(this).show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		player = loadPlayer();
		
		progress = new LevelProgress(this,player);
		
		rootLayout = new RelativeLayout(this);
		
		addStartImage();
		
		// populate runs before addButtons, so the play button and menu bar are added to rootLayout
		// after the panel.
		ResultPanel panel = new ResultPanel(this,player, progress, rootLayout, getScreenWidth(), getScreenHeight());
		
		panel.populate(false);
		addButtons();
		
		setContentView(rootLayout);
	}
}
