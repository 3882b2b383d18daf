/*
 * Builds a text prompt with a row of child-face images beneath it. The prompt is filled with the
 * session's start time as a whole number and with the level's description. The text is added
 * through addTextWithId so that the image row can be placed below it by id. The end time sets how
 * many images are drawn.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.Session;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.text.TextFormat;

public class FruitGroupView extends TextPanelBase {

	public FruitGroupView(Context mContext) {
		super(mContext);
	}

	@Override
	public View createView(Labeled question, Environment score, int width,
			int height, float textSize) {
		Session model = (Session) question;

		RelativeLayout mainLayout = new RelativeLayout(getContext());


		String newPrompt = getContext().getResources().getString(
				StringIds._NUM_FRUITS_EACH_HOW_MANY_TOGETHER);
		String partOne = TextFormat.formatLongAndString(newPrompt,
				(int) model.getStartTime(), model.getLevel().describe(getContext()));
		addTextWithId(mainLayout, partOne, width, height, textSize);

		// Add the body of the problem
		int imageWidth = width / 5;
		int spacing = (width - 4 * imageWidth) / 5;
		RelativeLayout imageRow = ImageRows.createImageRow(getContext(), model.getEndTime(),
				imageWidth, spacing);

		RelativeLayout.LayoutParams impParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);

		// BELOW depends on addTextWithId having given the text view the id that getTextViewId
		// returns.
		impParams.addRule(RelativeLayout.BELOW, getTextViewId());
		impParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		mainLayout.addView(imageRow, impParams);

		return mainLayout;
	}

}
