/*
 * Drives FinishActivity through Screens as a user would: a quiz is answered up to a chosen point
 * sum and the result is shown. The tests then check the text, the logged ads, the pages sent to
 * WebViewActivity and which screens close. The last test measures the wall clock instead of
 * advancing Robolectric's scheduler.
 */
package com.WelriNix.android.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    /** Answers all fifteen questions so that the points add up to sum, and opens the result. */
    private static FinishActivity resultOf(QuestActivity quiz, int sum) {
        for (int i = 0; i < 15; i++) {
            // Button b scores b points, so fives come first: for sum 26, questions 0 and 1 get 5
            // (remainders 11 and 7), question 2 gets 4 (remainder 3) and the other twelve get 1;
            // sums outside 15..75 clamp to those ends.
            Screens.answer(quiz, 1 + Math.min(4, Math.max(0, sum - 15 - 4 * i)));
        }
        FinishActivity finish = Screens.next(quiz, FinishActivity.class).get();
        Screens.click(finish, R.string.show_result);
        return finish;
    }

    @Test
    public void resultShowsTheTextOfTheBandOfThePoints() {
        // Each pair holds the lowest and highest sum of one band, so i / 2 picks the expected
        // text: 15–26 gives result 0, 38 gives result 1, and 63–75 gives result 4.
        int[] sums = {15, 26, 27, 38, 39, 50, 51, 62, 63, 75};
        for (int i = 0; i < sums.length; i++) {
            FinishActivity finish = resultOf(Screens.startQuiz().get(), sums[i]);

            String expected = finish.getResources().getStringArray(R.array.result)[i / 2];
            assertEquals("sum " + sums[i], expected, Screens.text(finish, R.id.ttt));
        }
    }

    @Test
    public void resultButtonShowsTheAdLoadedAtStart() {
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        assertEquals(0, Screens.shownAds());

        Screens.click(finish, R.string.show_result);

        assertEquals(1, Screens.shownAds());
    }

    @Test
    public void menuPressedTwiceOpensThePageThenReturnsToTheMenu() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.click(menu.get(), R.string.start_test);
        ActivityController<QuestActivity> quiz = Screens.next(menu.get(), QuestActivity.class);
        FinishActivity finish = resultOf(quiz.get(), 45);
        // Stops the quiz as the system would under the result screen, so that its later restart is
        // a legal lifecycle step.
        quiz.pause().stop();

        Screens.click(finish, R.string.menu);
        assertEquals(Screens.COST_PAGE, Screens.nextPage(finish));
        assertFalse(finish.isFinishing());
        Screens.click(finish, R.string.menu);
        assertTrue(finish.isFinishing());

        // After the second press, the stopped quiz closes itself when it is returned to, yet a
        // quiz started afterwards stays open.
        quiz.restart();
        assertTrue(quiz.get().isFinishing());
        menu.pause().stop().restart();
        assertFalse(Screens.startQuiz().get().isFinishing());
    }

    @Test
    public void otherTestsButtonOpensTheStorePage() {
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();
        Screens.click(finish, R.string.show_result);

        Screens.click(finish, R.string.other_tests);

        assertEquals(Screens.STORE_PAGE, Screens.nextPage(finish));
    }

    @Test
    public void opensTheCostPageAboutEightSecondsAfterStartUnlessClosedBefore()
            throws InterruptedException {
        // Threads left by other tests' result screens start their pages through those tests' own
        // instrumentation, so they never reach this screen's list of started activities.
        long start = System.currentTimeMillis();
        // Destroyed at once, so the page it would have opened must never appear.
        FinishActivity closed =
                Robolectric.buildActivity(FinishActivity.class).setup().destroy().get();
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class).setup().get();

        while (shadowOf(finish).peekNextStartedActivity() == null
                && System.currentTimeMillis() - start < 12000) {
            Thread.sleep(50);
        }
        // Gives the destroyed screen, started moments earlier, time to open its page too if it
        // were going to.
        Thread.sleep(500);

        // A timeout still passes this bound, but nextPage then fails on the missing intent.
        assertTrue(System.currentTimeMillis() - start >= 8000);
        assertEquals(Screens.COST_PAGE, Screens.nextPage(finish));
        assertNull(shadowOf(closed).peekNextStartedActivity());
    }
}
