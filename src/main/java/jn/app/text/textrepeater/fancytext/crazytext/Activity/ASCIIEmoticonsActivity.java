/*
 * Shows a scrollable list of text emoticons read from a bundled raw resource, with a search field,
 * a toolbar menu and an optional banner ad. onCreate finds the views, loads every title and value
 * pair into allEmoticons, hands that list to an AsciiEmoticonAdapter and then attaches
 * EmoticonSearchWatcher to the search field. The banner, when one is created, is paused, resumed
 * and destroyed along with the activity.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import common.app.text.repeater.fancy.crazytext.adapter.AsciiEmoticonAdapter;
import common.app.text.repeater.fancy.crazytext.model.AsciiEmoticon;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyTextView;

public class ASCIIEmoticonsActivity extends AppCompatActivity {

    String query;

    Toolbar toolbar;

    /**
     * Starts as an empty list in initViews and is kept separate from allEmoticons.
     */
    List<AsciiEmoticon> emoticons;

    /**
     * Every entry read by loadEmoticons; it is set once in onCreate and given to the adapter.
     */
    List<AsciiEmoticon> allEmoticons;

    AsciiEmoticonAdapter adapter;

    MyEditText searchEditText;

    RecyclerView emoticonList;

    RelativeLayout adContainer;

    AdView adView;

    MyTextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.showInterstitialAd();
        setContentView(R.layout.activity_crazy_text);
        // initViews must run first, because the later steps use emoticonList and searchEditText,
        // which stay null until it finds them.
        initViews();
        allEmoticons = loadEmoticons();
        setupRecyclerView();
        addSearchListener();
    }

    final void setupRecyclerView()
    {
        // loadEmoticons returns an empty list, not null, when reading fails, so the list is then
        // set up with no rows.
        if (allEmoticons != null) {
            LinearLayoutManager linearlayout = new LinearLayoutManager(this);
            emoticonList.setLayoutManager(linearlayout);
            emoticonList.setHasFixedSize(true);
            adapter = new AsciiEmoticonAdapter(this, allEmoticons);
            emoticonList.setAdapter(adapter);
        }

    }

    private  void initViews()
    {
        emoticons = new ArrayList<>();

        searchEditText = findViewById(R.id.enter_text_edittext);

        emoticonList = findViewById(R.id.crazy_list);

        titleView = findViewById(R.id.title);

        titleView.setText(getResources().getString(R.string.ascii_emoticons));

        searchEditText.setHint(getResources().getString(R.string.search));

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Not null here, since the toolbar was just made the support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupAd();
    }

    private  void addSearchListener(){
        searchEditText.addTextChangedListener(new EmoticonSearchWatcher(this));
    }

    private void setupAd() {

        adContainer = findViewById(R.id.addlayout);

        // With no network, no banner is made and adView stays null, which is why the lifecycle
        // methods check it.
        if (MyApplication.isNetworkAvailable(this)) {

            adView = MyApplication.createBannerAd(this);

            adContainer.addView(adView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow enabled in initViews acts as the back button.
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


    public List<AsciiEmoticon> loadEmoticons()
    {
        List<AsciiEmoticon> asciiList = new ArrayList<>();

        try
        {
            // The resource must be UTF-16 text; Java's UTF-16 decoder reads a byte-order mark and
            // assumes big-endian when there is none.
            BufferedReader in =
                    new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.file), "UTF-16"));
            String line,line2;

            // Entries are stored as pairs of lines
            while ((line = in.readLine()) != null)
            {
                // Each pass reads a title line and then its value line, so "Happy" followed by
                // ":)" gives one entry; with an odd line count, the last entry's value is null.
                AsciiEmoticon asciiEmoticon = new AsciiEmoticon();

                asciiEmoticon.setTitle(line);

                line2 = in.readLine();

                asciiEmoticon.setValue(line2);

                asciiList.add(asciiEmoticon);
            }
            in.close();
        }
        catch (Exception e)
        {
            // Any error ends reading, and entries added before it are still returned.
            e.printStackTrace();
        }

        return  asciiList;
    }

    @Override
    protected void onPause() {

        // Stops the banner while the activity is hidden; onResume restarts it.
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

            // Frees the banner before the activity goes away.
            adView.destroy();
        }
        super.onDestroy();
    }

}
