/*
 * Callbacks for the pause menu's buttons, one per choice.
 */
package com.lorvilor.komj.activities;

public interface PauseMenuListener {
	void onQuitSelected();

	void onRestartSelected();

	void onResumeSelected();
}
