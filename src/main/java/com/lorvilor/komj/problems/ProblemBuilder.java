/*
 * Collects the parts of a Question through chained setters and creates it in build, which throws
 * until setHash has been called. Options can be given whole with setOptions, or assembled with
 * appendOptions and addOption. Used together, those two put one extra option in the trailing slot
 * and point index at it, whichever of them is called first.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Labeled;

public class ProblemBuilder {
    private String label;
    private Labeled prompt;
    private Displayable[] options;
    private int index;
    private boolean sideBySide = true;
    private boolean fixedOrder;
    private int hash;
    /**
     * Records whether setHash ran, because zero is a valid hash and cannot mark an unset value.
     */
    private boolean hashSet;
    private Displayable firstOption;

    public ProblemBuilder markFixedOrder() {
        fixedOrder = true;
        return this;
    }

    public ProblemBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    // Before options exist the value is kept aside; otherwise it goes into the last slot.
    public ProblemBuilder addOption(Displayable option) {
        if (options == null) {
            this.firstOption = option;
        } else {
            index = options.length - 1;
            options[index] = option;
        }
        return this;
    }

    public ProblemBuilder setPrompt(Labeled prompt) {
        this.prompt = prompt;
        return this;
    }

    public ProblemBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ProblemBuilder setSideBySide(boolean sideBySide) {
        this.sideBySide = sideBySide;
        return this;
    }

    public ProblemBuilder setOptions(Displayable[] options) {
        this.options = options;
        return this;
    }

    public Question build() {
        if (!hashSet) {
            throw new RuntimeException("Hash value not set for " + label);
        }
        return new Question(label, prompt, options, index, hash, sideBySide, fixedOrder);
    }

    public ProblemBuilder setHash(int hash) {
        this.hash = hash;
        hashSet = true;
        return this;
    }

    // Reserves one extra trailing slot for the value given to addOption.
    public ProblemBuilder appendOptions(Displayable[] newOptions) {
        // Only the first call allocates; later calls copy into the existing array from slot 0, so
        // passing a longer array fails with an index error. Example: addOption(A) then
        // appendOptions([B, C, D]) gives [B, C, D, A] with index 3.
        if (options == null) {
            options = new Displayable[newOptions.length + 1];
            index = newOptions.length;
            if (this.firstOption != null) {
                options[newOptions.length] = this.firstOption;
                this.firstOption = null;
            }
        }
        for (int i = 0; i < newOptions.length; i++) {
            options[i] = newOptions[i];
        }
        return this;
    }


}
