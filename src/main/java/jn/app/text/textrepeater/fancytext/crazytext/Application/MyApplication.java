/*
 * Application class holding app-wide static state and helpers. In onCreate it initializes the
 * Mobile Ads SDK and the shared preferences, and it keeps a persisted click counter that decides
 * when an interstitial is due. It also builds banner and interstitial ad requests, opens store
 * pages, shares the app, checks connectivity and shows a custom toast. preferences and editor are
 * assigned only in onCreate, so the counter methods need the application to have been created
 * before any activity calls them.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Application;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.u.securekeys.SecureEnvironment;

import common.app.data.local.store.prefs.config.PrefsConfig;
import jn.app.text.textrepeater.fancytext.crazytext.R;

public class MyApplication extends Application  {


    /**
     * Assigned in onCreate and used as the context for ad initialization.
     */
    private static MyApplication instance;
    /**
     * Static so that listeners can read the click count without a context.
     */
    public static SharedPreferences preferences;
    /**
     * The single editor, created in onCreate, that incrementClickCount writes through.
     */
    public static SharedPreferences.Editor editor;

    /**
     * When true, createAdRequestBuilder registers its fixed list of test devices.
     */
    public static boolean testMode;

    /**
     * Holds the most recent interstitial; each loadInterstitialAd call replaces it, and
     * showInterstitialAd reads it.
     */
    private static InterstitialAd interstitialAd;





    /**
     * Reads the stored count (0 if absent), adds one and saves it with commit, which writes
     * synchronously, so a following shouldShowInterstitial call sees the new value.
     */
    public static void incrementClickCount() {
        int currentCount = preferences.getInt("click_event_ad", 0);

        currentCount++;

        editor.putInt("click_event_ad", currentCount);

        editor.commit();
    }

    /**
     * True only for a positive multiple of four: counts 4 and 8 give true, and 0, 3 and 5 give
     * false.
     */
    public static boolean shouldShowInterstitial() {
        int currentCount = preferences.getInt("click_event_ad", 0);
        return currentCount != 0 && currentCount % 4 == 0;
    }




    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The ads SDK is initialized with an app id from getSecureValue before the preferences are
        // created.
        MobileAds.initialize(instance, getSecureValue("app_id"));


        preferences = getApplicationContext().getSharedPreferences(PrefsConfig.PREFS_NAME,MODE_PRIVATE);
        editor = preferences.edit();

    }


    /**
     * Returns whatever SecureEnvironment.getString holds for the key; the ad ids are read through
     * it.
     */
    public static String getSecureValue(String key) {
        return SecureEnvironment.getString(key);
    }



    // banner ads

    public static AdView createBannerAd(Context ctx) {
        // Builds a smart-size banner with the secure banner id, attaches BannerAdListener and
        // starts loading before returning, so the caller only has to add the view to a layout.
        final String bannerId = getSecureValue("banner_id");
        AdView adView = new AdView(ctx);
        adView.setAdUnitId(bannerId);
        adView.setAdSize(AdSize.SMART_BANNER);
        final AdRequest adRequest = createAdRequestBuilder().build();
        adView.setAdListener(new BannerAdListener());
        adView.loadAd(adRequest);
        return adView;
    }


    // full screen ads
    public static void loadInterstitialAd(Context ctx) {
        // Creates a new interstitial on every call, discarding any earlier one, and starts loading
        // it; the listener is attached after loadAd is called.
        final String fullScreenId = getSecureValue("full_screen_id");
        interstitialAd = new InterstitialAd(ctx);
        interstitialAd.setAdUnitId(fullScreenId);
        final AdRequest adRequest = createAdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new FullScreenAdListener());
    }

    public static void showInterstitialAd() {
        // Shows the ad only once it has loaded; before that, or when no load was ever started, the
        // call does nothing.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }




    /**
     * Opens the developer's store listing. If no activity handles that intent, it falls back to
     * the store home page, and a failure of the fallback reaches the caller.
     */
    public static void openDeveloperPage(Context context) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000&hl=en");
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store?hl=en")));
        }
    }



    /**
     * Same fallback as openDeveloperPage, but the first link is built from this app's package
     * name.
     */
    public static void openAppStorePage(Context context) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store?hl=en")));
        }
    }

    /**
     * Shares a text made of the share_text string, a newline and a store link for this package.
     * There is no chooser and no try, so a failure in startActivity reaches the caller.
     */
    public static void shareApp(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                context.getResources().getString(R.string.share_text)
                        + "\n "
                        + "https://play.google.com/store/apps/details?id="
                        + context.getApplicationContext().getPackageName());
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }







    /**
     * Checks only the mobile and Wi-Fi network types, mobile first. Either one in the CONNECTED
     * state gives true; any other state or network type gives false, and an exception is printed
     * and treated as false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }


    public static AdRequest.Builder createAdRequestBuilder() {
        final AdRequest.Builder builder = new AdRequest.Builder();
        // Test devices are added only in test mode; otherwise the builder comes back with no
        // options set.
        if (testMode) {
            builder.addTestDevice("30313ECE26289E562E625C3AB40A182B");
            builder.addTestDevice("667A28C56CD6A6372FDD453FE47791A1");
            builder.addTestDevice("212F2FDD521D4AE63DA4F8122909726C");
            builder.addTestDevice("E688FD1BB6C717EF71FF68C09807820D");
            builder.addTestDevice("F825EF7D6766AB81B31975D72C0B1EA2");
            builder.addTestDevice("74D5BBCFE0A3E697AD0F2DA24216C7F1");
            builder.addTestDevice("3280024D4E4D1742174D7D660E9EFBE2");

            builder.addTestDevice("667A28C56CD6A6372FDD453FE47791A1");
            builder.addTestDevice("212F2FDD521D4AE63DA4F8122909726C");
            builder.addTestDevice("E688FD1BB6C717EF71FF68C09807820D");
            builder.addTestDevice("F825EF7D6766AB81B31975D72C0B1EA2");
            builder.addTestDevice("2C8821349791D00A495B7A193E2BC1BC");
            builder.addTestDevice("51B572D66325521763CBD6233DD9E449");
            builder.addTestDevice("32C5A1509E0161FCAC9309B08B864E68");
            builder.addTestDevice("2E8E428F91EEE3DA86EAF4698BA497E1");
            builder.addTestDevice("3280024D4E4D1742174D7D660E9EFBE2");
            builder.addTestDevice("74D5BBCFE0A3E697AD0F2DA24216C7F1");
            builder.addTestDevice("9CDD09D66995927343D0E50D85CBBA69");
            builder.addTestDevice("407443397C2A8F50249378533D38D7E3");
            builder.addTestDevice("982F3955536141C8E390BCF9F99CBC53");
            builder.addTestDevice("635D7F360B1122F709E23CC77DB05611");
            builder.addTestDevice("48711D592EFB1125AE817E2B44F151A6");
            builder.addTestDevice("3BFFBE070EFC71BFCA355C0E247A8895");
            builder.addTestDevice("58AADA9A97B512A51F1AB3DDC0C8D5B3");
        }
        return builder;
    }

    /**
     * Inflates custom_toast with no parent, puts msg in its text view and shows it with the short
     * duration at the bottom, raised by 230 pixels.
     */
    public static void showToast(Activity activity, String msg) {
        final View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast
                ,null);

        final TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        final Toast toast = new Toast(activity);
        toast.setGravity(Gravity.BOTTOM, 0, 230);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }



}
