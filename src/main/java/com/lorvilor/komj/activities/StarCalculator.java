/*
 * Compares a player's level progress from before and after a round to count stars and spot newly
 * earned medals.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.achievements.Medal;
import com.lorvilor.komj.progress.LevelProgress;

public class StarCalculator {
	private LevelProgress oldProgress;
	private LevelProgress newProgress;

	public StarCalculator(LevelProgress oldProgress, LevelProgress newProgress) {
		this.oldProgress = oldProgress;
		this.newProgress = newProgress;
	}

	/**
	 * Each medal tier reached adds a star: no medal gives 0, bronze 1, silver 2 and gold 3.
	 */
	private int getStarsFor(int level) {
		if (!newProgress.hasSolvedAtLeast(level, Medal.BRONZE)) {return 0;}
		if (!newProgress.hasSolvedAtLeast(level, Medal.SILVER)) {return 1;}
		if (!newProgress.hasSolvedAtLeast(level, Medal.GOLD)) {return 2;}
		return 3;
	}
	
	public int getTotalStars() {
		int stars = 0;
		// Sums levels 1 to 10 inclusive, so the total ranges from 0 to 30.
		for (int i = 1; i <= 10; i++) {
			stars += getStarsFor(i);
		}
		
		return stars;
	}
	
	/**
	 * True only when the medal is reached in the new progress and was not reached in the old.
	 */
	public boolean isNewlyEarned(int level, Medal info) {
		boolean alreadyDone = oldProgress.hasSolvedAtLeast(level, info);
		boolean nowDone = newProgress.hasSolvedAtLeast(level, info);
		return !alreadyDone && nowDone;
	}
}
