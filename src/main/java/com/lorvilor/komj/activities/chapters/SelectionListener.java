package com.lorvilor.komj.activities.chapters;

public interface SelectionListener {
  void onBackSelected();
  void onChapterSelected(int chapterId);
}
