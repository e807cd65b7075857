// Stand-in for Google's ads SDK (com.google.android.gms.ads): a banner's size.
package com.google.android.gms.ads;

public final class AdSize {
    /** A banner as wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
