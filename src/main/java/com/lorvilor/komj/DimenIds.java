/*
 * Holds three dimension resource IDs as compile-time int constants, numbered consecutively from
 * table_divider_height upward.
 */
package com.lorvilor.komj;

/**
 * Dimension IDs mirrored from R.java
 *
 */
public final class DimenIds {
    public static final int table_divider_height = 2131361792;
    public static final int medal_separator_dp = 2131361793;
    public static final int geometry_shape_stroke_width_dp = 2131361794;
}
