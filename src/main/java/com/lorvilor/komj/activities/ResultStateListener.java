/*
 * When the message is dismissed, moves the result screen on to showing its progress message.
 */
package com.lorvilor.komj.activities;

import com.lorvilor.komj.message.MessageListener;

class ResultStateListener implements MessageListener {

    final ResultActivity owner;

    ResultStateListener(ResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.showProgressMessage();
    }
}
