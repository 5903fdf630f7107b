/*
 * Starts WebViewActivity with an intent holding the cost address under "http", as the other
 * screens do, and checks that exactly that address reached the WebView.
 */
package com.WelriNix.android.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheAddressItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("http", Screens.COST_PAGE);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webView);
        // Robolectric's WebView shadow records the address given to loadUrl without fetching it.
        assertEquals(Screens.COST_PAGE, shadowOf(webView).getLastLoadedUrl());
    }
}
