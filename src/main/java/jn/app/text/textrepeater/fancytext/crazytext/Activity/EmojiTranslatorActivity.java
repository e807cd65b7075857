/*
 * Shows a web page bundled in the app's assets inside a WebView, and lets that page's JavaScript
 * copy, share or report text back through a bridge object named "Android". onCreate requests an
 * interstitial, sets the layout, then runs initViews before setupWebView, because setupWebView
 * uses the webView field that initViews fills. PageFinishedClient swaps the spinner for the page
 * once loading ends. The optional banner follows the activity's pause, resume and destroy. The
 * options menu offers up-navigation, share, rate and more-apps actions.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

public class EmojiTranslatorActivity extends AppCompatActivity {

    private WebView webView;

    private ProgressBar progressBar;

    Toolbar toolbar;

    RelativeLayout adLayout;

    /**
     * Stays null when no banner was made, so each lifecycle hook below checks it before use.
     */
    AdView adView;

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * adView is created only when MyApplication.isNetworkAvailable allows it; otherwise the field stays
     * null for the rest of the activity's life.
     */
    private void loadBanner() {
        this.adLayout = findViewById(R.id.addlayout);
        if (MyApplication.isNetworkAvailable(this)) {
            this.adView = MyApplication.createBannerAd(this);
            this.adLayout.addView(this.adView);
        }
    }

    private void initViews() {
        this.webView = findViewById(R.id.wvEmojiTranslator);
        this.progressBar = findViewById(R.id.pbContentLoading);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was just
        // called. The up arrow turned on here arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run after setContentView, because loadBanner looks up the ad container in the
        // inflated layout.
        loadBanner();
    }

    private void setupWebView() {
        WebSettings settings = this.webView.getSettings();
        // JavaScript must be on for the page's scripts to run and to reach the bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The two file-URL access settings only exist from API 16, hence the version check. They
        // let scripts in this file: page reach other file URLs and other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(true);
            settings.setAllowUniversalAccessFromFileURLs(true);
        }
        this.webView.setWebViewClient(new PageFinishedClient());
        // Registered before loadUrl so window.Android exists when the page's scripts run. Methods
        // marked @JavascriptInterface are called on a WebView background thread, not the main
        // thread.
        this.webView.addJavascriptInterface(new JsBridge(this), "Android");
        // Loads the page from the app's assets folder under emoji-translate.
        this.webView.loadUrl("file:///android_asset/emoji-translate/index.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.showInterstitialAd();
        setContentView(R.layout.activity_emoji_translator);
        initViews();
        setupWebView();
    }

    public class PageFinishedClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner is hidden and the page is revealed only once loading finishes.
            EmojiTranslatorActivity.this.progressBar.setVisibility(View.GONE);
            EmojiTranslatorActivity.this.webView.setVisibility(View.VISIBLE);
        }
    }

    // Exposed to the page's JavaScript as "Android"
    public class JsBridge {

        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onCopyText(String message) {
            EmojiTranslatorActivity.this.hideKeyboard();
            // The keyboard is hidden even when the page sends null or empty text, which is then
            // ignored. If the clipboard call throws, the exception is dropped and no confirmation
            // toast appears.
            if (message != null && message.length() > 0) {
                try {
                    ((ClipboardManager) EmojiTranslatorActivity.this.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", message));
                    MyApplication.showToast(EmojiTranslatorActivity.this, EmojiTranslatorActivity.this.getResources().getString(R.string.text_copy_alert));
                } catch (Exception unused) {
                }
            }
        }

        @JavascriptInterface
        public void onErrorText(String message) {
            // Shows the page's error text as a toast, exactly as sent.
            MyApplication.showToast(EmojiTranslatorActivity.this, message);
        }

        @JavascriptInterface
        public void onShareText(String message) {
            EmojiTranslatorActivity.this.hideKeyboard();
            if (message != null && message.length() > 0) {
                // The limit is on encoded bytes, not chars. For example, 200000 emoji take four
                // UTF-8 bytes each, giving 800000 bytes, so nothing is shared and no message is
                // shown.
                if (message.getBytes().length <= 700000) {
                    try {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                        // The chooser lets the user pick the target app, and any exception from
                        // starting it is swallowed.
                        EmojiTranslatorActivity.this.startActivity(Intent.createChooser(sendIntent, "Share Message"));
                    } catch (Exception unused) {
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for this window, whether or not a view holds focus.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_share) {
            MyApplication.shareApp(this);
            return true;
        } else if (id == R.id.action_rate) {
            MyApplication.openAppStorePage(this);
            return true;
        } else if (id != R.id.action_moreapp) {
            return super.onOptionsItemSelected(item);
        } else {
            MyApplication.openDeveloperPage(this);
            return true;
        }
    }
}
