/*
 * Runs the end of the quiz. On creation it starts loading an interstitial ad and starts a
 * background thread that opens a web page in WebViewActivity after eight seconds. Tapping the
 * result button switches to the result layout and shows the ad if it has loaded. It then picks one
 * of five texts from the total of the shared Quest.points scores. The menu button works as a
 * two-step toggle kept in menuPressed, and the back stack below it still holds QuestActivity.
 */
package com.WelriNix.android.cost;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FinishActivity extends AppCompatActivity {
    private TextView textView;
    private InterstitialAd mInterstitialAd;
    private int flag = 0;
    private int menuPressed = 0;
    private Thread pageDelay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Opens the web page after a delay
        pageDelay = new Thread(new Runnable() {
            public void run() {
                try {
                    // The wait runs off the main thread so the result screen stays usable;
                    // onDestroy interrupts it, and then the page is not opened.
                    Thread.sleep(8000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }

                Intent intent = new Intent(FinishActivity.this, WebViewActivity.class);
                intent.putExtra("http", "http://quiz.example/teststoimost");
                startActivity(intent);
            }
        });

        pageDelay.start();
    }

    /**
     * Shows the interstitial only if loading finished after onCreate started it; otherwise the tap
     * goes on without an ad.
     */
    private void addMob()  {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        Log.d("TAG", "tag");
    }

    /**
     * Each of the 15 entries is 1 to 5 once every question is answered, so the sum lies from 15 to
     * 75. The five bands below split that range into steps of 12, with the last one 13 wide; a sum
     * of 40, for example, falls in 39..50 and shows result[2].
     */
    public void onResult(View v) {
        setContentView(R.layout.activity_finish);
        addMob();
        textView = findViewById(R.id.ttt);
        int sum = 0;
        // The bound of 15 must match the size of the array that Quest creates.
        for(int i = 0; i < 15; i++) {
            sum += Quest.points[i];
            Log.i("TAG12", Integer.toString(Quest.points[i]));
        }

        // A sum below 15 can only come from an entry still at 0; then no branch matches and the
        // text view keeps the text from the layout.
        if (sum < 27 & sum >= 15) {
            textView.setText(getResources().getStringArray(R.array.result)[0]);
        }
        else if (sum < 39 & sum >= 27) {
            textView.setText(getResources().getStringArray(R.array.result)[1]);
        }
        else if (sum < 51 & sum >= 39) {
            textView.setText(getResources().getStringArray(R.array.result)[2]);
        }
        else if (sum < 63 & sum >= 51) {
            textView.setText(getResources().getStringArray(R.array.result)[3]);
        }
        else if (sum <= 75 & sum >= 63) {
            textView.setText(getResources().getStringArray(R.array.result)[4]);
        }
    }

    public void menuFinish(View v) {
        // The first press opens the page and sets menuPressed. The second press sets
        // QuestActivity.closeOnStart, so the quiz closes itself when it comes to the front, and
        // then closes this screen.
        if(menuPressed == 1) {
            menuPressed = 0;

            QuestActivity.closeOnStart = 1;

            this.finish();
        }

        else {
            menuPressed = 1;

            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("http", "http://quiz.example/teststoimost");
            startActivity(intent);
        }

    }

    public void otherTestsFinish(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("http", "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=ru");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Interrupting a thread that has already opened the page has no effect, so this only
        // cancels a wait that is still running.
        pageDelay.interrupt();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
