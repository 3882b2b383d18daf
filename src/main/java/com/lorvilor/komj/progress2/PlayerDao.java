/*
 * Reads players from ZPLAYER, either one by number or all of them. Each query is mapped through
 * PlayerCursor, and the cursor is closed afterwards.
 */
package com.lorvilor.komj.progress2;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public class PlayerDao extends BaseDao {

    public PlayerDao(Context context) {
		super(context);
	}

    /**
     * Uses whatever where clause is set, and returns the first row or null when none match.
     */
    private Player getFirstPlayer() {
		Cursor cursor = query();
		PlayerCursor playerCursor = new PlayerCursor(cursor);
		List items = playerCursor.loadItems();
		Player player = null;
		if (!items.isEmpty()) {
			player = (Player) items.get(0);
		}
		cursor.close();
		return player;
	}

	/**
	 * Throws RuntimeException rather than returning null when no player has that number.
	 */
	public Player getPlayer(int playerNumber) {
		setWhereClause(PlayerSchema.whereNumber(playerNumber));
		Player player = getFirstPlayer();
		if (player == null) {
			throw new RuntimeException("Could not find player with number " + playerNumber);
		}
		return player;
	}

    public String getTableName() {
        return "ZPLAYER";
    }

	public String[] getColumns() {
		return PlayerSchema.columns;
	}

	/**
	 * Queries with the current where clause, so after getPlayer() on the same dao it returns only
	 * that player.
	 */
	public List getAllPlayers() {
		Cursor cursor = query();
		PlayerCursor playerCursor = new PlayerCursor(cursor);
		List items = playerCursor.loadItems();
		cursor.close();
		return items;
	}
}
