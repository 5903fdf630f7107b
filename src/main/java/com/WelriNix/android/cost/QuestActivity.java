/*
 * Runs the fifteen-question quiz on one screen. A single Quest object keeps the number of the
 * question on screen in count, and setText fills the question view and the five answer buttons
 * from string-array resources for that number. Each answer button stores a score equal to its
 * position, 1 to 5, in the static Quest.points array, advances count and redraws. The answer to
 * question 15 opens FinishActivity instead. Back steps one question at a time, and the static
 * closeOnStart flag lets FinishActivity close this screen later.
 */
package com.WelriNix.android.cost;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class QuestActivity extends AppCompatActivity {
    /**
     * Created in onCreate; its count is the 1-based number of the question on screen.
     */
    private Quest quest;
    private Button ans1, ans2, ans3, ans4, ans5, pic1;
    private TextView textView;
    // Set to 1 to close this screen when it comes to the front again
    static public int closeOnStart = 0;
    /**
     * Stays null until init runs from ans1, which is why addMob checks for null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest);

        ans1 = findViewById(R.id.b_ans1);
        ans2 = findViewById(R.id.b_ans2);
        ans3 = findViewById(R.id.b_ans3);
        ans4 = findViewById(R.id.b_ans4);
        ans5 = findViewById(R.id.b_ans5);
        textView = findViewById(R.id.t_quest);
        // A new Quest also replaces the shared points array with zeros, so scores from an earlier
        // run are cleared here.
        quest = new Quest();
        // count starts at 0, and raising it to 1 before setText shows the first question.
        quest.count++;
        setText();
    }

    /**
     * Called only from ans1 at questions 1 and 6. Each call makes a new InterstitialAd and starts
     * loading it, so the ad shown at question 5 is the one loaded at 1, and the one at 10 is the
     * one loaded at 6.
     */
    private void init()  {
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void addMob()  {
        // If the first button was never tapped at question 1 or 6, init never ran and the ad
        // object does not exist.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        Log.d("TAG", "tag");
    }

    @Override
    protected void onStart() {
        super.onStart();

        // FinishActivity.menuFinish sets the flag before it finishes, so this screen closes as
        // soon as it becomes visible again; MainActivity.onStart puts it back to 0.
        if(closeOnStart == 1)
            finish();
    }

    /**
     * Maps count 1..15 to question index count-1 and to the matching answers_N array, reading five
     * entries from it. Any other count matches no case and leaves the views unchanged. For count
     * 3, the question is questions[2] and the buttons show answers_3[0] to answers_3[4].
     */
    private void setText() {
        switch (quest.count) {
            case 1: {
                textView.setText(getResources().getStringArray(R.array.questions)[0]);
                ans1.setText(getResources().getStringArray(R.array.answers_1)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_1)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_1)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_1)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_1)[4]);
                break;
            }

            case 2: {
                textView.setText(getResources().getStringArray(R.array.questions)[1]);
                ans1.setText(getResources().getStringArray(R.array.answers_2)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_2)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_2)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_2)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_2)[4]);
                break;
            }

            case 3: {
                textView.setText(getResources().getStringArray(R.array.questions)[2]);
                ans1.setText(getResources().getStringArray(R.array.answers_3)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_3)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_3)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_3)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_3)[4]);
                break;
            }

            case 4: {
                textView.setText(getResources().getStringArray(R.array.questions)[3]);
                ans1.setText(getResources().getStringArray(R.array.answers_4)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_4)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_4)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_4)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_4)[4]);
                break;
            }

            case 5: {
                textView.setText(getResources().getStringArray(R.array.questions)[4]);
                ans1.setText(getResources().getStringArray(R.array.answers_5)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_5)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_5)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_5)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_5)[4]);
                break;
            }

            case 6: {
                textView.setText(getResources().getStringArray(R.array.questions)[5]);
                ans1.setText(getResources().getStringArray(R.array.answers_6)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_6)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_6)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_6)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_6)[4]);
                break;
            }

            case 7: {
                textView.setText(getResources().getStringArray(R.array.questions)[6]);
                ans1.setText(getResources().getStringArray(R.array.answers_7)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_7)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_7)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_7)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_7)[4]);
                break;
            }

            case 8: {
                textView.setText(getResources().getStringArray(R.array.questions)[7]);
                ans1.setText(getResources().getStringArray(R.array.answers_8)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_8)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_8)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_8)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_8)[4]);
                break;
            }

            case 9: {
                textView.setText(getResources().getStringArray(R.array.questions)[8]);
                ans1.setText(getResources().getStringArray(R.array.answers_9)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_9)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_9)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_9)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_9)[4]);
                break;
            }

            case 10: {
                textView.setText(getResources().getStringArray(R.array.questions)[9]);
                ans1.setText(getResources().getStringArray(R.array.answers_10)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_10)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_10)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_10)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_10)[4]);
                break;
            }

            case 11: {
                textView.setText(getResources().getStringArray(R.array.questions)[10]);
                ans1.setText(getResources().getStringArray(R.array.answers_11)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_11)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_11)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_11)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_11)[4]);
                break;
            }

            case 12: {
                textView.setText(getResources().getStringArray(R.array.questions)[11]);
                ans1.setText(getResources().getStringArray(R.array.answers_12)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_12)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_12)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_12)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_12)[4]);
                break;
            }

            case 13: {
                textView.setText(getResources().getStringArray(R.array.questions)[12]);
                ans1.setText(getResources().getStringArray(R.array.answers_13)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_13)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_13)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_13)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_13)[4]);
                break;
            }

            case 14: {
                textView.setText(getResources().getStringArray(R.array.questions)[13]);
                ans1.setText(getResources().getStringArray(R.array.answers_14)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_14)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_14)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_14)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_14)[4]);
                break;
            }

            case 15: {
                textView.setText(getResources().getStringArray(R.array.questions)[14]);
                ans1.setText(getResources().getStringArray(R.array.answers_15)[0]);
                ans2.setText(getResources().getStringArray(R.array.answers_15)[1]);
                ans3.setText(getResources().getStringArray(R.array.answers_15)[2]);
                ans4.setText(getResources().getStringArray(R.array.answers_15)[3]);
                ans5.setText(getResources().getStringArray(R.array.answers_15)[4]);
                break;
            }
        }
    }

    /**
     * Opens WebViewActivity with the address in the "http" extra, the same key every screen here
     * uses to start it.
     */
    public void pic1(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("http", "http://quiz.example/teststarost");
        startActivity(intent);
    }

    public void ans1(View v) {
        // Loads a fresh interstitial at questions 1 and 6; only this button does so.
        if(quest.count == 1 || quest.count == 6) {
            init();
        }

        // The ad is shown on the tap that answers question 5 or 10, before moving on.
        if(quest.count == 5 || quest.count == 10) {
            addMob();
        }

        // On the last question count is not advanced: the score goes to index 14 and the result
        // screen opens. This activity stays below it with count still at 15.
        if (quest.count == 15) {
            quest.points[quest.count-1] = 1;
            startActivity(new Intent(this, FinishActivity.class));
        }
        else {
            // count is raised first, so count - 2 is the index of the question just answered.
            // Answering question 3 moves count from 3 to 4 and writes index 2.
            quest.count++;
            Log.i("TAG", Integer.toString(quest.count - 2));
            // Only column 0 of the answer grid is used, and it holds the text of the chosen
            // button.
            quest.setAns(ans1.getText().toString(), quest.count - 2, 0);
            quest.points[quest.count - 2] = 1;
            setText();
        }
    }

    /**
     * Same flow as ans1 with a score of 2, but it never calls init, so it can only show an ad that
     * ans1 loaded.
     */
    public void ans2(View v) {
        if(quest.count == 5 || quest.count == 10) {
            addMob();
        }

        if (quest.count == 15) {
            quest.points[quest.count - 1] = 2;
            startActivity(new Intent(this, FinishActivity.class));
        }
        else {
            quest.count++;
            quest.setAns(ans2.getText().toString(), quest.count - 2, 0);
            quest.points[quest.count - 2] = 2;
            setText();
        }
    }

    /**
     * Same flow with a score of 3.
     */
    public void ans3(View v) {
        if(quest.count == 5 || quest.count == 10) {
            addMob();
        }

        if (quest.count == 15) {
            quest.points[quest.count-1] = 3;
            startActivity(new Intent(this, FinishActivity.class));
        }
        else {
            quest.count++;
            quest.setAns(ans3.getText().toString(), quest.count - 2, 0);
            quest.points[quest.count - 2] = 3;
            setText();
        }
    }

    /**
     * Same flow with a score of 4.
     */
    public void ans4(View v) {
        if(quest.count == 5 || quest.count == 10) {
            addMob();
        }

        if (quest.count == 15) {
            quest.points[quest.count-1] = 4;
            startActivity(new Intent(this, FinishActivity.class));
        }
        else {
            quest.count++;
            quest.setAns(ans4.getText().toString(), quest.count - 2, 0);
            quest.points[quest.count - 2] = 4;
            setText();
        }
    }

    /**
     * Same flow with a score of 5.
     */
    public void ans5(View v) {
        if(quest.count == 5 || quest.count == 10) {
            addMob();
        }

        if (quest.count == 15) {
            quest.points[quest.count-1] = 5;
            startActivity(new Intent(this, FinishActivity.class));
        }
        else {
            quest.count++;
            quest.setAns(ans5.getText().toString(), quest.count - 2, 0);
            quest.points[quest.count - 2] = 5;
            setText();
        }
    }

    public void otherTests(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("http", "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=ru");
        startActivity(intent);
    }

    /**
     * Unlike FinishActivity.menuFinish, this opens the page on every tap and never sets
     * closeOnStart.
     */
    public void menu(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("http", "http://quiz.example/teststoimost");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // On question 1 the default back handling closes the screen, and setText below still
        // redraws question 1 while it closes.
        if(quest.count==1)
            super.onBackPressed();

        // On later questions back steps to the previous one. The score stored for that question
        // keeps its value until it is answered again and overwritten.
        if(quest.count>1)
            quest.count--;
        setText();
    }
}
