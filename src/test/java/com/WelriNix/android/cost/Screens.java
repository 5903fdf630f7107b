/*
 * Presses, reads and follows screens only through their inflated views and started intents, so
 * tests take the same paths a tap would. Started intents are consumed one at a time from
 * Robolectric's shadow. Pages are recognised by the "http" extra that WebViewActivity reads.
 */
package com.WelriNix.android.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

/** Drives the app's screens as a user does: through the buttons of the layouts they inflate. */
final class Screens {
    static final String STORE_PAGE =
            "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=ru";
    static final String COST_PAGE = "http://quiz.example/teststoimost";
    static final String AGE_PAGE = "http://quiz.example/teststarost";
    /**
     * Index k holds button k+1, which is why answer subtracts one.
     */
    static final int[] ANSWER_BUTTONS =
            {R.id.b_ans1, R.id.b_ans2, R.id.b_ans3, R.id.b_ans4, R.id.b_ans5};

    private Screens() {
    }

    /** Presses the button whose label is the string label. */
    static void click(Activity activity, int label) {
        ArrayList<View> views = new ArrayList<>();
        // A TextView matches case-insensitively on contained text, so a label inside another
        // view's text also counts and the single-match check fails.
        activity.getWindow().getDecorView()
                .findViewsWithText(views, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        views.get(0).performClick();
    }

    /** Presses answer button 1..5 of the quiz. */
    static void answer(QuestActivity quiz, int button) {
        // The button must be 1..5; anything else overruns ANSWER_BUTTONS.
        quiz.findViewById(ANSWER_BUTTONS[button - 1]).performClick();
    }

    /** The text that the view id shows. */
    static String text(Activity activity, int id) {
        // The cast also covers buttons, which are TextViews.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The intent that activity started next, after checking that it opens type. */
    private static Intent nextIntent(Activity activity, Class<? extends Activity> type) {
        // Removes the intent from the shadow's queue, so each start is checked once; if nothing
        // was started it is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that activity asked for next, as the system would. */
    static <T extends Activity> ActivityController<T> next(Activity activity, Class<T> type) {
        // Passing the same intent carries its extras to the new screen, and setup runs it up to
        // resumed.
        return Robolectric.buildActivity(type, nextIntent(activity, type)).setup();
    }

    /** The address of the page that activity opened next in WebViewActivity. */
    static String nextPage(Activity activity) {
        return nextIntent(activity, WebViewActivity.class).getStringExtra("http");
    }

    /** Opens the menu and starts the quiz with its start button. */
    static ActivityController<QuestActivity> startQuiz() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(menu, R.string.start_test);
        return next(menu, QuestActivity.class);
    }

    /** How many interstitials the ads stand-in has shown. */
    static int shownAds() {
        // The InterstitialAd stub logs one line per show(), so this counts shows.
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }
}
