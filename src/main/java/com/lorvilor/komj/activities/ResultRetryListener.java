/*
 * Awards the result screen's medal as soon as the message this listener watches is dismissed.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.message.MessageListener;

class ResultRetryListener implements MessageListener {

    final ResultActivity owner;

    ResultRetryListener(ResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.awardMedal();
    }
}
