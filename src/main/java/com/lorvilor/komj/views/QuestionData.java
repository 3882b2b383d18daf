package com.lorvilor.komj.views;

import android.content.Context;

import com.lorvilor.komj.model.Labeled;

public class QuestionData implements Labeled {

	private int count;

	private ChartRow[] parts;

	private ChartCell[] choices;


	public QuestionData(int count, ChartRow[] parts, ChartCell[] choices) {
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

	public ChartRow[] getParts() {
		return parts;
	}

	public ChartCell[] getChoices() {
		return choices;
	}

}
