/*
 * Deletes player data from the user database: either all of one player's rows across four tables,
 * or the lower chapter scores beyond a cap. Each public method opens its own writable database
 * into the shared field, runs its deletes in one transaction and then closes it. The private
 * delete helpers rely on that field being open.
 */
package com.lorvilor.komj.progress2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lorvilor.komj.database.UserDataHelper;

import java.util.Collections;
import java.util.List;

public class PlayerDataCleaner {

	private Context context;
	private SQLiteDatabase database;

	public PlayerDataCleaner(Context context) {
		super();
		this.context = context;
	}

	/**
	 * The id is a number formatted into the clause, so no arguments are bound.
	 */
	private void deleteWhere(String table, String column, int id)  {
		String plainWhere = column + " = " + Integer.toString(id);
		database.delete(table, plainWhere, null);
	}

	/**
	 * Keeps the top maxAllowed scores. Sorting puts the highest first, so with 30 scores and a cap
	 * of 25, the five at indexes 25 to 29 are deleted.
	 */
	private void trimScores(List scores, int maxAllowed) {
		if (scores.size() <= maxAllowed) {
			return;
		}
		
		Collections.sort(scores);
		
		for (int i = maxAllowed; i < scores.size(); ++i) {
			ChapterScore chapterScore = (ChapterScore) scores.get(i);
			// Narrowed from long to int to match deleteWhere.
			int scoreId = (int) chapterScore.getId();
			deleteScoreById(scoreId);
		}
	}

	private void deleteScoreById(int id) {
		deleteWhere("ZCHAPTERSCORE", ChapterScoreSchema.UNIQUE_ID, id);
	}

	private void deleteScoresForPlayer(int id) {
		deleteWhere("ZCHAPTERSCORE", ChapterScoreSchema.PLAYER_FK, id);
	}
	
	private void deleteChapterStatsForPlayer(int id) {
		deleteWhere(
				"ZCHAPTER_STATS", ChapterStatsSchema.PLAYER_FK, id);
	}
	
	private void deleteBookStatsForPlayer(int id) {
		deleteWhere(
				"ZBOOK_STATS", "PLAYER_FK", id);
	}
	
	private void deletePlayerRow(int playerId) {
		deleteWhere(
				"ZPLAYER", PlayerSchema.UNIQUE_ID, playerId);
	}

	public void deletePlayerData(int playerId) {
		UserDataHelper helper = new UserDataHelper(this.context);
		this.database = helper.getWritableDatabase();
		
		try {
			// Either all four tables lose the player's rows or, if a delete throws, none of them
			// do.
			database.beginTransaction();
			deleteScoresForPlayer(playerId);
			deleteChapterStatsForPlayer(playerId);
			deleteBookStatsForPlayer(playerId);
			// The player row goes last, after the rows that refer to it through PLAYER_FK.
			deletePlayerRow(playerId);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		
		database.close();
		helper.close();
	}

	/**
	 * Reads the scores through a separate readable dao before the writable database opens. The cap
	 * of 25 applies to each book and chapter across all players.
	 */
	public void pruneScores(int bookId, int chapterNumber) {
		ChapterScoreDao dao = new ChapterScoreDao(context);
		List scores = dao.getScores(bookId, chapterNumber);
		dao.close();

		UserDataHelper helper = new UserDataHelper(this.context);
		this.database = helper.getWritableDatabase();
		
		try {
			database.beginTransaction();
			trimScores(scores, 25);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		
		database.close();
		helper.close();
	}
	
}
