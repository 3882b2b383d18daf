/*
 * Confirm handler for deleting a player. It removes the player through the activity, finishes the
 * current SelectPlayerActivity, then fades to a new instance of the same screen.
 */
package com.lorvilor.komj.activities;

import android.content.DialogInterface;

import com.lorvilor.komj.progress2.Player;

class PlayerConfirmListener implements DialogInterface.OnClickListener {
	private final Player player;
	final SelectPlayerActivity activity;
	
	PlayerConfirmListener(SelectPlayerActivity activity, Player player) {
		this.activity = activity;
		this.player = player;
	}
	
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		activity.deletePlayer(player);
		activity.finish();
		activity.fadeToScreen(SelectPlayerActivity.class);
	}
}
