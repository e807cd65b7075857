// Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves:
// the members that the app calls, with no network and no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
