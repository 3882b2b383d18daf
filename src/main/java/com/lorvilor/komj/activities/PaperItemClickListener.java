/*
 * Click handler for a list item's delete icon; it reports a delete request only while the item is
 * selected.
 */
package com.lorvilor.komj.activities;

import android.view.View;

class PaperItemClickListener implements View.OnClickListener {
	final PaperListItem item;

	PaperItemClickListener(PaperListItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View arg0) {
		if (item.selected) {
			item.listener.onDeleteRequested();
		}
	}
}
