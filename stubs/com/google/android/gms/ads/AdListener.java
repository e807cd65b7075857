// Stand-in for Google's ads SDK (com.google.android.gms.ads): the callbacks of an ad's load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad has loaded. */
    public void onAdLoaded() {
    }
}
