/*
 * Exercises QuestActivity through Screens: it steps through the fifteen questions and their five
 * answers, goes back, and opens pages without the quiz losing its place. It also checks when the
 * interstitial is shown. The points of each answer are read from the static Quest.points, and ads
 * are counted from log lines tagged InterstitialAd.
 */
package com.WelriNix.android.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QuestActivityTest {

    @Test
    public void eachAnswerShowsTheNextQuestionAndTheLastOpensTheResult() {
        QuestActivity quiz = Screens.startQuiz().get();
        Resources resources = quiz.getResources();
        String[] questions = resources.getStringArray(R.array.questions);

        for (int n = 1; n <= 15; n++) {
            assertEquals(questions[n - 1], Screens.text(quiz, R.id.t_quest));
            // Answer arrays are looked up by name, answers_1 to answers_15; a missing one gives id
            // 0, and getStringArray then throws.
            String[] answers = resources.getStringArray(
                    resources.getIdentifier("answers_" + n, "array", quiz.getPackageName()));
            for (int k = 0; k < 5; k++) {
                assertEquals(answers[k], Screens.text(quiz, Screens.ANSWER_BUTTONS[k]));
            }
            // Nothing may be started before the last answer, so only question 15 leads to the
            // result.
            assertNull(shadowOf(quiz).peekNextStartedActivity());

            // Cycles through 1..5 (n=6 gives 1 again), so each button is pressed three times and
            // its score checked.
            int button = (n - 1) % 5 + 1;
            Screens.answer(quiz, button);
            assertEquals(button, Quest.points[n - 1]);
        }
        Screens.next(quiz, FinishActivity.class);
    }

    @Test
    public void backStepsToThePreviousQuestionAndClosesTheQuizOnTheFirst() {
        QuestActivity quiz = Screens.startQuiz().get();
        String[] questions = quiz.getResources().getStringArray(R.array.questions);
        Screens.answer(quiz, 1);
        // The quiz is now on question three, so two backs reach the first question and a third
        // closes the quiz.
        Screens.answer(quiz, 1);

        quiz.onBackPressed();
        assertEquals(questions[1], Screens.text(quiz, R.id.t_quest));
        quiz.onBackPressed();
        assertEquals(questions[0], Screens.text(quiz, R.id.t_quest));
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void pageButtonsOpenTheirPagesAndTheQuizKeepsItsPlace() {
        ActivityController<QuestActivity> controller = Screens.startQuiz();
        QuestActivity quiz = controller.get();
        Screens.answer(quiz, 3);

        Screens.click(quiz, R.string.age_test);
        assertEquals(Screens.AGE_PAGE, Screens.nextPage(quiz));
        Screens.click(quiz, R.string.menu);
        assertEquals(Screens.COST_PAGE, Screens.nextPage(quiz));
        Screens.click(quiz, R.string.other_tests);
        assertEquals(Screens.STORE_PAGE, Screens.nextPage(quiz));

        // Leaving for the pages and coming back must keep the quiz open on question two, where
        // answering 3 moved it.
        controller.pause().stop().restart().resume();
        assertFalse(quiz.isFinishing());
        assertEquals(quiz.getResources().getStringArray(R.array.questions)[1],
                Screens.text(quiz, R.id.t_quest));
    }

    @Test
    public void onlyTheFirstAnswerLoadsTheAdShownOnLeavingQuestionFive() {
        QuestActivity quiz = Screens.startQuiz().get();
        for (int n = 1; n <= 4; n++) {
            Screens.answer(quiz, 1);
        }
        assertEquals(0, Screens.shownAds());
        Screens.answer(quiz, 1);
        assertEquals(1, Screens.shownAds());

        QuestActivity other = Screens.startQuiz().get();
        // Answer 2 on the first question loads no ad, so leaving question five shows none, and the
        // count, shared by both quizzes in this test, stays 1.
        Screens.answer(other, 2);
        for (int n = 2; n <= 5; n++) {
            Screens.answer(other, 1);
        }
        assertEquals(1, Screens.shownAds());
    }
}
