/*
 * Lists the three chart styles that a ChartItem can carry.
 */
package com.lorvilor.komj.model;

public enum ChartType {
    PIE_CHART,
    SQUARES_COMPACT,
    SQUARE_COLUMN
}
