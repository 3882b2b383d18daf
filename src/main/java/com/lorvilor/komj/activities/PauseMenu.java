/*
 * Builds a full-screen translucent overlay with three stacked buttons (resume, restart and quit)
 * and forwards each click to one PauseMenuListener. The menu registers itself as every button's
 * click listener and maps the clicked view back to a callback by identity. Sizes come from the
 * Environment width, so the layout scales with the screen.
 */
package com.lorvilor.komj.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.ui.StyledButton;

@SuppressLint("ViewConstructor")
public class PauseMenu extends RelativeLayout implements View.OnClickListener {

	private PauseMenuListener listener;
	private StyledButton resumeButton;
	private StyledButton restartButton;
	private StyledButton quitButton;

	public PauseMenu(Context context, Environment metrics) {
		super(context);
		// Black at alpha 160 of 255 dims the game behind the menu while leaving it visible.
		setBackgroundColor(Color.argb(160, 0, 0, 0));

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.VERTICAL);
		buttons.setGravity(Gravity.CENTER);
		// Both sizes scale with width only; at a width of 480 a button is 336 by 86 pixels.
		int buttonWidth = (int) (metrics.getWidth() * 0.7);
		int buttonHeight = (int) (metrics.getWidth() * 0.18);
		resumeButton = createButton(context, metrics, StringIds._PLAY, buttons, buttonWidth, buttonHeight);
		restartButton = createButton(context, metrics, StringIds._RESTART, buttons, buttonWidth, buttonHeight);
		quitButton = createButton(context, metrics, StringIds._QUIT, buttons, buttonWidth, buttonHeight);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(CENTER_IN_PARENT);
		addView(buttons, layoutParams);
	}

	private StyledButton createButton(Context context, Environment metrics, int resId, LinearLayout buttons, int width, int height) {
		StyledButton button = new StyledButton(context, metrics);
		button.setTextAndAdjustSize(resId);
		button.setOnClickListener(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
		// The gap below each button is a quarter of its height, 21 pixels for an 86-pixel button;
		// buttons stack top to bottom in creation order.
		layoutParams.bottomMargin = height / 4;
		buttons.addView(button, layoutParams);
		return button;
	}

	public void setListener(PauseMenuListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// There is no null check, so setListener must run before any button can be clicked.
		if (view == resumeButton) {
			listener.onResumeSelected();
		} else if (view == restartButton) {
			listener.onRestartSelected();
		} else if (view == quitButton) {
			listener.onQuitSelected();
		}
	}
}
