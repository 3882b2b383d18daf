/*
 * Forwards a cell click to its menu's onItemClicked, using the index that populate stored as the
 * view's tag.
 */
package com.lorvilor.komj.activities.menu;

import android.view.View;

class CellClickListener implements View.OnClickListener {
    final BaseMenu owner;

    CellClickListener(BaseMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Integer tag = (Integer) v.getTag();
        owner.onItemClicked(tag);
    }
}
