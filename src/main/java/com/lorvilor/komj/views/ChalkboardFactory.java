/*
 * Builds a chalkboard question view: a board image stretched to 90% of the given area, with a
 * ChalkBoardView centered on top showing the question's seven values. Every createView call
 * replaces the container and overwrites the stored question and sizes before adding children. The
 * instance therefore holds only the last view's state and should not be shared across concurrent
 * builds.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.ChalkBoardView;
import com.lorvilor.komj.model.ChalkboardQuestion;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.ui.ImageUtils;

public class ChalkboardFactory implements QuestionViewFactory {

	private Context context;
	private RelativeLayout container;
	private ChalkboardQuestion question;
	private int width;
	private int height;
	private int innerWidth;
	private int innerHeight;
	private int frameWidth;

	public ChalkboardFactory(Context context) {
		super();
		this.context = context;
	}
	
	/**
	 * For width 500 the board is 450 wide, and the frame width passed to ChalkBoardView is 12% of
	 * that, 54.
	 */
	private void computeSizes() {
		innerWidth = (int) (0.9 * width);
		innerHeight = (int) (0.9 * height);
		frameWidth = (int) (0.12 * innerWidth);
	}
	
	/**
	 * Throws ClassCastException when the question is not a ChalkboardQuestion.
	 */
	private void setQuestion(Labeled question) {
		this.question = (ChalkboardQuestion) question;
	}
	
	private void addLabel() {
		ChalkBoardView cb = new ChalkBoardView(context, frameWidth,
				question.getFirstValue(), question.getSecondValue(), question.getThirdValue(),
				question.getFourthValue(), question.getFifthValue(), question.getSixthValue(),
				question.getSeventhValue());
		RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		cp.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(cb, cp);		
	}
	
	private void addBoard() {
		ImageView board = ImageUtils.createImageView(context, DrawableIds.chalkboard_2x);
		board.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(innerWidth, innerHeight);
		bp.addRule(RelativeLayout.CENTER_IN_PARENT);
		container.addView(board, bp);
	}
	
	@Override
	public View createView(Labeled question, Environment result, int width,
			int height, float scale) {
		container = new RelativeLayout(context);
		this.width = width;
		this.height = height;
		setQuestion(question);
		// Must follow the width and height assignments and precede addBoard and addLabel, which
		// read innerWidth, innerHeight and frameWidth.
		computeSizes();
		addBoard();
		// Added after the board so the values paint over it.
		addLabel();
		return container;
	}

}
