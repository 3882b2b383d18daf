/*
 * Shows a picture of apples and pears and asks which written sum matches it. The correct sum and
 * three wrong ones are built from numbers 1 to 5. usedPairs records every pair used so far, so no
 * two choices are the same sum written in either order.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.activities.Fruit;
import com.lorvilor.komj.model.DualItem;
import com.lorvilor.komj.util.RandomNumberBuilder;

import java.util.HashSet;
import java.util.Set;

public class UniquePairProblem extends Task {

    /**
     * Holds keys for each used pair in both orders; it is recreated at the start of every build.
     */
    private Set usedPairs;
    private String formatSum(long left, long right){
        return Long.toString( left ) + " + " + Long.toString( right );
    }
    /**
     * Checks both orders, so 2 + 3 and 3 + 2 count as the same sum.
     */
    private boolean containsPair(long left, long right){
        return usedPairs.contains( pairKey(left, right) ) ||
                usedPairs.contains( pairKey(right, left));
    }
    private void addPair(long left, long right){
        usedPairs.add( pairKey(left, right) );
        usedPairs.add( pairKey(right, left) );
    }
    /**
     * Concatenates the two numbers without a separator, e.g. 2 and 3 give "23", which stays
     * distinct here because both values are single digits from 1 to 5.
     */
    private String pairKey(long left, long right){
        return Long.toString( left ) + Long.toString( right );
    }

    @Override
    protected void build() {

        Fruit fruitLeft = Fruit.APPLE;
        Fruit fruitRight = Fruit.PEAR;

        long leftNumber = RandomNumberBuilder
                .startingAt( 1 )
                .setTo( 5 )
                .next( );

        long rightNumber = RandomNumberBuilder
                .startingAt( 1 )
                .setTo( 5 )
                .next( );

        // Reset before the correct pair is recorded, so keys from an earlier build cannot block
        // choices in this one.
        usedPairs = new HashSet( );

        String correctAnswer = formatSum( leftNumber, rightNumber);
        addPair( leftNumber, rightNumber );
        addString( correctAnswer );


        String wrongAnswers[] = new String[3];

        for(int index=0; index<3; index++){
            // Draws until an unused pair appears; numbers 1 to 5 form 15 unordered pairs and at
            // most four are taken, so an unused pair always exists.
            while(true){
                //Find a set not in the list of used pairs
                long newLeft = RandomNumberBuilder
                        .startingAt( 1 )
                        .setTo( 5 )
                        .next( );

                long newRight = RandomNumberBuilder
                        .startingAt( 1 )
                        .setTo( 5 )
                        .next( );

                if( !containsPair(newLeft, newRight ) ) {
                    //pair is unique
                    wrongAnswers[index] = formatSum(newLeft, newRight);
                    addPair(newLeft, newRight);
                    break;
                }
            }
        }

        addStrings( wrongAnswers);

        addQuestion( new DualItem( fruitLeft, leftNumber, fruitRight, rightNumber, -1) );
    }
}
