/*
 * Copies the result screen's star count into its HUD when run.
 */
package com.lorvilor.komj.activities;

class ResultUpdateRunnable implements Runnable {
    final ResultActivity owner;

    ResultUpdateRunnable(ResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.hud.setStarCount(owner.stars);
    }
}
