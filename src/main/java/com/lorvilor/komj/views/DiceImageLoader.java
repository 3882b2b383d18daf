/*
 * Static helper that makes a die-face ImageView by looking up the drawable named from the value,
 * the same naming DiceFactory uses.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.widget.ImageView;

import com.lorvilor.komj.util.ResourceLookup;
import com.lorvilor.komj.ui.ImageUtils;

public class DiceImageLoader {

	public static ImageView loadDice(Context context, long value) {
		String name = "dice" + value + "_2x";
		int id = ResourceLookup.getDrawableId(context, name);
		return ImageUtils.createImageView(context, id);
	}

}
