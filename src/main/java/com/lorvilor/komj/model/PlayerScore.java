/*
 * Pairs a player of the activities Creature type, not the model enum, with a long score. The label
 * is the fixed how-many string, and the hash is the player's body resource id.
 */
package com.lorvilor.komj.model;

import android.content.Context;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.Creature;

public class PlayerScore implements Labeled {

    private Creature player;

    private long score;

    public PlayerScore(Creature player, long score) {
        this.player = player;
        this.score = score;
    }

    public Creature getPlayer() {
        return player;
    }

    public String getLabel(Context context) {
        return context.getResources().getString(StringIds._HOW_MANY);
    }

    public long getScore() {
        return score;
    }

    public int hashCode() {
        return player.getBodyResId();
    }
}
