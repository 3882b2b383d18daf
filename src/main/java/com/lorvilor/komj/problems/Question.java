/*
 * Holds one generated problem: text, a Labeled prompt, the answer options with the index of the
 * correct one, a layout flag and a flag that blocks shuffling. Equality and hashing rest only on
 * the hash passed to the constructor, not on the other fields.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Labeled;

public class Question {
	
	public Question(String text, Labeled prompt, Displayable[] answer, int correctIndex, int hashCode, boolean sideBySide, boolean fixedOrder) {
		this.text = text;
		this.prompt = prompt;
		this.answers = answer;
		this.correctIndex = correctIndex;
		this.hash = hashCode;
		this.sideBySide = sideBySide;
		this.fixedOrder = fixedOrder;
	}

	
	public String getText() {
		return text;
	}

	public Labeled getPrompt() {
		return prompt;
	}
	
	public Displayable[] getAnswers() {
		return answers;
	}

	public int getCorrectIndex() {
		return correctIndex;
	}

	/**
	 * Returns the inverse of the fixedOrder flag given to the constructor.
	 */
	public boolean isShuffleable() {
		return !fixedOrder;
	}
	
	/**
	 * Two questions are equal whenever their hashCode values match, even if their text, prompt or
	 * options differ. This stays consistent with hashCode, which returns the same stored value.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (this != o) {
			if (!(o instanceof Question)) {
				result = false;
			} else {
				Question q = (Question)o;
				result = this.hashCode() == q.hashCode();				
			}
		}
		return result;
	}
	
	public boolean isSideBySide() {
		return sideBySide;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	private String text;
	private Labeled prompt;
	private Displayable[] answers;
	private int correctIndex;
	private boolean sideBySide;
	private boolean fixedOrder;
	/**
	 * This is the only input to equals and hashCode. It is protected, so subclasses can change it
	 * after construction.
	 */
	protected int hash;
}
