/*
 * Builds the result summary by adding views straight into a caller-supplied RelativeLayout,
 * placing each one with absolute left and top margins derived from the screen size. populate must
 * run first. Its computeLayout call fills the margin, offset and row-height fields that every
 * placement method reads. Rows are addressed by index: -1 and -2 are two side-by-side rows above
 * the grid, and 0 and up stack downward below the player name. After populate, the public setters
 * rewrite texts, setStarCount animates the earned stars in, and update and animateOrangeBar
 * rebuild or animate the level bar.
 */
package com.lorvilor.komj.activities;

import static android.util.TypedValue.COMPLEX_UNIT_PX;
import static android.widget.RelativeLayout.ALIGN_PARENT_LEFT;
import static android.widget.RelativeLayout.ALIGN_PARENT_RIGHT;
import static android.widget.RelativeLayout.ALIGN_PARENT_TOP;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.progress.LevelProgress;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.text.NumberFormatter;
import com.lorvilor.komj.ui.ImageUtils;
import com.lorvilor.komj.util.FreeVersion;
import com.lorvilor.komj.util.ImageTint;
import com.lorvilor.komj.util.LevelDisplay;
import com.lorvilor.komj.util.TextShadow;
import com.lorvilor.komj.views.TextMeasurer;

public class ResultPanel {
	
	/**
	 * Reference width paired with 768 in the aspect test in computeLayout.
	 */
	private static final int SCREEN_WIDTH_WIDE = 1136;
	private TextView bestView;
	private TextView scoreView;
	private TextView totalView;
	private TextView starsView;
	private TextView levelView;
	private TextView nextLevelView;
	private ImageView orangeSlice;
	private ImageView yellowSlice;
	private ImageView levelBarBackground;
	private ImageView starOne;
	private ImageView starTwo;
	private ImageView starThree;
	private ImageView titleImage;
	private int sideMargin;
	private int topOffset;
	/**
	 * Base vertical unit. slotGap and slotHeight are 0.2 and 1.2 times this value, so consecutive
	 * grid rows are 1.4 row heights apart.
	 */
	private float rowHeight;
	private Context context;
	private RelativeLayout container;
	private LevelProgress gameResult;
	private boolean isWide;
	private int padding;
	private int doublePadding;
	private float slotGap;
	private float slotHeight;
	/**
	 * Width of the orange slice at 100 percent progress. addOrangeBar sets it, and
	 * animateOrangeBar scales it.
	 */
	private int fullBarWidth;
	private LayoutParams levelBarParams;
	private int screenWidth;
	private int screenHeight;
	private TextView bodyView;
	private Player player;
	private LevelDisplay levelInfo;
    
	public ResultPanel(Context context, Player player, LevelProgress gameResult, 
			RelativeLayout container, int screenWidth, int screenHeight) {
		this.context = context;
		this.container = container;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.player = player;
		this.gameResult = gameResult;
		this.levelInfo = new LevelDisplay(gameResult, player, context);
	}
	
	private int getWidth() {
		return screenWidth;
	}

	private int getHeight() {
		return screenHeight;
	}
	
	/**
	 * Fade and pop both run for 400 ms from the offset, then the shrink starts. An AnimationSet
	 * multiplies the scales, so the star ends at 1.5 × 0.667 ≈ 1.0 of its laid-out size.
	 */
	private Animation buildAnimationSet(long offset) {
		int duration = 400;
		Animation fadeIn = createFadeIn(offset);
		Animation pop = createPopAnimation(offset);
		Animation shrink = createShrinkAnimation(offset + duration);
		
		AnimationSet anim = new AnimationSet(true);
		anim.addAnimation(fadeIn);
		anim.addAnimation(pop);
		anim.addAnimation(shrink);
		
		// Filling before keeps the first frame (transparent, scale 0.2) applied during the start
		// offset, so delayed stars do not flash at full size before their turn. Filling after
		// holds the final frame.
		anim.setFillBefore(true);
		anim.setFillAfter(true);
		return anim;
	}
	
	private Animation createFadeIn(long offset) {
		Animation fadeIn = new AlphaAnimation(0f, 1.0f);
		int duration = 400;
		fadeIn.setDuration(duration);
		fadeIn.setStartOffset(offset);
		fadeIn.setFillBefore(true);
		fadeIn.setFillAfter(true);
		return fadeIn;
	}
	
	private Animation createPopAnimation(long offset) {
		Animation anim = null;
		float startVal1 = 0.2f;
		float endVal1 = 1.5f;
		float startVal2 = startVal1;
		float endVal2 = endVal1;
		float pivotX = 0.5f;
		float pivotY = 0.5f;
		int type = Animation.RELATIVE_TO_SELF;
		anim = new ScaleAnimation(startVal1, endVal1, startVal2, endVal2,
				type, pivotX, type, pivotY);
		
		int duration = 400;
		anim.setDuration(duration);
		anim.setStartOffset(offset);
		
		anim.setFillBefore(true);
		anim.setFillAfter(true);
		return anim;
	}
	
	private Animation createShrinkAnimation(long offset) {
		Animation anim = null;
		float sx  = 1.0f;
		float sy = 0.667f;
		anim = new ScaleAnimation(sx, sy, sx, sy, Animation.RELATIVE_TO_SELF, 0.5f,
		    Animation.RELATIVE_TO_SELF, 0.5f);
		int duration = 200;
		anim.setDuration(duration);
		anim.setStartOffset(offset);
		anim.setFillBefore(true);
		anim.setFillAfter(true);
		return anim;
	}
	
	/**
	 * Example for 1920x1080: 1080×768 is not above 1920×1136, so this is the narrow case.
	 * sideMargin is 288, topOffset is 1080×1080×0.1825/1920 ≈ 110, and rowHeight is 170.4. For
	 * 720x1280 the wide case gives sideMargin 360−303.36 → 56, topOffset 343 and rowHeight 76.8.
	 */
	private void computeLayout() {
		int height = getHeight();
		int width = getWidth();
		// Screens taller than 1136x768 are laid out relative to their height
		isWide = (height * 768) > (width * SCREEN_WIDTH_WIDE);
		if (isWide) {
	    	sideMargin = (int) (width * 0.5 - height * 0.237);
	    	topOffset = (int) (height * 0.268);
	    	rowHeight = height * 0.06f;
	    } else {
	    	sideMargin = (int) (width * 0.15);
	    	topOffset = (int) (height * height * 0.1825 / width);
	    	rowHeight = width * 0.08875f;
	    }
		
		// Padding is 3 percent of the width between the side margins; for 720x1280 that is 0.03 ×
		// 608 → 18.
		padding = (int) (0.03f * (width - sideMargin * 2));
		doublePadding = padding * 2;
		
		slotGap = rowHeight * 0.2f;
		slotHeight = rowHeight * 1.2f;
	}
	
	private void addStars() {
		// Same size as getStarSize. These blank stars are added first, so the yellow stars that
		// showStars later places at the same spots are drawn over them.
		int size = (int) (getRowHeight() * 0.7);
		ImageView star1 = createBlankStar();
		placeStar(star1, 1, size);
		
		ImageView star2 = createBlankStar();
		placeStar(star2, 2, size);
		
		ImageView star3 = createBlankStar();
		placeStar(star3, 3, size);
	}
	
	private ImageView createBlankStar() {
		ImageView image = ImageUtils.createImageView(context, DrawableIds.star_blank_wood_2x);
		image.setScaleType(ScaleType.FIT_XY);
		return image;
	}
	
	private int getStarSize() {
		return (int) (getRowHeight() * 0.7);
	}
	
	private int getContentWidth() {
		// Spans 0.05 × sideMargin past the right margin; 720 − 1.95 × 56 → 610.
		return (int) (getWidth() - 1.95 * sideMargin);
	}
	
	private int getTitleTop() {
		// Puts the title row rowHeight + 0.7 × slotGap above the top of the -1/-2 rows; for
		// 720x1280 that is 343 − 195.07 → 147.
		return (int) (topOffset - (1.7 * slotGap + slotHeight + rowHeight));
	}
	
	public void setTitleColor(int color) {
		// titleImage exists only after populate(true).
		ImageTint.tintSrcAtop(titleImage, color);
	}
	
	/**
	 * Row -2 starts 1.1 row widths right of the margin, leaving a 10 percent gap after row -1.
	 * Every row from 0 up shares the left margin. With width 291 and margin 56, row -2 starts at
	 * 56 + 320.1 → 376.
	 */
	private int getRowX(int row, int width) {
		int x = sideMargin;
		if (row == -2) {
			x = (int) (sideMargin + width * 1.1);
		} else if (row == -1) {
			x = sideMargin;
		}
		return x;
	}
	
	private float getRowHeight() {
		return rowHeight;
	}

	/**
	 * Grid row n starts at topOffset + rowHeight + (n+1)·slotGap + n·slotHeight. For 720x1280, row
	 * 0 is 343 + 76.8 + 15.36 = 435.16 and row 1 is 542.68. Both negative rows share topOffset −
	 * slotGap − slotHeight = 235.48.
	 */
	private float getRowTop(int row) {
		float top = 0;
		if (row >= 0) {
			float slots = (row + 1) * slotGap;
			float blocks = row * slotHeight;
			top = topOffset + rowHeight + slots + blocks;
		} else {
			top = topOffset - slotGap - slotHeight;
		}
		return top;
	}
	
	private void addTitleImages() {
	    titleImage = ImageUtils.createImageView(context, DrawableIds.result_title_2x);
	    ImageView titleSignImg = ImageUtils.createImageView(context, DrawableIds.chapter_sign_pattern_2x);
	    int titleWidth = getContentWidth();
	    int titleHeight = (int) getRowHeight();
		RelativeLayout.LayoutParams imageTitleParams = 
				new RelativeLayout.LayoutParams(titleWidth, titleHeight);
		
		imageTitleParams.leftMargin = sideMargin;
	    imageTitleParams.addRule(ALIGN_PARENT_LEFT);
	    imageTitleParams.topMargin = getTitleTop();
	    imageTitleParams.addRule(ALIGN_PARENT_TOP);
	    container.addView(titleImage, imageTitleParams);	
	    // The sign pattern reuses the same params object and is added second, so it is drawn over
	    // the title image at the same bounds.
	    container.addView(titleSignImg, imageTitleParams);	
	    
	    // The body text starts empty, shares the title row's top, and is filled later by
	    // setBodyText.
	    bodyView = createBodyText("");
	    LayoutParams params = getTitleParams();
	    int top = imageTitleParams.topMargin;
		params.topMargin = top;
	    container.addView(bodyView, params);
	    
	    addStars();
	}

	private RelativeLayout.LayoutParams getTitleParams() {
		int width = (int) (getWidth() - sideMargin * 1.95);
	    int height = (int) rowHeight;
	    RelativeLayout.LayoutParams params = 
	    		new RelativeLayout.LayoutParams(width, height);
	    
	    params.leftMargin = sideMargin;
	    params.addRule(ALIGN_PARENT_LEFT);
	    params.topMargin = topOffset;
	    params.addRule(ALIGN_PARENT_TOP);
		return params;
	}

	private void placeStar(ImageView star, int position, int size) {
		RelativeLayout.LayoutParams params = 
	    		new RelativeLayout.LayoutParams(size, size);
		// Stars are counted from the right end of the content area, with position 1 rightmost. For
		// 720x1280, size 53 and margin 10 give position 1 a left of 56 + 610 − 53 − 10 = 603, then
		// 550 and 497.
		int starMargin = (int) (size * 0.2);
		int leftMargin = sideMargin + getContentWidth() - 
				position * size - starMargin;
		// Offsetting by 0.15 row heights centres a 0.7-row-high star vertically in the title row.
		int topRelative = (int) (getTitleTop() + 0.15 * getRowHeight());
		params.leftMargin = leftMargin;
	    params.addRule(ALIGN_PARENT_LEFT);
	    params.topMargin = topRelative;
	    params.addRule(ALIGN_PARENT_TOP);
	    container.addView(star, params);
	}
	
	private ImageView createYellowStar() {
		ImageView image = ImageUtils.createImageView(context, DrawableIds.star_yellow_shadow_2x);
	    image.setScaleType(ScaleType.FIT_XY);
	    return image;
	}
	
	private TextView createSmallText() {
		TextView view = createBaseText();
		view.setTypeface(FontCache
				.getInstance()
				.getSans(context));
		// Text sizes are fractions of the screen height: 2.2 percent for small labels, 3 percent
		// for row values and 4 percent for body text.
		view.setTextSize(COMPLEX_UNIT_PX, 0.022f * getHeight());
		view.setPadding(padding, 0, 0, 0);
		return view;
	}
	
	private TextView createLabelText() {
		TextView view = createBaseText();
		view.setTypeface(FontCache.getInstance().getBold(context));
		view.setTextSize(COMPLEX_UNIT_PX, 0.03f * getHeight());
		view.setPadding(doublePadding, 0, 0, 0);
		return view;
	}

	private TextView createBodyText(String text) {
		TextView view = createBaseText();
		view.setText(text);
		view.setTypeface(FontCache.getInstance().getBold(context));
		view.setTextSize(COMPLEX_UNIT_PX, 0.04f * getHeight());
		view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		view.setPadding(padding, 0, 0, 0);
		return view;
	}

	private TextView createBaseText() {
		TextView label = new TextView(context);
		label.setTextColor(Color.WHITE);
		TextShadow.setSymmetricShadow(context, label);
		label.setGravity(Gravity.CENTER_VERTICAL);
		return label;
	}
	
	private TextView addRowText(String text, int row) {
		TextView textView = createLabelText();
		textView.setText(text);
		RelativeLayout.LayoutParams layoutParams = getRowParams(row);
		container.addView(textView, layoutParams);
		return textView;
	}
	
	/**
	 * Small labels take the upper half-row of a slot at the row's top. Values from getRowParams
	 * start half a row lower and are 0.7 rows high, so each label sits above its value.
	 */
	private LayoutParams getSmallRowParams(int row) {
		int height = (int) (getRowHeight() * 0.5);
		int width = (int) ((getWidth() - sideMargin * 2) * 0.48);
		RelativeLayout.LayoutParams params = 
	    		new RelativeLayout.LayoutParams(width, height);
		int leftOffset = getRowX(row, width);
		params.leftMargin = leftOffset;
	    params.addRule(ALIGN_PARENT_LEFT);
	    int top = (int) getRowTop(row);
	    params.topMargin = top;
	    params.addRule(ALIGN_PARENT_TOP);
		return params;
	}
	
	private LayoutParams getRowParams(int row) {
		int height = (int) (getRowHeight() * 0.7);
		// Each row is 48 percent of the space between the side margins; for 720x1280 that is 608 ×
		// 0.48 → 291.
		int width = (int) ((getWidth() - sideMargin * 2) * 0.48);
		RelativeLayout.LayoutParams params = 
	    		new RelativeLayout.LayoutParams(width, height);
		int leftOffset = getRowX(row, width);
		params.leftMargin = leftOffset;
	    params.addRule(ALIGN_PARENT_LEFT);
	    double halfRow = getRowHeight() * 0.5;
	    params.topMargin = (int) (getRowTop(row) + halfRow);
	    params.addRule(ALIGN_PARENT_TOP);
		return params;
	}
	
	private TextView addRowNumber(int resourceId, int row) {
		TextView textView = createSmallText();
		textView.setText(resourceId);
		RelativeLayout.LayoutParams layoutParams = getSmallRowParams(row);
		container.addView(textView, layoutParams);
		return textView;
	}
	
	private TextView addRowHeading(int resourceId, int row) {
		TextView textView = createLabelText();
		textView.setText(resourceId);
		RelativeLayout.LayoutParams layoutParams = getRowParams(row);
		container.addView(textView, layoutParams);
		return textView;
	}

	private void addCenteredText(String text) {
		TextView view = createBodyText(text);
		RelativeLayout.LayoutParams layoutParams = getTitleParams();
		container.addView(view, layoutParams);
	}

	private void showStars(int numberOfStars) {
		// Nested tests: 0 adds nothing, 1 adds the first star, 2 adds two, and any other nonzero
		// count adds all three.
		if (numberOfStars != 0) {
			int size = getStarSize();
			starOne = createYellowStar();
			placeStar(starOne, 1, size);
			Animation anim = buildAnimationSet(0);
			starOne.startAnimation(anim);
			
			if (numberOfStars != 1) {
				starTwo = createYellowStar();
				placeStar(starTwo, 2, size);
				// Offsets of 0, 400 and 800 ms match the 400 ms pop, so each star starts as the
				// previous one finishes growing.
				Animation anim2 = buildAnimationSet(400);
				starTwo.startAnimation(anim2);
				
				if (numberOfStars != 2) {
					starThree = createYellowStar();
					placeStar(starThree, 3, size);					
					Animation anim3 = buildAnimationSet(800);
					starThree.startAnimation(anim3);
				}
			}
		}
	}
	
	private void showScoreRow() {
		addRowNumber(StringIds._SCORE, -1);
		scoreView = addRowText("0", -1);
	}
	
	private void showBestRow() {
		addRowNumber(StringIds._YOUR_BEST, -2);
		bestView = addRowText("0", -2);
	}
	
	private void showTotalRow() {
		int total = gameResult.getTotal();
		addRowNumber(StringIds._TOTAL_SCORE, 0);
		totalView = addRowText(NumberFormatter.format(total), 0);
	}
	
	private void showStarsRow() {
		int stars = gameResult.getSolved();
		addRowNumber(StringIds._STARS, 1);
		String starText = Integer.toString(stars) +
				"/" + getStarTotal();
		starsView = addRowText(starText, 1);
	}

	private String getStarTotal() {
		// Denominator shown after the solved count: 81 in the free version, otherwise 270.
		String starTotal = "270";
		if (FreeVersion.isFreeVersion(context)) {
		    starTotal = "81";
		}
		return starTotal;
	}
	
	private void showLevelRow() {
		addRowNumber(StringIds._LEVEL, 2);
		levelView = addRowHeading(levelInfo.getNameResId(), 2);
	}
	
	private void addLevelProgress() {
		addProgressView(new LevelDisplay(gameResult, player, context));
	}

	private void addLevelBarBackground() {
		ImageView orangeBg = ImageUtils.createImageView(context, DrawableIds.levelbar_bg_2x);
		orangeBg.setScaleType(ScaleType.FIT_XY);
		LayoutParams params = getLevelBarParams();
		levelBarBackground = orangeBg;
		container.addView(orangeBg, params);
	}
	
	private RelativeLayout.LayoutParams getLevelBarParams() {
		// The level bar lives in grid row 3, shrunk inside that row's value slot.
		RelativeLayout.LayoutParams params = getRowParams(3);
		params = scaleLayoutParams(params, 0.90f, 0.80f);
		return params;
	}
	
	/**
	 * Shrinks the box around its own centre. For example, 291x53 scaled by 0.9 and 0.8 becomes
	 * 261x42, with left moved by 15 and top by 5.
	 */
	private LayoutParams scaleLayoutParams(LayoutParams parms, float scaleX, float scaleY) {
		int height = (int) (parms.height * scaleY);
		int width = (int) (parms.width * scaleX);
		LayoutParams layoutParams = 
	    		new RelativeLayout.LayoutParams(width, height);
		int deltaX = (parms.width - width) / 2;
		int deltaY = (parms.height - height) / 2;
		layoutParams.leftMargin = parms.leftMargin + deltaX;
	    layoutParams.addRule(ALIGN_PARENT_LEFT);
	    layoutParams.topMargin = parms.topMargin + deltaY;
	    layoutParams.addRule(ALIGN_PARENT_TOP);
		return layoutParams;
	}

	private boolean isMaxLevel(int level) {
		// In the free version both 5 and 10 count as the maximum; otherwise only 10 does.
		int maxLevel = FreeVersion.isFreeVersion(context) ? 5 : 10;
		return level == maxLevel || level == 10;
	}

	public void addYellowBar(float progress) {
		ImageView yellowSlice = ImageUtils.createImageView(context, DrawableIds.levelbar_yellow_slice_2x);
		yellowSlice.setScaleType(ScaleType.FIT_XY);
		this.yellowSlice = yellowSlice;
		RelativeLayout.LayoutParams layoutParams = getBarParams(progress);
		container.addView(yellowSlice, layoutParams);
	}
	
	public void animateOrangeBar(int start, int end) {
		// start and end are percentages of fullBarWidth, using integer division. With fullBarWidth
		// 247 and start 40, the width is 9880/100 → 98. orangeSlice and fullBarWidth must already
		// exist from update.
		int startWidth = fullBarWidth * start / 100;
		int endWidth = fullBarWidth * end / 100;
		WidthAnimation anim = new WidthAnimation(orangeSlice, startWidth, endWidth);
		anim.setDuration(1500);
		orangeSlice.startAnimation(anim);
	}
	
	private void addOrangeBar(float progress) {
		ImageView orangeSlice = ImageUtils.createImageView(context, DrawableIds.levelbar_orange_slice_2x);
		orangeSlice.setScaleType(ScaleType.FIT_XY);
		this.orangeSlice = orangeSlice;
		RelativeLayout.LayoutParams layoutParams = getBarParams(progress);
		fullBarWidth = getBarParams(1f).width;
		levelBarParams = layoutParams;
		container.addView(orangeSlice, layoutParams);
	}
	
	private RelativeLayout.LayoutParams getBarParams(float progress) {
		RelativeLayout.LayoutParams params = getLevelBarParams();
		params = scaleLayoutParams(params, 0.95f, 0.80f);
		// Only the width is cut, and the left margin stays put, so the bar fills from the left.
		// Progress 0.5 on 247 gives 123.
		params.width = (int) (params.width * progress);
		return params;
	}
	
	public void update(LevelProgress progress) {
		// Removing the previous views first lets update run repeatedly without stacking duplicate
		// bars or labels.
		if (yellowSlice != null) {
			container.removeView(yellowSlice);
		}
		if (orangeSlice != null) {
			container.removeView(orangeSlice);
		}
		if (levelBarBackground != null) {
			container.removeView(levelBarBackground);
		}
		
		if (nextLevelView != null) {
		    container.removeView(nextLevelView);			
   	    }

		if (isMaxLevel(progress.getLevel())) {
			nextLevelView = addRowNumber(StringIds._MAX_LEVEL, 3);
			
		} else {
		    nextLevelView = addRowNumber(StringIds._NEXT_LEVEL, 3);
		}

		// Add order sets the drawing order: background, then orange, then yellow on top.
		addLevelBarBackground();
		float scale = progress.getLevelProgress();
		addOrangeBar(scale);
		addYellowBar(scale);
	}
	
	public void addProgressView(LevelDisplay levelInfo) {
		// Spans four row slots plus three gaps, then grows 1 percent, with the compound assignment
		// truncating back to int. For 720x1280: 414.72 → 414, then 418, and width 418 × 274/374 →
		// 306.
		int height = (int) (4.0f * slotHeight + 3.0f * slotGap);
		height *= 1.01d;
		int width = height * 274 / 374;
		ImageView progressView = levelInfo.getImage();
		RelativeLayout.LayoutParams imageParams = 
				new RelativeLayout.LayoutParams(width, height);
		imageParams.rightMargin = sideMargin;
		imageParams.addRule(ALIGN_PARENT_RIGHT);
		// Top matches the top of grid row 0, right-aligned beside the 48-percent-wide value
		// column.
		int top = (int) (topOffset + rowHeight + slotGap);
	    imageParams.topMargin = top;
	    container.addView(progressView, imageParams);
	}
	
	public void setBodyText(String text) {
		bodyView.setText(text);	
		// Leaves room for 3.5 star sizes on the right so the text stops before the stars. For
		// 720x1280: 608 − 185.5 → 422.
		int width = (int) (screenWidth - (2 * sideMargin) - 
				 (3.5 * getStarSize()));
		new TextMeasurer().fitTextView(bodyView, width);
	}

	public void populate(boolean showScore) {
		// Every placement reads fields set here, so computeLayout must come first. With showScore
		// false there is no score, best, title or body view, and their setters need
		// populate(true).
		computeLayout();
		if (showScore) {
			showScoreRow();
			showBestRow();
			addTitleImages();
		}
		addCenteredText(player.getName());
		showTotalRow();
		showStarsRow();
		showLevelRow();
		update(gameResult);
		addLevelProgress();
	}
	
	public void setStarCount(int starCount) {
		showStars(starCount);
	}
	
	public void setScoreText(String score) {
		// scoreView, like bestView, is created only when populate(true) ran.
		scoreView.setText(score);
	}

	public void setTotalText(String total) {
		totalView.setText(total);
	}
	
	public void setStarsText(int stars) {
		// Same "solved/total" format as showStarsRow.
		String starText = Integer.toString(stars) + "/" + getStarTotal();
		starsView.setText(starText);
	}

	public void setLevelText(int resId) {
		levelView.setText(resId);
	}

	public void setBestText(String best) {
		bestView.setText(best);
	}
}
