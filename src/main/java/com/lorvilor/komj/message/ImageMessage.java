/*
 * Base for messages that put a picture at the top, above the title and text that Message lays out.
 * Subclasses supply the view and its size. buildContent gives the view the topview id that the
 * title is placed below, and these messages use the larger background drawable.
 */
package com.lorvilor.komj.message;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.DrawableIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.activities.BaseActivity;

/**
 * A Dialog that shows an image above the title and message text.
 *
 */

public abstract class ImageMessage extends Message {


    public ImageMessage(BaseActivity activity) {
        super(activity);
    }

    protected abstract View getImage() ;


    protected int getTopMargin() {
        // Default gap is a third of the width left over beside the image, e.g. (900 - 630) / 3 =
        // 90 px.
        return (getMsgWidth() - getImageWidth()) / 3 ;
    }


    protected abstract int getImageHeight() ;


    protected abstract int getImageWidth() ;


    @Override
    protected void buildContent() {

        View view = getImage();

        // Message.addTitle places the title BELOW this id, so the image must carry it.
        view.setId(ViewIds.topview_identifier) ;

        RelativeLayout.LayoutParams layout =
            new RelativeLayout.LayoutParams(getImageWidth(), getImageHeight());
        layout.topMargin = getTopMargin() ;
        layout.addRule(RelativeLayout.ALIGN_PARENT_TOP) ;
        layout.addRule(RelativeLayout.CENTER_HORIZONTAL) ;

        addView(view, layout);
    }


    @Override
    public int getBackgroundResourceId() {
        return DrawableIds.message ;
    }

}
