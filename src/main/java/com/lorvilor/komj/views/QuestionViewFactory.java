/*
 * Contract for building a question panel from a labeled model, environment data, the panel's pixel
 * size and a text size.
 */
package com.lorvilor.komj.views;

import android.view.View;

import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Labeled;

public interface QuestionViewFactory {
    View createView(Labeled model, Environment results, int width, int height, float textSize);
}
