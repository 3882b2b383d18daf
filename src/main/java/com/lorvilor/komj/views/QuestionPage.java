/*
 * Builds one quiz page: a question view from the prompt and one view per answer, made by factories
 * from ViewFactorySelector. setSize and setOffset must be called before build. build creates the
 * question, then the options at a starting text size, and rebuilds the options once at the
 * smallest size any factory reported if one shrank. It then tags the correct option and shuffles
 * the options.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;

import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.problems.Question;
import com.lorvilor.komj.storage.Environment;

import java.util.Arrays;
import java.util.Collections;

public class QuestionPage {

	private Context context;

	private Question question;

	private View[] optionViews;

	private View questionView;

	private float textSize;

	private boolean shrunk;

	private int width;

	private int height;

	private Environment theme;

	private int offsetX;

	private int offsetY;

	public QuestionPage(Context context, Question question, Environment theme) {
		this.context = context;
		this.question = question;
		this.theme = theme;
	}

	private void layoutOptions(float maxTextSize) {
		// After the loop, textSize holds the smallest size any factory reported, and shrunk
		// records whether any went below the starting size.
		textSize = maxTextSize;
		shrunk = false;

		for (int i = 0; i < question.getAnswers().length; i++) {
			Displayable item = question.getAnswers()[i];

			ViewFactory factory = ViewFactorySelector
					.createOptionFactory(context, item);
			// Every option in a pass gets the same size; if factories report 40, 32 and 36 from a
			// start of 40, the second pass rebuilds them all at 32 so the option text matches.
			optionViews[i] = factory.createView(item, width, height,
					maxTextSize);
			// All option views share one id and are told apart by the is_correct tag.
			optionViews[i].setId(ViewIds.option_identifier);

			float usedSize = factory.getTextSize();
			if (usedSize < textSize) {
				textSize = usedSize;
				shrunk = true;
			}
		}
	}

	private void layoutQuestion() {
		float questionSize = questionSize();
		questionView = ViewFactorySelector.createQuestionFactory(context, question.getPrompt())
				.createView(question.getPrompt(), theme, offsetX, offsetY,
						questionSize);
		questionView.setId(ViewIds.question_identifier);
	}

	private void initOptions() {
		float optionSize = optionSize();
		shrunk = false;
		optionViews = new View[question.getAnswers().length];
		layoutOptions(optionSize);
	}

	private void relayoutOptions() {
		layoutOptions(textSize);
	}

	private void tagCorrectOption() {
		int correctIndex = question.getCorrectIndex();
		for (int i = 0; i < optionViews.length; i++) {
			boolean correct = i == correctIndex;
			// Tagging happens before the shuffle, so each view keeps its correctness, and
			// correctIndex refers to the unshuffled answer order.
			optionViews[i].setTag(ViewIds.is_correct, correct);
		}
	}

	private void shuffleOptions() {
		if (question.isShuffleable()) {
			// Arrays.asList is backed by the array, so shuffling the list reorders optionViews
			// itself.
			Collections.shuffle(Arrays.asList(optionViews));
		}
	}

	private float optionSize() {
		// Both text sizes are 36% of the height; height 500 gives 180.
		return height * 0.36f;
	}

	private float questionSize() {
		return height * 0.36f;
	}

	public void build() {
		layoutQuestion();
		initOptions();

		if (shrunk) {
			relayoutOptions();
		}

		tagCorrectOption();
		shuffleOptions();
	}

	public void setOffset(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public View getQuestionView() {
		return questionView;
	}

	public View[] getOptionViews() {
		return optionViews;
	}

	public boolean isSideBySide() {
		return question.isSideBySide();
	}
}
