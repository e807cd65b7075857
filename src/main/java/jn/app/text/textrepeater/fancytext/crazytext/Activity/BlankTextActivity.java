/*
 * Builds a run of non-breaking spaces whose length the user types, optionally putting a line break
 * before each one. validateInput reads the count field and the new-line checkbox into repeatCount
 * and includeNewLines, and buildBlankText turns those two fields into the string, so its result
 * reflects the last validateInput call. The copy and share layouts get click listeners, and the
 * screen also carries a toolbar menu and an optional banner ad.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyTextView;

public class BlankTextActivity extends AppCompatActivity {



    Toolbar toolbar;
    AdView adView;
    RelativeLayout adContainer;
    MyEditText repetitionLimitEdit;
    CheckBox newLineCheckBox;
    MyTextView resetView;
    MyTextView generateView;

    LinearLayout copyImageLayout;
    LinearLayout shareImageLayout;

    /**
     * Set only by validateInput; it stays 0 until validateInput has parsed a count.
     */
    private int repeatCount;

    private boolean includeNewLines = false;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        MyApplication.showInterstitialAd();

        setContentView(R.layout.activity_blank_text);

        initViews();

        setListeners();
    }



    private void setupAd() {

        adContainer= findViewById(R.id.addlayout);

        if (MyApplication.isNetworkAvailable(this)) {

            adView = MyApplication.createBannerAd(this);

            adContainer.addView(adView);
        }
    }

    /**
     * Returns true only for a count above zero. An empty or blank field gets an alert toast, while
     * text such as "abc", which parses to 0, fails with no toast.
     */
    final boolean validateInput() {

        boolean valid = true;

        // Read first, so the checkbox state is taken even when the count is rejected.
        includeNewLines = newLineCheckBox.isChecked();

        String repeateNumLimitString = repetitionLimitEdit.getText().toString().trim();

        // The string is already trimmed, so a field of only spaces also counts as empty here.
        if(TextUtils.isEmpty(repeateNumLimitString)) {
            valid = false;

            MyApplication.showToast(this,getResources().getString(R.string.max_value_alert));

        }else {

            // parseNumber drops every non-digit, so "1a2" gives 12 and "-5" gives 5. More digits
            // than an int can hold give 0.
            repeatCount = parseNumber(repeateNumLimitString);
            if(repeatCount <=0){
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Returns 0 for blank or digit-free input, or for a number beyond an int.
     */
    public static int parseNumber(String numString) {

        if (numString.trim().isEmpty()) {
            return 0;
        }

        // Keep only the digits
        numString = numString.replaceAll("\\D+","");

        if (numString.isEmpty()) {
            return 0;
        }

        // Only digits remain, so parsing fails only on overflow: "3000000000" gives 0, while "007"
        // gives 7.
        try {
            return Integer.parseInt(numString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Appends one non-breaking space per count, each preceded by a newline when includeNewLines is
     * set. A count of 3 gives three characters, or six starting with a newline when new lines are
     * on; a count of 0 gives an empty string.
     */
    final String buildBlankText() {

        StringBuilder textBuilder = new StringBuilder();

        for(int i = 0; i < repeatCount;i++){

            if(includeNewLines){
                textBuilder.append("\n"+"\u00A0");
            }else{
                textBuilder.append("\u00A0");
            }

        }

        return textBuilder.toString();

    }

    /**
     * Finds all views and sets the toolbar as the action bar with its up arrow, then adds the
     * banner.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.repetitionLimitEdit = findViewById(R.id.repetition_limit_edittext);
        this.newLineCheckBox = findViewById(R.id.checkbox);
        this.resetView = findViewById(R.id.reset);
        this.generateView = findViewById(R.id.generate);
        this.copyImageLayout = findViewById(R.id.copy_image);
        this.shareImageLayout = findViewById(R.id.share_image);

        setupAd();
    }

    /**
     * Only the copy and share layouts get click listeners here, and both listeners take this
     * activity.
     */
    private void setListeners() {
        this.shareImageLayout.setOnClickListener(new ShareImageClickListener(this));
        this.copyImageLayout.setOnClickListener(new CopyImageClickListener(this));
    }

    /**
     * Takes the window's own token, so it works whether or not a view holds focus.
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

        switch (item.getItemId()) {

            // The up arrow goes back, like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_rate:
                MyApplication.openAppStorePage(this);
                return true;

            case R.id.action_share:
                MyApplication.shareApp(this);
                return true;

            case R.id.action_moreapp:
                MyApplication.openDeveloperPage(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void onPause() {

        // adView is null when setupAd found no network, so each lifecycle method checks it.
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


}
