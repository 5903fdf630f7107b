// Stand-in for the ads SDK, which is not served here: there is no ad service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments, unlike the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
