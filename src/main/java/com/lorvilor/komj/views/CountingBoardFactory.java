/*
 * Builds a counting question view: a row of leg images along the bottom, seven curtain images
 * across the top hiding the upper part of the legs, and a white caption over the curtains. The
 * caption pairs the leg count with a "how many" question chosen by creature type. createView
 * stores the question first, because buildCaption and createLegImage read it.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.fonts.FontCache;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.ActivityRef;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.text.TextFormat;
import com.lorvilor.komj.ui.ImageUtils;

public class CountingBoardFactory implements QuestionViewFactory {

	private Context context;
	private RelativeLayout container;
	private ActivityRef question;

	public CountingBoardFactory(Context context) {
		super();
		this.context = context;
	}

	private String buildCaption() {
		String n = TextFormat.formatDecimal(context.getResources().getString(
				StringIds._NUM_LEGS), question.getPageIndex());
		String space = context.getResources().getString(
				StringIds._SPACE_BETWEEN_SENTENCES);
		int formatId = -1;
		Creature creature = question.getActivity();
		if (creature == Creature.CAT)
			formatId = StringIds._HOW_MANY_CATS;
		else if (creature == Creature.DOG)
			formatId = StringIds._HOW_MANY_DOGS;
		else if (creature == Creature.HUMAN)
			formatId = StringIds._HOW_MANY_PEOPLE;
		else if (creature == Creature.CHAFFINCH)
			formatId = StringIds._HOW_MANY_BIRDS;
		// Any creature other than the four above leaves formatId at −1, which getString rejects
		// with Resources.NotFoundException.
		String how = context.getResources().getString(formatId);
		return n + space + how;
	}

	private void setQuestion(Labeled question) {
		this.question = (ActivityRef) question;
	}

	private ImageView createLegImage() {
		ImageView leg = ImageUtils.createImageView(context, question.getActivity().getLegResId());
		leg.setScaleType(ImageView.ScaleType.FIT_XY);
		return leg;
	}
	
	@Override
	public View createView(Labeled question, Environment result, int width,
			int height, float scale) {
		container = new RelativeLayout(context);
		setQuestion(question);
		int numLegs = this.question.getPageIndex();
		// With height 360: legAreaHeight is 60, legWidth is 58*60/112 = 31, and bottomMargin is
		// 54.
		int legAreaHeight = height / 6;
		int legWidth = 58 * legAreaHeight / 112;
		int bottomMargin = (int) (0.9 * legAreaHeight);
		int left = (int) (0.05 * width);
		// Spreads the legs from 5% in on each side. With width 600 and 4 legs, gap = (600−31−60)/3
		// = 169, so the lefts are 30, 199, 368 and 537. A count of 1 divides by zero and throws
		// ArithmeticException; a count of 0 draws no legs.
		int gap = (width - legWidth - left * 2) / (numLegs - 1);
		for (int i = 0; i < numLegs; ++i) {
			ImageView leg = createLegImage();
			RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
					legWidth, legAreaHeight);
			rp.leftMargin = left;
			rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			rp.bottomMargin = bottomMargin;
			rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			container.addView(leg, rp);
			left += gap;
		}
		int columns = 7;
		int curtainWidth = width / columns;
		// With the numbers above, curtainHeight is 360 − 54 − 32.4 = 273. Legs span y 246 to 306,
		// so the curtains, added later and drawn on top, cover their upper 27 px and only the
		// lower 54% shows.
		int curtainHeight = (int) (height - bottomMargin - 0.54 * legAreaHeight);
		for (int i = 0; i < columns; ++i) {
			int leftMargin = i * curtainWidth;
			if (i == columns - 1)
				curtainWidth = width - leftMargin;
			ImageView curtain = ImageUtils.createImageView(context, DrawableIds.curtain_2x);
			curtain.setScaleType(ImageView.ScaleType.FIT_XY);
			RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(curtainWidth, curtainHeight);
			cp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			cp.leftMargin = leftMargin;
			cp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			container.addView(curtain, cp);
		}
		TextView caption = new TextView(context);
		String text = buildCaption();
		caption.setText(text);
		caption.setGravity(Gravity.CENTER);
		caption.setTextColor(Color.WHITE);
		caption.setTypeface(FontCache.getInstance().getBold(context));
		// Pixel text size tied to curtain height, so 273 gives about 32.8 px.
		caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.12f * curtainHeight);
		// Same height as the curtains and added last, so the centered caption sits over them.
		RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams((int) (0.8 * width), curtainHeight);
		cp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		cp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		container.addView(caption, cp);		
		return container;
	}

}
