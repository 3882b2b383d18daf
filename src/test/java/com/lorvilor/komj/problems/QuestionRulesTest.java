/*
 * Tests the rules the question pipeline rests on, one rule per test. Chapters come either from
 * load(), which reads a stored chapter through ChapterRepository, or from chapter(), leaf() and
 * parent(), which build one in memory. generate() hands either kind to SequenceGenerator, and
 * texts() reduces the result to question labels for comparison. finishes() is also used by
 * QuestionPageTest to put a time limit on work that might loop.
 */
package com.lorvilor.komj.problems;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.lorvilor.komj.data.Chapter;
import com.lorvilor.komj.data.ChapterRepository;
import com.lorvilor.komj.data.Problem;
import com.lorvilor.komj.data.SqliteQueryReader;
import com.lorvilor.komj.model.ClockTime;
import com.lorvilor.komj.model.Displayable;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.FractionGenerator;
import com.lorvilor.komj.model.Numeral;
import com.lorvilor.komj.util.ExhaustedRangeException;
import com.lorvilor.komj.util.RandomNumberBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// The rules the questions rest on: ProblemBuilder's correct index and hash, SequenceGenerator's order and count,
// ChoiceResolver's descent to a child. Chapters come from the shipped content database or are built as ChapterRepository does.
@RunWith(RobolectricTestRunner.class)
public class QuestionRulesTest {

    @Test
    public void builderPutsTheCorrectAnswerLastOrAtTheGivenIndexAndNeedsAHash() {
        // The correct option is added first here, yet it ends up at index 3, after the three wrong
        // ones.
        Numeral correct = new Numeral(7);
        Numeral[] wrong = Numeral.fromValues(new long[] {1, 2, 3});
        // addItem before the wrong answers: kept aside, then the last slot
        Question before = new ProblemBuilder().addOption(correct).appendOptions(wrong).setHash(1).build();
        assertArrayEquals(new Displayable[] {wrong[0], wrong[1], wrong[2], correct}, before.getAnswers());
        assertEquals(3, before.getCorrectIndex());
        // addItem after the wrong answers: the reserved last slot
        Question after = new ProblemBuilder().appendOptions(wrong).addOption(correct).setHash(1).build();
        // Both call orders yield the same answer array and index.
        assertArrayEquals(before.getAnswers(), after.getAnswers());
        assertEquals(3, after.getCorrectIndex());
        // addLongsAsCorrect / addItemsAsCorrect: the index set by the generator
        Question given = new ProblemBuilder().setOptions(wrong).setIndex(1).setHash(1).build();
        assertEquals(1, given.getCorrectIndex());
        try {
            // setHash is left out, so build() must throw, and its message names the label.
            new ProblemBuilder().appendOptions(wrong).addOption(correct).setLabel("counttemplate").build();
            fail("built without a prompt hash");
        } catch (RuntimeException e) {
            assertEquals("Hash value not set for counttemplate", e.getMessage());
        }
    }

    @Test
    public void sequenceInterleavesProblemsAndTruncatesToTheQuestionCount() {
        // 2 problems, 5 questions, fixed order: ceil(5/2) = 3 each, row by row, the sixth dropped
        List<Question> questions = generate(chapter(false, 5, leaf(1, "p2_01_01"), leaf(2, "p1_01_01")));
        assertEquals(Arrays.asList("partitionproblem", "counttemplate", "partitionproblem", "counttemplate",
                "partitionproblem"), texts(questions));
    }

    @Test
    public void sequenceNeverRepeatsTheSamePromptTwiceInARow() {
        // p1_04_01 has only 6 prompts (dice 1-6): without nextDistinct 29 neighbours would rarely all differ
        List<Question> questions = generate(chapter(false, 30, leaf(4, "p1_04_01")));
        assertEquals(30, questions.size());
        for (int i = 1; i < questions.size(); i++) {
            assertNotEquals(questions.get(i - 1).hashCode(), questions.get(i).hashCode());
        }
    }

    @Test
    public void mixedChapterPlaysEveryProblemOnceInShuffledRounds() {
        // Book 1 chapter 9 is read from the content database and must be a random-order chapter of
        // 8 problems.
        Chapter chapter = load(1, 9);
        assertTrue(chapter.isRandomOrder());
        List<String> inChapterOrder = new ArrayList<String>();
        for (Object problem : chapter.getProblems()) {
            // Each problem name is mapped through the registry to its task name, which is the text
            // its questions carry.
            inChapterOrder.add(new TemplateRegistry().lookup(((Problem) problem).getName()).getName());
        }
        assertEquals(8, inChapterOrder.size());
        boolean shuffled = false;
        for (int run = 0; run < 2; run++) {
            List<String> texts = texts(generate(chapter));
            // Of the 10 questions, the first 8 must cover every problem exactly once as a set.
            assertEquals(10, texts.size());
            List<String> firstRound = texts.subList(0, 8);
            assertEquals(new HashSet<String>(inChapterOrder), new HashSet<String>(firstRound));
            // The flag is kept across two runs, so the final check fails only when both first
            // rounds kept chapter order.
            shuffled |= !firstRound.equals(inChapterOrder);
            for (int i = 1; i < texts.size(); i++) {
                // No repeat is allowed at any neighbour, including across the boundary between
                // rounds.
                assertNotEquals(texts.get(i - 1), texts.get(i));
            }
        }
        assertTrue("rounds kept the chapter order", shuffled);
    }

    @Test
    public void shufflerInterleavesTheBlocksOnEveryOrder() {
        BlockShuffler shuffler = new BlockShuffler();
        shuffler.addBlock(Arrays.asList(question("a1"), question("a2"), question("a3")));
        shuffler.addBlock(Arrays.asList(question("b1"), question("b2"), question("b3")));
        for (int order = 0; order < 2; order++) {
            List<String> texts = texts(shuffler.nextOrder());
            for (int i = 1; i < texts.size(); i++) {
                // Only first letters are compared, so the a and b questions must alternate in each
                // of the two orders drawn.
                assertNotEquals(texts.toString(), texts.get(i - 1).charAt(0), texts.get(i).charAt(0));
            }
        }
    }

    @Test
    public void randomRangesReportExhaustionAndFractionsNeverRepeatTheLastOne() throws Throwable {
        try {
            // The draw runs under finishes(), so a draw that keeps retrying on an empty range
            // fails after 10 s, and the exception thrown on the worker is rethrown here.
            finishes(() -> RandomNumberBuilder.startingAt(1).setTo(3).excludeAll(new long[] {1, 2, 3}).next());
            fail("drew from a range with every value excluded");
        } catch (ExhaustedRangeException e) {
            // every value of 1-3 excluded
        }
        // PairTask's generator: proper fractions of denominator 2-8, each one differs from the one before
        FractionGenerator generator = new FractionGenerator().withMinimum(2).withFactor(8).asMixedNumber();
        Fraction previous = generator.nextFraction();
        for (int i = 0; i < 200; i++) {
            Fraction next = generator.nextFraction();
            // The 200 consecutive fractions are compared by their text form.
            assertNotEquals(previous.toString(), next.toString());
            previous = next;
        }
    }

    @Test
    public void clockCarriesEveryFullHourOfTheAddedMinutes() {
        // 1:45 plus 90 minutes is 1:45 plus 1:30, giving 03:15.
        assertEquals("03:15", new ClockTime(1, 45).addMinutes(90).toString());
        // 11:50 plus 75 minutes reaches 13:05, which is shown as 01:05, so hours wrap at 12.
        assertEquals("01:05", new ClockTime(11, 50).addMinutes(75).toString());
    }

    @Test
    public void problemNamesAreLookedUpExactly() {
        try {
            // The registered ids start with a lower-case p, so "P1_01_01" must not resolve.
            generate(chapter(false, 10, leaf(1, "P1_01_01")));
            fail("an unregistered name was generated");
        } catch (RuntimeException e) {
            assertEquals("No problem with identifier P1_01_01 registered", e.getMessage());
        }
    }

    @Test
    public void resolverDescendsToEveryChildLeaf() {
        // book 2 chapter 7: one parent problem (p2_07) with the children p2_07_01 and p2_07_02
        Chapter chapter = load(2, 7);
        assertEquals(1, chapter.getProblems().size());
        Problem parent = (Problem) chapter.getProblems().get(0);
        Set<String> reached = new HashSet<String>();
        for (int i = 0; i < 100; i++) {
            // Each call resolves the parent afresh, and over 100 tries both children must be
            // reached.
            reached.add(new ChoiceResolver().resolve(parent).getName());
        }
        assertEquals(new HashSet<String>(Arrays.asList("p2_07_01", "p2_07_02")), reached);
        // Every generated question must come from one of the two children.
        for (String text : texts(generate(chapter))) {
            assertTrue(text, text.equals("hiddenpartproblem") || text.equals("fourwaychoicequestion"));
        }
        // deeper trees: down to the leaf; a leaf resolves to itself
        Problem leaf = leaf(3, "p1_01_01");
        // A parent inside a parent still resolves to the very same leaf object.
        assertSame(leaf, new ChoiceResolver().resolve(parent(1, parent(2, leaf))));
        assertSame(leaf, new ChoiceResolver().resolve(leaf));
    }

    private static Chapter load(int book, int number) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SqliteQueryReader reader = new SqliteQueryReader(activity);
        ChapterRepository repository = new ChapterRepository(reader);
        // The id from the book-and-number lookup is used to fetch the chapter through findById.
        Chapter chapter = repository.findById(repository.findByBookAndNumber(book, number).getChapterId());
        // The reader is closed before returning, so the returned chapter is used without it.
        reader.close();
        return chapter;
    }

    @SuppressWarnings("unchecked")
    private static List<Question> generate(Chapter chapter) {
        return new SequenceGenerator().generate(chapter);
    }

    private static List<String> texts(List<Question> questions) {
        List<String> texts = new ArrayList<String>();
        for (Question question : questions) {
            texts.add(question.getText());
        }
        return texts;
    }

    // Runs the work on a daemon thread, so that a loop that never ends fails the test instead of hanging the build.
    static void finishes(Runnable work) throws Throwable {
        // A one-element array carries the worker's throwable out, since the lambda cannot assign a
        // local.
        Throwable[] thrown = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                thrown[0] = e;
            }
        });
        // As a daemon the stuck thread cannot keep the JVM alive after the test fails.
        thread.setDaemon(true);
        thread.start();
        // This waits at most 10000 ms, then the liveness check below decides.
        thread.join(10000);
        assertFalse("still running after 10 s", thread.isAlive());
        if (thrown[0] != null) {
            // Rethrowing in the caller makes assertion failures inside the work fail the calling
            // test.
            throw thrown[0];
        }
    }

    private static Question question(String text) {
        // The text is used as both label and hash, with no answers, for tests that only look at
        // order.
        return new Question(text, null, new Displayable[0], 0, text.hashCode(), false, false);
    }

    private static Chapter chapter(boolean randomOrder, int questionCount, Problem... problems) {
        Chapter chapter = new Chapter();
        chapter.setRandomOrder(randomOrder);
        chapter.setQuestionCount(questionCount);
        // The problems are copied into a new ArrayList rather than handed over as the fixed-size
        // list from asList.
        chapter.setProblems(new ArrayList<Problem>(Arrays.asList(problems)));
        return chapter;
    }

    private static Problem leaf(int id, String name) {
        Problem problem = new Problem();
        problem.setProblemId(id);
        problem.setName(name);
        return problem;
    }

    private static Problem parent(int id, Problem child) {
        // A parent is named "p" plus its id, flagged as having children, and given exactly one
        // child.
        Problem problem = leaf(id, "p" + id);
        problem.setHasChildren(true);
        problem.setChildren(new ArrayList<Problem>(Arrays.asList(child)));
        return problem;
    }
}
