/*
 * Header height is 11% of the screen height; the width does not affect it.
 */
package com.lorvilor.komj.ui;

public class HeaderMetrics {

    public static int computeHeaderHeight(int screenWidth, int screenHeight) {
        return (int) (.11*screenHeight);
    }

}
