/*
 * Title splash that loads all stored players, resumes the main music and shows the title image,
 * with a banner on top in the free version. After 3 seconds it hands off through
 * TitleTransitionRunnable. openFirstScreen sends a user with no stored players to
 * NewPlayerActivity, flagged to create the first player, and everyone else to StartActivity.
 */
package com.lorvilor.komj.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.audio.MusicManager;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.FreeVersion;

import java.util.List;

public class TitleActivity extends BaseActivity {
	private List players;
	private Handler handler;

	private void addImage(RelativeLayout rootLayout,int startImage) {
		ImageView mainView = ImageUtils.createImageView(this,startImage);
		mainView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		rootLayout.addView(mainView,-1,-1);
	}

	private void resumeMainMusic() {
		MusicManager.getInstance(this).resumeMain();
	}
	
	public void openFirstScreen() {
		if (players.isEmpty()) {
			Intent intent = new Intent(this,NewPlayerActivity.class);
			intent.putExtra(IntentKeys.createFirstPlayerKey, true);
			launchIntent(intent);
		} else {
			launchScreen(StartActivity.class);
		}
		// Called after launchIntent or launchScreen so that it overrides the animation of that
		// start.
		dissolveTransition();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlayerDao dao = new PlayerDao(this);
		players = dao.getAllPlayers();
		dao.close();
		
		resumeMainMusic();
		
		handler = new Handler();
		handler.postDelayed(new TitleTransitionRunnable(this), 3000);

		RelativeLayout rootLayout = new RelativeLayout(this);
		addImage(rootLayout,DrawableIds.title);
		
		if (FreeVersion.isFreeVersion(this)) {
			addImage(rootLayout,DrawableIds.free_banner);
		}
		
		setContentView(rootLayout);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback, so the delayed hand-off cannot fire after
		// the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
}
