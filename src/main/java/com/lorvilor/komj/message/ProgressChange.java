/*
 * Compares two LevelProgress snapshots taken before and after a change. Each check is true only
 * when a state was absent before and present after, e.g. unfinished then finished. A state already
 * reached before gives false.
 */
package com.lorvilor.komj.message;

import com.lorvilor.komj.progress.LevelProgress;

public class ProgressChange {

    private LevelProgress before ;
    private LevelProgress after ;

    public ProgressChange(
        LevelProgress before,
        LevelProgress after)
    {
        this.before = before ;
        this.after = after ;
    }

    public boolean isNewlyFinished() {
        return (!this.before.isFinished() && this.after.isFinished()) ;
    }

    public boolean isNewlyFullySolved() {
        return (!this.before.isFullySolved() && this.after.isFullySolved()) ;
    }

    public boolean isFinalStageNewlyReached() {
        return (!this.before.hasReachedFinalStage() && this.after.hasReachedFinalStage()) ;
    }

}
