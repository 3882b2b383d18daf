/*
 * Click handler for a chapter view. Each click reads the chapter's number and the last unlocked
 * chapter from the stats index. It passes both to showChapterLocked on a MessagePresenter built
 * over the activity's root layout.
 */
package com.lorvilor.komj.activities;

import android.view.View;

import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.message.MessagePresenter;
import com.lorvilor.komj.progress2.ChapterStatsIndex;

class ChapterClickListener implements View.OnClickListener {
	private final Chapter chapter;
	private final ChapterStatsIndex levelInfo;
	final SelectChapterActivity activity;
	
	ChapterClickListener(SelectChapterActivity activity, Chapter chapter, ChapterStatsIndex levelInfo) {
		this.activity = activity;
		this.chapter = chapter;
		this.levelInfo = levelInfo;
	}
	
	@Override
	public void onClick(View view) {
		int chapterNumber = chapter.getNumber();
		int maxChapter = levelInfo.getLastUnlockedChapter();
		// A new presenter is built on every click rather than kept in a field.
		MessagePresenter presenter =
				new MessagePresenter(activity, activity.rootLayout);
		presenter.showChapterLocked(chapterNumber, maxChapter);
	}
}
