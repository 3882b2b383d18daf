/*
 * Shows the stored players and a new-player row, lets the user pick the active player, and offers
 * a delete mode. Picking a player in normal mode stores its number in both the Environment and
 * shared preferences, then leaves. In delete mode a pick opens a dialog instead: one with only an
 * OK button for the active player, and a delete-or-cancel dialog for any other. The fromResult
 * flag, read from the launching intent, decides whether leaving returns to the result screen or
 * the start screen.
 */
package com.lorvilor.komj.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.menu.NewPlayerListener;
import com.lorvilor.komj.activities.menu.NewPlayerRow;
import com.lorvilor.komj.activities.menu.StatsListener;
import com.lorvilor.komj.activities.menu.StatsRow;
import com.lorvilor.komj.progress2.Player;
import com.lorvilor.komj.progress2.PlayerDao;
import com.lorvilor.komj.progress2.PlayerDataCleaner;
import com.lorvilor.komj.storage.IntentKeys;
import com.lorvilor.komj.storage.Preferences;

import java.util.List;

public class SelectPlayerActivity extends ScrollActivity implements StatsListener, NewPlayerListener {
	/**
	 * True when opened from the result screen; it is passed on to NewPlayerActivity so the origin
	 * survives that detour.
	 */
	private boolean fromResult;
	private boolean deleteMode;
	private Player activePlayer;
	private StatsRow statsRow;

	@Override
	protected void readExtras() {
		fromResult = getIntent().getBooleanExtra(IntentKeys.resultOriginKey, false);
	}

	@Override
	protected String getHeaderTitle() {
		return getResources().getString(StringIds._SELECT_PLAYER);
	}

	@Override
	protected void addContent() {
		// Loaded before the rows are built, because the stats row and the delete check both
		// compare against it.
		activePlayer = loadPlayer();
		PlayerDao playerDao = new PlayerDao(this);
		List players = playerDao.getAllPlayers();
		playerDao.close();

		LinearLayout playersCard = createCardLayout();
		addCard(playersCard);
		statsRow = new StatsRow(this, getEnvironment(), players, activePlayer);
		statsRow.setListener(this);
		statsRow.populate(playersCard, getItemHeight());

		LinearLayout newPlayerCard = createCardLayout();
		addCard(newPlayerCard);
		NewPlayerRow newPlayerRow = new NewPlayerRow(this, getEnvironment());
		newPlayerRow.setListener(this);
		newPlayerRow.populate(newPlayerCard, getItemHeight());
	}

	@Override
	protected View createSideView() {
		Button deleteButton = new Button(this);
		deleteButton.setBackgroundResource(DrawableIds.statelist_menu_delete);
		deleteButton.setOnClickListener(new DeleteButtonListener(this));
		return deleteButton;
	}

	@Override
	protected int getRightButtonWidth() {return getMenuHeight();}

	@Override
	protected int getLeftButtonWidth() {return getBodyOffset();}

	/**
	 * Flips between select and delete mode and redraws every row so the rows match the new mode.
	 */
	final void toggleDeleteMode() {
		deleteMode = !deleteMode;
		statsRow.setShowDelete(deleteMode);
		statsRow.refreshAll();
	}

	@Override
	public void onPlayerSelected(Player player) {
		if (!deleteMode) {
			getEnvironment().setPlayerNumber(player.getNumber());
			Preferences.openShared(this).setActivePlayer(player.getNumber());
			this.finish();
			if (fromResult)
				launchClearTop(ResultActivity.class);
			else
				fadeToScreen(StartActivity.class);
		} else if (player.getId() == activePlayer.getId()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(StringIds._DELETE_ACTIVE_PLAYER_TITLE);
			builder.setPositiveButton(StringIds._OK, new EmptyPlayerDialogListener(this));
			builder.create().show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(StringIds._DELETE_ALERT_TITLE);
			builder.setMessage(StringIds._DELETE_ALERT_MESSAGE);
			builder.setPositiveButton(StringIds._DELETE, new PlayerConfirmListener(this, player));
			builder.setNegativeButton(StringIds._CANCEL, new CancelPlayerDialogListener(this));
			builder.create().show();
		}
	}

	final void deletePlayer(Player player) {
		// Player ids are long but are passed to the cleaner as int.
		new PlayerDataCleaner(this).deletePlayerData((int) player.getId());
	}

	@Override
	public void onNewPlayerSelected() {
		this.finish();
		Intent intent = new Intent(this, NewPlayerActivity.class);
		intent.putExtra(IntentKeys.resultOriginKey, fromResult);
		fadeToIntent(intent);
	}

	@Override
	public void onBackPressed() {
		this.finish();
		// From the result screen, back only finishes and starts no new screen.
		if (!fromResult)
			fadeToScreen(StartActivity.class);
	}
}
