/*
 * Base for text-only messages. buildContent adds an empty placeholder carrying the topview id, so
 * Message can place the title below it just as it would below an image. These messages use the
 * smaller background drawable.
 */
package com.lorvilor.komj.message;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.activities.BaseActivity;

/**
 * Used to display short messages.
 */

public abstract class SmallMessage extends Message {


    public SmallMessage(BaseActivity activity) {
        super(activity);

    }

    @Override
    protected void buildContent() {
        View view = new View(getContext()) ;

        // Message.addTitle's BELOW rule looks up this id.
        view.setId(ViewIds.topview_identifier) ;

        // One pixel high placeholder that the title is laid out below.
        RelativeLayout.LayoutParams layout =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        layout.addRule(RelativeLayout.ALIGN_PARENT_TOP) ;
        layout.addRule(RelativeLayout.CENTER_HORIZONTAL) ;

        addView(view, layout);
    }


    @Override
    public int getBackgroundResourceId() {
        return DrawableIds.message_small ;
    }

}
