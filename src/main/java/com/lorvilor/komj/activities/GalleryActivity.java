/*
 * Builds a horizontally scrolling strip of level pictures, one slot for each gallery entry
 * reported by LevelProgress. createContentView first computes frame sizes, loads the player and
 * derives the highest unlocked level from the total points, because every slot is built against
 * unlockedLevel. Levels up to that value show their picture and name; later levels show a framed
 * placeholder and a hidden name. Each slot gets a bold level label near the bottom and, from level
 * two on, a smaller label with the points that level needs, both fitted to 95 percent of the
 * picture width.
 */
package com.lorvilor.komj.activities;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.LevelDisplay;
import com.lorvilor.komj.views.TextMeasurer;

public class GalleryActivity extends HeaderActivity {

	private Player player;
	private int pictureWidth;
	private int frameHeight;
	private LevelProgress levelProgress;
	private int unlockedLevel;

	@Override
	protected View createContentView() {
		
		computeSizes();
		
		player = loadPlayer();

		HorizontalScrollView scrollView = new HorizontalScrollView(this);
		scrollView.setFadingEdgeLength(0);

		LinearLayout pictures = new LinearLayout(this);
		pictures.setOrientation(LinearLayout.HORIZONTAL);
		pictures.setGravity(Gravity.CENTER);
		// Margin is a quarter of the space left beside one picture: a 1280-wide screen with
		// 300-wide pictures gives (1280-300)/2/2 = 245. The leading spacer is twice this, so the
		// first picture starts centered.
		int margin = (getScreenWidth() - pictureWidth)/2/2;
		
		levelProgress = new LevelProgress(this, player);
		long points = levelProgress.getTotal();
		// The unlocked level comes from total points, not a stored level, and it decides both
		// picture and name for every slot.
		unlockedLevel = levelProgress.levelForPoints(points);
		
		View v = new View(this);
		pictures.addView(v, margin*2, LinearLayout.LayoutParams.MATCH_PARENT);
		
		int levelLimit = galleryCount();
		// Levels run from 1 up to and including the gallery count; a count of 0 leaves only the
		// spacers.
		for (int i = 1; i <= levelLimit; i++) {
            RelativeLayout levelSlot = buildLevelSlot(player, i);
            // Slots are 53 percent of screen height, taller than the 40 percent frame, leaving
            // height for the labels aligned to the slot bottom.
            pictures.addView(levelSlot, pictureWidth, (int) (getScreenHeight()*0.53));
			pictures.addView(new View(this), margin, LinearLayout.LayoutParams.MATCH_PARENT);
		}
		// This extra trailing margin, added to the last slot's own margin, mirrors the doubled
		// leading spacer so the last picture can be centered too.
		pictures.addView(new View(this), margin, LinearLayout.LayoutParams.MATCH_PARENT);
		
		scrollView.addView(pictures);

		return scrollView;
	}

	private RelativeLayout buildLevelSlot(Player player, int level) {
	    RelativeLayout pictureArea;
	    LevelPicture levelPicture = new LevelPicture(this, (int) (getScreenHeight()*0.4));

	    // A level is unlocked when it is at or below unlockedLevel.
	    if (unlockedLevel >= level)
			pictureArea = levelPicture.createLevelView(!player.isMale(), level);			
		else
			pictureArea = lockedLevelView();
		
		// The labels get a female flag, the negation of isMale.
		addLabels(pictureArea, level, !player.isMale());
		return pictureArea;
	}

    private int galleryCount() {
        return levelProgress.galleryCount();
    }

    private void computeSizes() {
		frameHeight = (int) (getScreenHeight()*0.4);
		// Keeps a 294:394 frame aspect: an 800-pixel screen gives a 320 frame height and
		// 320*294/394 = 238 width in integer math.
		pictureWidth = frameHeight*294/394;
	}

	private TextView createLabelView() {
		TextView textView = new TextView(this);
		textView.setTextColor(Palette.DARK_BROWN);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	private void addLabels(RelativeLayout pictureArea, int level, boolean female) {
		TextView levelLabel = levelLabel(level, female);
		// The level label band is 10 percent of screen height, raised 3 percent off the bottom so
		// the score label, flush with the bottom, sits below it.
		RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(getScreenHeight()*0.1));
		labelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		labelParams.bottomMargin = (int)(getScreenHeight()*0.03);
		pictureArea.addView(levelLabel, labelParams);

		// Level 1 gets no score label.
		if (level > 1) {
			TextView scoreLabel = scoreLabel(level);
			RelativeLayout.LayoutParams scoreParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(getScreenHeight()*0.05));
			scoreParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			pictureArea.addView(scoreLabel, scoreParams);
		}
	}

	private TextView scoreLabel(int level) {
		String message = scoreText(level);
		
		TextView textView = createLabelView();
		textView.setText(message);
		textView.setTypeface(FontCache.getInstance().getSans(this));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScreenHeight()*0.03f);
		// White shadow, offset 2 px down, with a 2 px radius.
		textView.setShadowLayer(2, 0, 2, Color.WHITE);
        new TextMeasurer().fitTextView(textView, (int) (pictureWidth * 0.95));
		return textView;
	}

	private String scoreText(int level) {
		// The points threshold for the level is formatted and put into the localized score
		// template by TextFormat.replacePercentAt.
		return TextFormat.replacePercentAt(getResources().getString(StringIds._SCORE_COLON_NUMBER),
				NumberFormatter.format(LevelProgress.pointsForLevel(this, level)));
	}

	private TextView levelLabel(int level, boolean female) {
		String message = levelText(level, female);
		
		TextView textView = createLabelView();
		textView.setText(message);
		textView.setTypeface(FontCache.getInstance().getBold(this));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScreenHeight()*0.05f);
		textView.setShadowLayer(2, 0, 2, Color.WHITE);
		new TextMeasurer().fitTextView(textView, (int) (pictureWidth*0.95));
		return textView;
	}

	private String levelText(int level, boolean female) {
		String name;
		// Locked levels show a placeholder instead of the name, still after the level number and
		// ". ".
		if(unlockedLevel < level) {
			name = "\u003f\u003f\u003f";
		} else {
			name = levelName(level, female);
		}
		return Integer.toString(level) + ". " + name;
	}

	private String levelName(int level, boolean female) {
		// LevelDisplay takes a male flag, so the female flag is inverted back here.
		return new LevelDisplay(this, level, !female).getName();
	}

	private RelativeLayout lockedLevelView() {
		RelativeLayout layer = new RelativeLayout(this);
		ImageView drawableView = ImageUtils.createImageView(this, DrawableIds.picture_frame);
		drawableView.setScaleType(ImageView.ScaleType.FIT_XY);
		final int lockedHeight = (int) (getScreenHeight()*0.4);
		// Uses the same 40 percent height and 294:394 ratio as computeSizes, so a locked frame
		// matches an unlocked one.
		int lockedWidth = lockedHeight*294/394;
		TextView lockedBox = lockedBox(lockedHeight);

		// The inner text box fills 374/394 of the frame height and 274/294 of its width, and
		// topMargin centers it vertically: a 320 height gives a 303 box and an 8-pixel margin.
		int numberHeight = lockedHeight*374/394;
		int numberWidth = lockedWidth*274/294;

		RelativeLayout.LayoutParams lpLock = new RelativeLayout.LayoutParams(lockedWidth, lockedHeight);
		lpLock.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lpLock.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams lpNumber = new RelativeLayout.LayoutParams(numberWidth, numberHeight);
		lpNumber.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lpNumber.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lpNumber.topMargin = (lockedHeight - numberHeight)/2;
		
		// The frame is added first, so the text box draws on top of it.
		layer.addView(drawableView, lpLock);
		layer.addView(lockedBox, lpNumber);
		return layer;
	}

	private TextView lockedBox(final int lockedHeight) {
		TextView textView = new TextView(this);
		textView.setText("\u003f");
        textView.setTypeface(FontCache.getInstance().getBold(this));
		// Text size is half the frame height, in pixels.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, lockedHeight * 0.5f);
		textView.setBackgroundResource(DrawableIds.background_dark);
		textView.setTextColor(Palette.DARK_BROWN);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._GALLERY);
	}
}
