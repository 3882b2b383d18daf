/*
 * Builds the output of every registered question generator through QuestionPage, at sizes taken
 * from a QuestionLayout. It draws the prompt and each option into bitmaps, checks that exactly one
 * option is tagged correct, and for counting and arithmetic questions checks that the correct
 * option's text equals the answer worked out from the prompt. A second test builds a LegCountView
 * twice and counts the rectangles a GridSquaresView paints. The activity field is set at the start
 * of each test, and environment by the first test, before check() and expectedAnswer() read them.
 */
package com.lorvilor.komj.problems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorvilor.komj.StringIds;
import com.lorvilor.komj.ViewIds;
import com.lorvilor.komj.activities.Creature;
import com.lorvilor.komj.activities.QuestionLayout;
import com.lorvilor.komj.model.Amount;
import com.lorvilor.komj.model.Fraction;
import com.lorvilor.komj.model.IntPair;
import com.lorvilor.komj.model.PlayerScore;
import com.lorvilor.komj.model.Tally;
import com.lorvilor.komj.storage.Environment;
import com.lorvilor.komj.views.GridSquaresView;
import com.lorvilor.komj.views.LegCountView;
import com.lorvilor.komj.views.QuestionPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Every registered generator (books 1-3 as played, books 4-10 behind the free check) made by Task.create() and drawn by
// QuestionPage at the sizes PlayActivity.loadQuestion() gives it on a 480x800 screen.
@RunWith(RobolectricTestRunner.class)
public class QuestionPageTest {

    /**
     * Generators are random, so each id is sampled this many times to reach more of its variants.
     */
    private static final int ROUNDS = 20;

    private Activity activity;

    private Environment environment;

    @Test
    public void everyRegisteredQuestionIsDrawnWithOneCorrectOption() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        environment = new Environment();
        environment.setWidth(480);
        environment.setHeight(800);
        TemplateRegistry registry = new TemplateRegistry();
        List<String> ids = registeredIds();
        // 10 books x 8 chapters gives 80 ids, plus the two second variants, for 82.
        assertEquals(82, ids.size());
        for (String id : ids) {
            Task task = registry.lookup(id);
            for (int round = 0; round < ROUNDS; round++) {
                try {
                    check(task.create());
                } catch (RuntimeException | AssertionError e) {
                    // Wrapping the failure with the id names the generator that broke, since the
                    // loop runs every id in one test.
                    throw new AssertionError(id + ": " + e, e);
                }
            }
        }
    }

    @Test
    public void viewsBuildAgainAndDrawEveryPart() throws Throwable {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // one factory, two rows of four human faces: each row uses all four faces
        LegCountView legs = new LegCountView(activity);
        // The calls run under finishes(), so a view factory that loops forever fails after 10 s
        // instead of hanging.
        QuestionRulesTest.finishes(() -> {
            for (int i = 0; i < 2; i++) {
                // The same LegCountView is asked twice, so the second call must also build a view
                // after the first has used its faces.
                assertNotNull(legs.createView(new PlayerScore(Creature.HUMAN, 4), null, 480, 300, 40f));
            }
        });
        // sevenths: seven cells, each filled and outlined
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888));
        // A numerator equal to the denominator fills every one of the seven cells.
        GridSquaresView grid = new GridSquaresView(activity, new Fraction(7, 7), 20, Color.GREEN);
        grid.layout(0, 0, 200, 60);
        grid.draw(canvas);
        // Each cell is painted twice, once filled and once outlined, so 7 x 2 = 14 rectangle
        // paints are recorded by the canvas shadow.
        assertEquals(14, shadowOf(canvas).getRectPaintHistoryCount());
    }

    // p{book}_{chapter}_01 for 10 books x 8 chapters, plus the second variants of chapter 7 in books 2 and 3.
    private static List<String> registeredIds() {
        List<String> ids = new ArrayList<String>();
        for (int book = 1; book <= 10; book++) {
            for (int chapter = 1; chapter <= 8; chapter++) {
                // %02d pads the chapter, so book 3 chapter 5 gives "p3_05_01".
                ids.add(String.format("p%d_%02d_01", book, chapter));
            }
        }
        ids.add("p2_07_02");
        ids.add("p3_07_02");
        return ids;
    }

    private void check(Question question) {
        int count = question.getAnswers().length;
        assertTrue("options: " + count, count >= 2 && count <= 4);
        // PlayActivity: contentHeight = 800 - (int) ((int) (800 * 0.11) * 0.86)
        QuestionLayout board = new QuestionLayout(activity, 480, 725, 3);
        // The third argument is true only when the question's text is "AnimalChoiceQuestion",
        // ignoring case.
        board.configure(count, question.isSideBySide(), question.getText().equalsIgnoreCase("AnimalChoiceQuestion"));
        QuestionPage page = new QuestionPage(activity, question, environment);
        page.setSize(board.getOptionWidth(), board.getOptionHeight());
        page.setOffset(board.getQuestionWidth(), board.getQuestionHeight());
        page.build();

        View prompt = page.getQuestionView();
        assertNotNull("prompt view", prompt);
        assertEquals(ViewIds.question_identifier, prompt.getId());
        draw(prompt, board.getQuestionWidth(), board.getQuestionHeight());
        View correct = null;
        View[] options = page.getOptionViews();
        assertEquals(count, options.length);
        for (int i = 0; i < options.length; i++) {
            assertEquals(ViewIds.option_identifier, options[i].getId());
            draw(options[i], board.getOptionWidth(), board.getOptionHeight());
            // Every option must carry the is_correct tag, because unboxing a missing tag throws,
            // and that is reported with the id.
            if ((Boolean) options[i].getTag(ViewIds.is_correct)) {
                assertTrue("two options tagged correct", correct == null);
                correct = options[i];
                if (!question.isShuffleable()) {
                    // keepOptionOrder(): fixed order, the correct option stays at its index
                    assertEquals(question.getCorrectIndex(), i);
                }
            }
        }
        assertNotNull("no option tagged correct", correct);
        // A null result means the prompt gives no readable answer, so only the tag checks apply.
        String expected = expectedAnswer(question, prompt);
        if (expected != null) {
            // The prompt's text is the failure message, so a wrong answer shows the question it
            // came from.
            assertEquals(text(prompt) + "", expected, text(correct));
        }
    }

    // The answer the prompt asks for, where the test can read it; null otherwise.
    private String expectedAnswer(Question question, View prompt) {
        Object p = question.getPrompt();
        // matches() needs the whole label to fit, so only these exact labels are checked further.
        if (!question.getText().matches("(count|round|shape)template|(doubling|halving|multiplication|subtractionset)question"
                + "|partitionproblem")) {
            return null;
        } else if (p instanceof IntPair) {
            IntPair pair = (IntPair) p;
            int kind = pair.getSecond();
            // The second value selects the rule, e.g. first 6 gives "12" for twice as many and "3"
            // for half, and integer division turns 7 into 3.
            return String.valueOf(kind == StringIds._TWICE_AS_MANY ? pair.getFirst() * 2
                    : kind == StringIds._HALF_AS_MANY ? pair.getFirst() / 2 : pair.getFirst());
        } else if (p instanceof Amount) {
            return String.valueOf(((Amount) p).getCount());
        } else if (p instanceof Tally) {
            return String.valueOf(((Tally) p).getCount());
        }
        Matcher m = Pattern.compile("(\\d+) (\\S+) (\\d+)").matcher(text(prompt));
        assertTrue(text(prompt), m.matches());
        // Operands are parsed as long, so the sum and product are also computed in long.
        long a = Long.parseLong(m.group(1));
        long b = Long.parseLong(m.group(3));
        String op = m.group(2);
        if (op.equals("+")) {
            return String.valueOf(a + b);
        } else if (op.equals("\u2212")) {
            return String.valueOf(a - b);
        }
        // Any operator other than plus or minus must be the app's multiplication sign, or the
        // check fails.
        assertEquals(activity.getString(StringIds._MULT_SIGN), op);
        return String.valueOf(a * b);
    }

    private static String text(View view) {
        // Non-text views give null, which only matches an expected null.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static void draw(View view, int width, int height) {
        // EXACTLY specs force the view to the layout's size, so it is measured, laid out and drawn
        // at the size it gets in play.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        // The exact class is compared, so subclasses of TextView are not held to the non-empty
        // rule.
        if (view.getClass() == TextView.class) {
            assertFalse("empty text", ((TextView) view).getText().length() == 0);
        }
    }
}
