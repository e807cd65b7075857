/*
 * Serves as the home screen: seven cards, each given its own click listener holding this activity,
 * plus a toolbar menu and an optional banner ad. onCreate finds the views and sets up the ad
 * first, then attaches the listeners. Each time the screen resumes with a network, it asks
 * MyApplication whether to load an interstitial ad.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

public class DashBoardActivity extends AppCompatActivity {



    CardView repeatedTextCard;

    CardView randomTextCard ;

    CardView repeatedLettersCard;

    CardView crazyTextCard;

    CardView asciiEmoticonsCard;

    CardView blankTextCard;

    CardView emojiTranslatorCard;

    RelativeLayout adLayout;

    Toolbar toolbar;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dash_board);

        setupViews();

        // Must follow setupViews, which assigns the card fields these listeners are set on.
        setupListeners();

    }

    private void setupViews() {

        toolbar = findViewById(R.id.toolbar);

        // No up arrow is enabled here, unlike the other screens.
        setSupportActionBar(toolbar);

        //Setting up the cards

        repeatedTextCard = findViewById(R.id.repeated_text_card);

        randomTextCard = findViewById(R.id.random_text_card);

        repeatedLettersCard= findViewById(R.id.repeated_letters_card);

        crazyTextCard =  findViewById(R.id.crazy_text_card);

        asciiEmoticonsCard =  findViewById(R.id.ascii_emoticons_card);

        blankTextCard =  findViewById(R.id.blank_text_card);

        // Seven cards in all, each matched to a listener in setupListeners.
        emojiTranslatorCard =  findViewById(R.id.emoji_translator_card);

        // Setting up ads

        initAds();
    }


    private void initAds() {

        adLayout = findViewById(R.id.addlayout);

        // With no network, adView stays null and the lifecycle methods skip it.
        if (MyApplication.isNetworkAvailable(this)) {

            adView = MyApplication.createBannerAd(this);

            adLayout.addView(adView);
        }
    }

    private void setupListeners() {

        repeatedTextCard.setOnClickListener(new RepeatedTextCardListener(this));

        randomTextCard.setOnClickListener(new RandomTextCardListener(this));

        repeatedLettersCard.setOnClickListener(new RepeatedLettersCardListener(this));

        crazyTextCard.setOnClickListener(new DashBoardCrazyTextListener(this));

        asciiEmoticonsCard.setOnClickListener(new DashBoardAsciiEmoticonsListener(this));

        blankTextCard.setOnClickListener(new DashBoardBlankTextListener(this));

        emojiTranslatorCard.setOnClickListener(new DashBoardEmojiTranslatorListener(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_rate:

                MyApplication.openAppStorePage(this);
                return true;

            case R.id.action_share:

                MyApplication.shareApp(this);
                return true;

            case R.id.action_moreapp:

                MyApplication.openDeveloperPage(this);
                // break leads to the final return true, the same result as the cases that return
                // directly.
                break;

            // Consumed with no action, since this screen does not enable the up arrow.
            case android.R.id.home:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    protected void onPause() {

        if (adView != null) {

            // Stops the banner while the screen is hidden; onResume restarts it.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Runs on every resume, including a return from another screen; the feature screens call
        // MyApplication.showInterstitialAd in their onCreate.
        if (MyApplication.isNetworkAvailable(this)) {

            if(MyApplication.shouldShowInterstitial()){
                MyApplication.loadInterstitialAd(this);

            }

        }

        if (adView != null) {

            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        if (adView != null) {

            // Frees the banner when the activity is destroyed.
            adView.destroy();
        }
        super.onDestroy();
    }

}
