/*
 * Animates the result screen's bars from 0 to 1 over 1500 ms by re-posting itself every 47 ms,
 * then schedules the follow-up step.
 */
package com.lorvilor.komj.activities;

class ProgressAnimationRunnable implements Runnable {
    final ResultActivity owner;

    ProgressAnimationRunnable(ResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long time = System.currentTimeMillis() - owner.startTime;
        // Elapsed 750 ms gives 0.5; past 1500 ms the bars snap to 1 and PostAnimationRunnable runs
        // 500 ms later unless the activity is finishing.
        if (time > 1500) {
            owner.animateBars(1F);
            if (!owner.isFinishing()) {
                owner.uiHandler.postDelayed(new PostAnimationRunnable(this), 500);
            }
        } else {
            float percent = time / 1500F;
            owner.animateBars(percent);
            owner.handler.postDelayed(this, 47L);
        }
    }
}
