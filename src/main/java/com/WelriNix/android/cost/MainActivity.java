/*
 * Start screen of the quiz: one button opens QuestActivity, and another opens WebViewActivity with
 * a store address in the "http" extra.
 */
package com.WelriNix.android.cost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Clearing the flag here means a quiz started again from this screen is not closed as soon
        // as it appears. FinishActivity sets it to 1 on its second menu tap.
        QuestActivity.closeOnStart = 0;
    }

    public void startTest(View v) {
        Intent intent = new Intent(this, QuestActivity.class);
        startActivity(intent);
    }

    public void otherTests(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("http", "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=ru");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
