/*
 * Base class for problem generators. create() makes a fresh ProblemBuilder, resets correctIndex to
 * -1, runs the subclass's build(), labels the builder with getName() and returns the built
 * Question. Subclasses reach the builder only through the protected helpers, which append or set
 * options, set the prompt or hash, or fix the correct index. Calling a helper before the first
 * create() meets a null builder. addQuestion passes the prompt's hash, so any addHash meant to
 * replace it has to come afterwards.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Answer;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Equation;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.model.LabelOrText;
import com.lorvilor.komj.model.Numeral;
import com.lorvilor.komj.model.StringItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.Collection;
import java.util.List;

public abstract class Task {
	
	private ProblemBuilder builder;
	
	/**
	 * -1 means unset. create() resets it, so an index from an earlier question never carries over.
	 */
	protected int correctIndex;
	
	/**
	 * Guards the two AsCorrect helpers: build() must call setCorrectIndex before using them.
	 */
	private void checkIndexSet() {
		if (correctIndex == -1) {
			throw new RuntimeException("CorrectIndex has not been set");
		}
	}

	protected abstract void build();
	
	protected void addInt(int res) {
		addQuestion(new LabelOrText(res));
	}
	
	protected void addLong(long num) {
		addItem(new Numeral(num));
	}
	
	protected void addPair(Fraction pair) {
		addQuestion(new Equation(Answer.fromFraction(pair)));
	}
	protected void addItem(Displayable label) {
		builder.addOption(label);
	}
	
	/**
	 * Also passes the prompt's hashCode to the builder as the hash, until a later addHash replaces
	 * it.
	 */
	protected void addQuestion(Labeled label) {
		builder.setPrompt(label);
		addHash(label.hashCode());
	}
	
	protected void addText(StringItem text) {
		builder.addOption(text);		
	}

	protected void addRandom(RandomNumberBuilder rnb) {
		addLongs(rnb.generate(3));
	}
	
	protected void addString(String text) {
		addText(new StringItem(text));
	}
	
	protected void addCollection(Collection<String> strings) {
		builder.appendOptions(StringItem.fromCollection(strings));
	}
	
	protected void addList(List<Displayable> displayables) {
		addItems(displayables.toArray(new Displayable[0]));
	}
	
	protected void addLongs(long[] longs) {
		builder.appendOptions(Numeral.fromValues(longs));
	}
	
	protected void addItems(Displayable[] addables) {
		builder.appendOptions(addables);		
	}
	
	protected void addStrings(String[] strings) {
		builder.appendOptions(StringItem.fromStrings(strings));
	}	
	
	protected void setCorrectIndex(int val) {
		correctIndex = val;
	}
	
	/**
	 * Sets the hash twice: first from the LabelOrText through addQuestion, then from the raw
	 * string. The string's hashCode is the one passed last.
	 */
	protected void addTextAndHash(String text) {
		addQuestion(new LabelOrText(text));
		addHash(text.hashCode());
	}
	
	/**
	 * Uses setOptions rather than appendOptions and passes correctIndex to the builder. It throws
	 * if setCorrectIndex was not called first.
	 */
	protected void addLongsAsCorrect(long[] longs) {
		checkIndexSet();
		builder.setOptions(Numeral.fromValues(longs));
		builder.setIndex(correctIndex);
	}
	
	protected void addItemsAsCorrect(Displayable[] addables) {
		checkIndexSet();
		builder.setOptions(addables);
		builder.setIndex(correctIndex);		
	}
	
	/**
	 * Returns the lower-cased simple class name, for example volumetask for VolumeTask. It serves
	 * as the builder label and as the basis of hashCode, so all instances of one subclass hash
	 * alike.
	 */
	public String getName() {
		return this.getClass().getSimpleName().toLowerCase();
	}
	
	protected void addHash(int hash) {
		builder.setHash(hash);
	}
	
	protected void keepOptionOrder() {
		builder.markFixedOrder();
	}
	
	/**
	 * The builder and index are reset before build(), so state from an earlier call is discarded.
	 * The label is set after build().
	 */
	public Question create() {
		builder = new ProblemBuilder();
		correctIndex = -1;
		build();
		builder.setLabel(getName());
		return builder.build();
	}
	
	protected void stackOptions() {
		builder.setSideBySide(false);
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}
}
