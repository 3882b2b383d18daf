/*
 * Turns a chapter into its list of questions. Each top-level problem gets a block of equally many
 * questions, made by the registry's tasks for randomly resolved leaf problems. The blocks are then
 * ordered by a BlockShuffler and cut to the chapter's question count. generate sets every field
 * before the private helpers read them, so it must be the entry point.
 */
package com.lorvilor.komj.problems;

import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.Problem;

import java.util.ArrayList;
import java.util.List;

public class SequenceGenerator {
    private Chapter source;
    private int total;
    private int perGroup;
    private TemplateRegistry registry;

    private int computeGroupSize() {
        // Example: 10 questions over 3 problems gives ceil(10 / 3.0) = 4 per block, 12 in total,
        // cut back to 10 later.
        return (int) Math.ceil((double) source.getQuestionCount() / source.getProblems().size());
    }

    // Regenerates until the question differs from the previous one (by hash).
    private Question nextDistinct(Problem problem, Question previous) {
        Task task = lookupTemplate(problem);
        Question question;
        do {
            question = task.create();
        } while (previous != null && question.hashCode() == previous.hashCode());
        return question;
    }

    private List selectBank(int blockCount) {
        BlockShuffler bank = buildBank();
        // A single block always uses buildOrder; with more blocks, nextOrder is used only when the
        // chapter asks for random order.
        return blockCount == 1 ? bank.buildOrder() : source.isRandomOrder() ? bank.nextOrder() : bank.buildOrder();
    }

    private List generateSequence(Problem problem) {
        List questions = new ArrayList(perGroup);
        ChoiceResolver resolver = new ChoiceResolver();
        int index = 0;
        Question question = null;
        Problem previousProblem = null;
        while (index < perGroup) {
            Problem resolved = resolver.resolve(problem);
            // Clearing question when the leaf changes means the repeat check only compares
            // consecutive questions from the same leaf problem.
            if (previousProblem != null && resolved.getProblemId() != previousProblem.getProblemId()) {
                question = null;
            }
            question = nextDistinct(resolved, question);
            questions.add(question);
            index++;
            previousProblem = resolved;
        }
        return questions;
    }

    private List truncate(List questions, int count) {
        if (questions.size() < count) {
            throw new RuntimeException("Internal error");
        }
        // Keeps the first count questions in bank order; the exception above covers a bank shorter
        // than count.
        if (questions.size() != count) {
            List truncated = new ArrayList(count);
            for (int index = 0; index < count; index++) {
                truncated.add(questions.get(index));
            }
            return truncated;
        }
        return questions;
    }

    private BlockShuffler buildBank() {
        BlockShuffler bank = new BlockShuffler();
        for (Problem problem : (List<Problem>) source.getProblems()) {
            bank.addBlock(generateSequence(problem));
        }
        return bank;
    }

    private Task lookupTemplate(Problem problem) {
        return registry.lookup(problem.getName());
    }

    public List generate(Chapter chapter) {
        registry = new TemplateRegistry();
        this.source = chapter;
        total = source.getProblems().size();
        perGroup = computeGroupSize();
        return truncate(selectBank(total), source.getQuestionCount());
    }

}
