package com.lorvilor.komj.views;

import android.view.View;

import com.lorvilor.komj.storage.LevelResult;
import com.lorvilor.komj.model.Labeled;

public interface QuestionViewFactory {
    View createView(Labeled model, LevelResult results, int width, int height, float textSize);
}
