package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.ChalkboardQuestion;
import com.lorvilor.komj.util.RandomNumberBuilder;

/**
 * Builds two subtraction facts from random numbers.
 * Subclasses hide a single value and make it the answer.
 *
 */
public abstract class AnswerTemplateQuestion extends Task {

	protected long sumA; 
	protected long differenceA; 
	protected long firstA;
	protected long sumB;
	protected long differenceB;
	protected long firstB;
	
	protected String sumAText; 
	protected String differenceAText; 
	protected String firstAText;
	protected String sumBText;
	protected String differenceBText;
	protected String firstBText;
	
	protected long answer;
	
	@Override
	protected void build() {
		firstA = RandomNumberBuilder.startingAt(1).setTo(8).next();
		// Starting sumA above firstA keeps differenceA at least 1. Capping firstA at 8 means the
		// range up to 9 is never empty.
		sumA = RandomNumberBuilder.startingAt(firstA +1).setTo(9).next();
		
		// For example, firstA 3 and sumA 7 give differenceA 4.
		differenceA = sumA - firstA;
		
		firstB = RandomNumberBuilder.startingAt(1).setTo(8).next();
		
		sumB = RandomNumberBuilder.startingAt(firstB +1).setTo(9).next();
		differenceB = sumB - firstB;
		
		sumAText = Long.toString(sumA);
		differenceAText = Long.toString(differenceA);
		firstAText = Long.toString(firstA);
		sumBText = Long.toString(sumB);
		differenceBText = Long.toString(differenceB);
		firstBText = Long.toString(firstB);
		
		// This must run after the texts are built and before the question is made, because it
		// replaces one text with "?" and sets answer.
		hideAnswer();

		addQuestion(new ChalkboardQuestion(sumAText, differenceAText, firstAText, sumBText, differenceBText, firstBText, "\u2212"));
		
		addLong(answer);
		
		// Every value that can be hidden lies in 1 to 9, so the distractors use the same range.
		addLongs(RandomNumberBuilder.startingAt(1).setTo(9).exclude(answer).generate(3));
	}

	/**
	 * Each subclasses just needs to set a single value to "?" and
	 * assign that value to answer
	 */
	protected abstract void hideAnswer();

}
