/*
 * Callback that PaperListItem fires when the delete icon of a selected item is tapped.
 */
package com.lorvilor.komj.activities;

public interface DeleteListener {
	void onDeleteRequested();
}
