package com.lorvilor.komj.activities;

public interface PauseMenuListener {
	void onBackSelected();

	void isLocked();

	void applyLanguage();
}
