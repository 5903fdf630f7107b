// Stand-in for the ads SDK, which is not served here. There is no ad server to ask, so loadAd
// leaves the ad loaded at once, and show() only logs that the ad of its unit was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Logs even if not loaded; the SDK shows nothing then.
        Log.i("InterstitialAd", "Interstitial shown for " + adUnitId);
        loaded = false;
    }
}
