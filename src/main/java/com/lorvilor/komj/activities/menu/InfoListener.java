/*
 * Callbacks for the two info menu items, rate and about.
 */
package com.lorvilor.komj.activities.menu;

public interface InfoListener {
    void onRateClicked();

    void onAboutClicked();
}
