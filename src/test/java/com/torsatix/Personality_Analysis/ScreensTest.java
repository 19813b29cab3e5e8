/*
 * Starts Main3Activity and Main4Activity under Robolectric from intents carrying the extras the
 * earlier screens send: "x2" for the quiz's language, "x3" and "x4" for the result's language and
 * profile. The helpers click answer buttons by score and read texts and the progress bar. The
 * tests also read the quiz's own fields: tab holds four running totals, i is the position and
 * title holds the questions. finish() plans answers that make the last click open the result, and
 * recreate() checks that both screens keep their state.
 */
package com.torsatix.Personality_Analysis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The quiz and the result screen, opened with the extras the screens before them send. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The position in this array is the score a button gives, so ANSWERS[x] scores x; a value
     * above 5 throws ArrayIndexOutOfBoundsException in answer().
     */
    private static final int[] ANSWERS = {R.id.B0, R.id.B1, R.id.B2, R.id.B3, R.id.B4, R.id.B5};

    /**
     * setup() runs create, start and resume, so the first question is already showing when the
     * controller is returned.
     */
    private static ActivityController<Main3Activity> quiz(int language) {
        return Robolectric.buildActivity(Main3Activity.class, new Intent().putExtra("x2", language)).setup();
    }

    private static ActivityController<Main4Activity> result(int language, int profile) {
        Intent intent = new Intent().putExtra("x3", language).putExtra("x4", profile);
        return Robolectric.buildActivity(Main4Activity.class, intent).setup();
    }

    private static void answer(Activity quiz, int... answers) {
        for (int x : answers) {
            quiz.findViewById(ANSWERS[x]).performClick();
        }
    }

    /** Answers all 44 questions so that the four totals come out as given. */
    private static void finish(Activity quiz, int... totals) {
        // Question k adds to total k % 4, so each total gets 11 answers and can reach at most 55.
        // Scores are handed out greedily: a target of 18 becomes 5, 5, 5, 3, then zeros.
        for (int k = 0; k < 44; k++) {
            // This writes into the varargs array, so the caller's targets end at zero.
            int score = Math.min(5, totals[k % 4]);
            totals[k % 4] -= score;
            // The quiz counts an answer x to these questions as 5 - x, so clicking 5 - score makes
            // it count as score.
            boolean reverse = k == 11 || k == 14 || k == 18 || k == 24 || k == 26 || k == 43;
            answer(quiz, reverse ? 5 - score : score);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int progress(Activity quiz) {
        return ((ProgressBar) quiz.findViewById(R.id.progressBar)).getProgress();
    }

    @Test
    public void answersScoreIntoTheirTotals() {
        int[][] languages = {{R.array.Q_ch, R.string.PassCH}, {R.array.Q_ar, R.string.PassAR}, {R.array.Q_en, R.string.PassEN}};
        for (int code = 0; code < 3; code++) {
            Main3Activity quiz = quiz(code).get();
            String[] questions = quiz.getResources().getStringArray(languages[code][0]);
            assertEquals(44, questions.length);
            assertEquals(questions[0], text(quiz, R.id.textView));
            assertEquals(quiz.getString(languages[code][1]), text(quiz, R.id.Pass));
        }
        Main3Activity quiz = quiz(2).get();
        answer(quiz, 3, 1, 4, 2);
        // Question k lands in tab[k % 4], so the first four answers fill one total each.
        assertArrayEquals(new int[] {3, 1, 4, 2}, quiz.tab);
        // After four answers the progress is 4, and title[4] is the next question shown.
        assertEquals(4, progress(quiz));
        assertEquals(quiz.title[4], text(quiz, R.id.textView));
        answer(quiz, 0, 0, 0, 0, 0, 0, 0, 4); // question 11 scores in reverse: 4 counts as 1
        assertArrayEquals(new int[] {3, 1, 4, 3}, quiz.tab);
    }

    @Test
    public void passTakesTheLastAnswerBack() {
        Main3Activity quiz = quiz(2).get();
        quiz.findViewById(R.id.Pass).performClick();
        assertEquals(0, quiz.i);
        assertArrayEquals(new int[4], quiz.tab);
        answer(quiz, 2, 5, 4, 3);
        quiz.findViewById(R.id.Pass).performClick();
        assertArrayEquals(new int[] {2, 5, 4, 0}, quiz.tab);
        assertEquals(3, progress(quiz));
        assertEquals(quiz.title[3], text(quiz, R.id.textView));
        // A second Pass goes back one more question and removes the 4 from tab[2]. The new answer
        // 1 then replaces it, which shows that the quiz keeps every answer, not only the last.
        quiz.findViewById(R.id.Pass).performClick();
        answer(quiz, 1);
        assertArrayEquals(new int[] {2, 5, 1, 0}, quiz.tab);
    }

    @Test
    public void lastAnswerOpensTheResultWithTheProfile() {
        int[][] cases = {
            {20, 30, 24, 18, 3},  // top two 4 or more apart: I alone
            {20, 10, 30, 28, 20}, // else, second and third 4 or more apart: S and C
            {30, 29, 25, 25, 24}, // but top and lowest 5 or less apart: D, I and S
            {5, 22, 20, 17, 60},  // else the three highest: I, S and C
        };
        for (int[] c : cases) {
            Main3Activity quiz = quiz(1).get();
            finish(quiz, c[0], c[1], c[2], c[3]);
            // getNextStartedActivity returns the intent the quiz passed to startActivity without
            // starting Main4Activity.
            Intent intent = shadowOf(quiz).getNextStartedActivity();
            assertEquals(Main4Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("x3", -1));
            assertEquals(c[4], intent.getIntExtra("x4", -1));
            // The quiz finishes itself, so Back from the result does not return to it.
            assertTrue(quiz.isFinishing());
        }
    }

    @Test
    public void resultPagesThroughTheProfile() {
        int[][] languages = {{R.array.DI_ch, R.string.NextCH}, {R.array.DI_ar, R.string.NextAR}, {R.array.DI_en, R.string.NextEN}};
        for (int code = 0; code < 3; code++) {
            Main4Activity result = result(code, 6).get();
            assertEquals(result.getResources().getStringArray(languages[code][0])[0], text(result, R.id.textView6));
            assertEquals(result.getString(languages[code][1]), text(result, R.id.button5));
        }
        Main4Activity result = result(2, 9).get();
        String[] paragraphs = result.getResources().getStringArray(R.array.H_en);
        // Going back on the first paragraph keeps paragraphs[0] showing.
        result.findViewById(R.id.button7).performClick();
        assertEquals(paragraphs[0], text(result, R.id.textView6));
        // One click per paragraph is one more than needed to reach the last, which checks that
        // Next stops there. H_en needs at least two entries for the check after it.
        for (String paragraph : paragraphs) {
            result.findViewById(R.id.button5).performClick();
        }
        assertEquals(paragraphs[paragraphs.length - 1], text(result, R.id.textView6));
        result.findViewById(R.id.button7).performClick();
        assertEquals(paragraphs[paragraphs.length - 2], text(result, R.id.textView6));
    }

    @Test
    public void recreatedScreensKeepTheirPlace() {
        ActivityController<Main3Activity> controller = quiz(0);
        answer(controller.get(), 1, 2, 3, 4, 5);
        // Question 4 is the fifth answer and adds 5 to tab[0], giving 6. recreate() rebuilds the
        // activity, and the totals, progress and title must survive it.
        Main3Activity quiz = controller.recreate().get();
        assertArrayEquals(new int[] {6, 2, 3, 4}, quiz.tab);
        assertEquals(5, progress(quiz));
        assertEquals(quiz.title[5], text(quiz, R.id.textView));
        quiz.findViewById(R.id.Pass).performClick();
        // Pass after recreation still removes that 5, so the answer history is restored along with
        // the totals.
        assertArrayEquals(new int[] {1, 2, 3, 4}, quiz.tab);

        ActivityController<Main4Activity> screen = result(0, 24);
        screen.get().findViewById(R.id.button5).performClick();
        Main4Activity result = screen.recreate().get();
        // After one Next and a recreation, profile 24 still shows the second DIS_ch paragraph.
        assertEquals(result.getResources().getStringArray(R.array.DIS_ch)[1], text(result, R.id.textView6));
    }
}
