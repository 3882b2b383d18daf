/*
 * Builds a small text-only message whose title and body are two fixed string resources. It has no
 * fields of its own, so it can call layoutMessage right after the superclass constructor.
 */
package com.lorvilor.komj.message;

import android.annotation.SuppressLint;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.activities.BaseActivity;

/**
 * Shows the title and description of the "Mixed" mode.
 *
 */

@SuppressLint("ViewConstructor")
public class MixedMessage extends SmallMessage {


    public MixedMessage(BaseActivity activity) {
        super(activity);
        layoutMessage();
    }


    @Override
    protected String getSubText() {
        return getResources().getString(StringIds._MIXED_DESCRIPTION);
    }


    @Override
    protected String getTitleText() {
        return getResources().getString(StringIds._MIXED) ;
    }

}
