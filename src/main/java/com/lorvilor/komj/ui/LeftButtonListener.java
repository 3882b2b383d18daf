/*
 * Callback run when HeaderBar's left view is clicked.
 */
package com.lorvilor.komj.ui;

public interface LeftButtonListener {
    void onLeftButtonPushed();
}
