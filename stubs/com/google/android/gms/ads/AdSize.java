// Stand-in for Google's ads SDK (com.google.android.gms.ads): a banner's size.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard banner. */
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
