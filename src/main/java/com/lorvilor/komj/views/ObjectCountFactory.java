/*
 * Builds a view showing a Count as a centered row of stars, each 15% of the given height. The
 * color is taken from PrimaryColorBag.shuffleOrder() on each call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.activities.PrimaryColorBag;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.model.Count;
import com.lorvilor.komj.model.Labeled;
import com.lorvilor.komj.ui.StarRowView;

public class ObjectCountFactory implements QuestionViewFactory {

	private Context context;
	
	public ObjectCountFactory(Context context) {
		super();
		this.context = context;
	}

	@Override
	public View createView(Labeled question, Environment result, int width,
			int height, float scale) {
		Count count =  (Count) question;
		RelativeLayout layout = new RelativeLayout(context);
		
		StarRowView sv = new StarRowView(context, count.getCount(),
				PrimaryColorBag.shuffleOrder().next(),
				(int) (height * 0.15));
		
		RelativeLayout.LayoutParams fp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);		
		fp.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(sv, fp);
		
		return layout;
	}

}
