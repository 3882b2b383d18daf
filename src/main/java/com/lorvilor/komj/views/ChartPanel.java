/*
 * Builds a chart view from a ChartItem. createView records the size and scale, casts the model,
 * reads its fraction and count, and then adds one of three chart views chosen by ChartType. Each
 * view sits centered in a new RelativeLayout. The fraction goes to every chart view and the count
 * acts as the total or maximum. Any other chart type leaves the container empty. The fields are
 * rewritten on every createView call, so each helper reads the state of the current call.
 */
package com.lorvilor.komj.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvilor.komj.model.ChartItem;
import com.lorvilor.komj.model.ChartType;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;

public class ChartPanel implements ViewFactory {

    private Context context;
    private float scale;
    private ChartItem chartData;
    private Fraction chartValues;
    private RelativeLayout container;
    private int width;
    private int height;
    private int chartMax;

    public ChartPanel(Context context) {
        this.context = context;
    }

    /**
     * Throws ClassCastException if the model is not a ChartItem; createView calls it before
     * reading chartData.
     */
    private void bindModel(final Displayable displayable) {
        this.chartData =
                (ChartItem) displayable;
    }

    /**
     * A square of 80% of the panel height, centered. It reads the fraction and count from
     * chartData directly, which gives the same values as chartValues and chartMax.
     */
    private void addPieChart() {

        int pieSize = (int) (0.8 * height);

        Fraction fraction = chartData.getItem();

        int pieTotal = chartData.getCount();

        PieChartView pieChartView = new PieChartView(context,
                fraction, pieTotal);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(pieSize,pieSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        container.addView(pieChartView, layoutParams);
    }

    private void addSquaresChart() {

        // Each square is a sixth of the panel width; the view wraps its content, so its own
        // measurement sets how much room it takes.
        int squareSize = width / 6;

        GridSquaresView squaresView = new GridSquaresView(
                context, chartValues, squareSize,
                chartMax);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                 RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        container.addView(squaresView, layoutParams);
    }

    private void addColumnChart() {

        // The bar graph takes 90% of each dimension and is centered, which leaves a 5% border on
        // every side.
        int graphWidth = (int) (width * 0.9);
        int graphHeight = (int) (height * 0.9);

        BarGraphView barGraphView = new BarGraphView(context,
                chartValues, chartMax);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(graphWidth, graphHeight);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        container.addView(barGraphView, layoutParams);
    }

    /**
     * Returns the scale given to the most recent createView; it is 0 before the first call.
     */
    @Override
    public float getTextSize() {
        return scale;
    }

    @Override
    public View createView(Displayable displayable,
                           int width, int height, float scale) {

        this.scale = scale;
        this.width = width;
        this.height = height;

        container = new RelativeLayout(context);

        bindModel(displayable);

        chartValues = chartData.getItem();

        chartMax = chartData.getCount();

        ChartType chartType = chartData.getChartType();

        // A null chart type, or one not listed here, matches no branch and returns an empty
        // container.
        if (chartType == ChartType.PIE_CHART) {
            addPieChart();
        } else if (chartType == ChartType.SQUARES_COMPACT) {
            addSquaresChart();
        } else if (chartType== ChartType.SQUARE_COLUMN) {
            addColumnChart();
        }

        return container;
    }
}
