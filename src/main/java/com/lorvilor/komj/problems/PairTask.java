/*
 * Generates a fraction-matching question. A mixed-number fraction is drawn, then a numerator n and
 * a new denominator produce three more fractions that mix its parts. This is retried until neither
 * clash test below holds. The drawn fraction is added first with the three mixes, and it is also
 * the prompt, shown in an accent colour.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.AccentColorBag;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.FractionGenerator;
import com.lorvilor.komj.model.RangedItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class PairTask extends Task {


	@Override
    protected void build() {
        FractionGenerator generator = new FractionGenerator().withMinimum(2).withFactor(8).asMixedNumber();
        
        Fraction primary = generator.nextFraction();
        while (true) {
            // The upper bound for n is 6 when the drawn denominator is 8 and 7 otherwise.
            long numerator = primary.getDenominator() == 8 ? 6 : 7;
            
            long n = RandomNumberBuilder.startingAt(1).setTo(numerator).exclude(primary.getNumerator()).next();
      
            // The new denominator is larger than both numerators.
            long newDenominator = RandomNumberBuilder.startingAt(Math.max(n, primary.getNumerator()) + 1).setTo(9).exclude(primary.getDenominator()).next();
            
            Fraction newPerfect = new Fraction(n, newDenominator);
            // newOppo1 keeps the drawn numerator over the new denominator, and newOppo2 puts n
            // over the drawn denominator.
            Fraction newOppo1 = new Fraction(primary.getNumerator(), newDenominator);
            Fraction newOppo2 = new Fraction(n, primary.getDenominator());
            
            // Retries when n over the new denominator reduces to the drawn fraction, or when the
            // two cross-mixed fractions reduce to the same value.
            if (!primary.equals(newPerfect.reduce()) && !newOppo1.reduce().equals(newOppo2.reduce())) {
                addItem(primary);
                addItems(new Displayable[]{newPerfect, newOppo1, newOppo2});
                
                int color = AccentColorBag.shuffleOrder().next();
                addQuestion(new RangedItem(primary, -1, color));
                // This return is the only way out of the loop.
                return;
            }
        }
    }

}
