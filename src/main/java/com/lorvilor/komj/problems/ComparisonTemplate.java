/*
 * Builds a question over three fraction charts, each showing a distinct reduced fraction with its
 * own color and a chart type; one randomly chosen chart is marked correct and its fraction is
 * added as the pair. Drawing the set of fractions can restart several times, but the color order
 * is fixed before the loop and is kept across restarts.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.ChartItem;
import com.lorvilor.komj.model.ChartType;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

public class ComparisonTemplate extends Task {
    /**
     * Maps a drawn index from 0 to 2 onto ChartType by declaration order, so ChartType needs at
     * least three constants.
     */
    private ChartType typeAt(int index) {
        return ChartType.values()[index];
    }

    @Override
    protected void build() {
        Fraction[] options = null;
        Displayable[] chartOptions = null;
        boolean needRetry = true;
        int[] colorIndices = AccentColorBag.shuffleOrder().nextValues(3);
        // Start over with new denominators when no distinct fraction is found within 10 attempts.
        retry:
        while (needRetry) {
            long[] denoms = RandomNumberBuilder.startingAt(2L).setTo(10L).exclude(7L).generate(3);
            options = new Fraction[3];
            chartOptions = new Displayable[3];
            Set seen = new HashSet();
            long[] typeIndices = RandomNumberBuilder.startingAt(0L).setTo(2L).generate(3);
            for (int i = 0; i < 3; i++) {
                int attempts = 0;
                do {
                    long num = RandomNumberBuilder.startingAt(1L).setTo(denoms[i] - 1).next();
                    options[i] = new Fraction(num, denoms[i]).reduce();
                    attempts++;
                } while (seen.contains(options[i]) && attempts < 10);
                // Reaching ten attempts restarts the whole set, including denominators, chart
                // types and the seen set, whatever the tenth draw produced.
                if (attempts == 10) {
                    needRetry = true;
                    continue retry;
                }
                seen.add(options[i]);
                int colorIndex = colorIndices[i];
                ChartType chartType = typeAt((int) typeIndices[i]);
                chartOptions[i] = new ChartItem(options[i], chartType, colorIndex);
            }
            needRetry = false;
        }
        int correctIndex = (int) RandomNumberBuilder.startingAt(0L).setTo(2L).next();
        setCorrectIndex(correctIndex);
        addItemsAsCorrect(chartOptions);
        addPair(options[correctIndex]);
    }
}
