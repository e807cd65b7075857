/*
 * Banner ad listener that only forwards load failure and load success to the AdListener base
 * class, adding no behaviour of its own.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Application;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    BannerAdListener() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
