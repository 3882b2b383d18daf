/*
 * Runs after the progress bars finish: a level-up goes to the stats animation, otherwise straight
 * to awarding the medal.
 */
package com.lorvilor.komj.activities;

class PostAnimationRunnable implements Runnable {
    final ProgressAnimationRunnable owner;

    PostAnimationRunnable(ProgressAnimationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.owner.progressTracker.isLevelUp()) {
            owner.owner.animateStats();
        } else {
            owner.owner.awardMedal();
        }
    }
}
