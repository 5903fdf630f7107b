/*
 * Checks the menu's two buttons through Screens: start leads to a quiz showing the first question,
 * and other tests sends the store address to WebViewActivity.
 */
package com.WelriNix.android.cost;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startButtonOpensTheQuizOnItsFirstQuestion() {
        QuestActivity quiz = Screens.startQuiz().get();

        // A fresh quiz, with nothing answered yet, must show index 0 of R.array.questions.
        String first = quiz.getResources().getStringArray(R.array.questions)[0];
        assertEquals(first, Screens.text(quiz, R.id.t_quest));
    }

    @Test
    public void otherTestsButtonOpensTheStorePage() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        Screens.click(menu, R.string.other_tests);

        assertEquals(Screens.STORE_PAGE, Screens.nextPage(menu));
    }
}
