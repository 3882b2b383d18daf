package com.lorvilor.komj.views;

import android.content.Context;

import com.lorvilor.komj.model.Labeled;

public class NumberLineQuestion implements Labeled {

	private int count;

	private NumberLineBracket[] parts;

	private NumberLineMarker[] choices;


	public NumberLineQuestion(int count, NumberLineBracket[] parts, NumberLineMarker[] choices) {
		this.count = count;
		this.parts = parts;
		this.choices = choices;
	}

	public int getCount() {
		return count;
	}


	@Override
	public String getLabel(Context mContext) {
		return null;
	}

	public NumberLineBracket[] getParts() {
		return parts;
	}

	public NumberLineMarker[] getChoices() {
		return choices;
	}

}
