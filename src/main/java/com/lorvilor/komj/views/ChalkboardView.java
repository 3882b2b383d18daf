/*
 * Builds a number-line question: a chalkboard picture sized to fit the area at a 560 by 400
 * proportion, with a ChalkNumberLineView of the same size centred on top. createView stores the
 * model and the size in fields, then addChalkboard computes boardWidth and boardHeight, which
 * addBoardView reuses. The chalkboard must therefore be added first, and being added earlier also
 * places it under the number line.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.ImageUtils;

public class ChalkboardView implements QuestionViewFactory {


	private Context context;

	private RelativeLayout root;

	private int width;

	private int height;

	private int boardWidth;

	private int boardHeight;

	/**
	 * Replaced on each createView call; addBoardView reads the count, brackets and markers from
	 * it.
	 */
	private NumberLineQuestion model;


	public ChalkboardView(Context context) {
		this.context = context;
	}


	private void addBoardView() {
		View boardView = new ChalkNumberLineView(context, model.getCount(), model.getBrackets(), model
				.getMarkers());

		RelativeLayout.LayoutParams boardParams = new RelativeLayout.LayoutParams(boardWidth,
				boardHeight);
		boardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		root.addView(boardView, boardParams);
	}

	private void addChalkboard() {
		computeSize();

		RelativeLayout.LayoutParams boardParams = new RelativeLayout.LayoutParams(boardWidth,
				boardHeight);

		boardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		ImageView boardView = ImageUtils.createImageView(context, DrawableIds.chalkboard_2x);

		root.addView(boardView, boardParams);
	}

	private void computeSize() {
		// resource is 560 wide by 400
		if (isWider()) {
			boardWidth = (int) (width * 0.95);
			boardHeight = boardWidth * 400 / 560;
		} else {
			boardHeight = (int) (height * 0.95);
			boardWidth = boardHeight * 560 / 400;
		}
	}

	private boolean isWider() {
		// aspect is width/height and 560/400
		return width * 400 < height * 560;
	}

	@Override
	public View createView(Labeled model, Environment score, int width, int height,
			float textSize) {

		root = new RelativeLayout(context);

		this.model = (NumberLineQuestion) model;
		this.width = width;
		this.height = height;

		addChalkboard();

		addBoardView();
		return root;
	}

}
