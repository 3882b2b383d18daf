/*
 * Closes the result screen and then, by its result action, restarts play for REPEAT or TRY_AGAIN,
 * opens the next chapter selection for NEXT_BOOK, or starts the next chapter for NEXT; any other
 * action only closes.
 */
package com.lorvilor.komj.activities;

import android.view.View;

import com.lorvilor.komj.storage.ResultAction;

class ResultButtonClickListener implements View.OnClickListener {
    final ResultActivity owner;

    ResultButtonClickListener(ResultActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
        if (owner.resultType == ResultAction.REPEAT) {
            owner.startPlayActivity();
        } else if (owner.resultType == ResultAction.NEXT_BOOK) {
            owner.openNextChapterSelect();
        } else if (owner.resultType == ResultAction.TRY_AGAIN) {
            owner.startPlayActivity();
        } else if (owner.resultType == ResultAction.NEXT) {
            owner.startNextChapter();
        }
    }
}
