package com.lorvilor.komj.problems;

import com.lorvilor.komj.data.Problem;
import com.lorvilor.komj.util.RandomNumberBuilder;

public class ChoiceResolver {
    // Picks a random child of the given problem.
    private Problem lastChoice(Problem problem) {
        // Only reached when hasChildren is true, so the range 0..size - 1 is never empty.
        int index = (int) RandomNumberBuilder.startingAt(0L).setTo(problem.getChildren().size() - 1).next();
        return (Problem) problem.getChildren().get(index);
    }

    // Descends through randomly chosen children until a leaf problem is reached.
    public Problem resolve(Problem problem) {
        return problem.hasChildren() ? resolve(lastChoice(problem)) : problem;
    }
}
