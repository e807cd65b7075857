/*
 * Lists text transformations in a RecyclerView and loads the list in the background when the
 * activity opens. MappingLoadTask seeds an ordered map with six built-in names on the UI thread,
 * then parses the asset mapping.mvd as a JSON object and adds each child object under its key. On
 * completion the map goes to the registered MappingCallback; showMappings, reached through
 * deliverMappings, puts a map into a CrazyTextAdapter. The input field gets a CrazyTextWatcher,
 * and the banner ad follows the activity's lifecycle.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import common.app.text.repeater.fancy.crazytext.adapter.CrazyTextAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;

import org.json.JSONObject;

public class CrazyTextActivity extends AppCompatActivity {

    Toolbar toolbar;

    AdView adView;

    private MappingLoadTask mappingTask;

    CrazyTextAdapter adapter;

    MyEditText inputEditText;

    RelativeLayout adContainer;

    RecyclerView crazyList;

    // Lets the result handler show the loaded mappings
    static void deliverMappings(CrazyTextActivity activity, Map<String, JSONObject> map) {
        activity.showMappings(map);
    }

    /**
     * The listener is set before execute because AsyncTask runs onPreExecute inside execute, and
     * that is where onLoadStarted fires.
     */
    private   void loadMappings()
    {
        mappingTask = new MappingLoadTask(this);
        mappingTask.setListener(new MappingResultHandler(this));
        mappingTask.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.showInterstitialAd();
        setContentView(R.layout.activity_crazy_text);
        // initViews runs first, so crazyList and inputEditText exist before the loaded list and
        // the watcher need them.
        initViews();
        loadMappings();
        addSearchWatcher();
    }

    private  void initViews()
    {
        inputEditText = findViewById(R.id.enter_text_edittext);

        crazyList = findViewById(R.id.crazy_list);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupAd();
    }

    private  void addSearchWatcher()
    {
        inputEditText.addTextChangedListener(new CrazyTextWatcher(this));
    }

    private void setupAd() {

        adContainer = findViewById(R.id.addlayout);

        if (MyApplication.isNetworkAvailable(CrazyTextActivity.this)) {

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

    /**
     * Both methods run on the UI thread: onLoadStarted from onPreExecute after the six built-in
     * names are seeded, and onMappingsLoaded from onPostExecute with the finished map.
     */
    public interface MappingCallback {
        void onMappingsLoaded(Map<String, JSONObject> map);

        void onLoadStarted();
    }

    /**
     * As an inner class, it reaches resources and assets through CrazyTextActivity.this.
     */
    private class MappingLoadTask extends AsyncTask<Void, Void, Map<String, JSONObject>> {

        MappingCallback listener;

        /**
         * Created in onPreExecute, filled in doInBackground and then returned, so its entries are
         * exactly what the callback receives.
         */
        Map<String, JSONObject> result;

        WeakReference<Activity> activityRef;

        MappingLoadTask(Activity activity)
        {
            this.activityRef = new WeakReference<>(activity);
        }

        void setListener(MappingCallback listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A LinkedHashMap keeps insertion order, so the six built-in names come first, in this
            // order, followed by the JSON keys. A JSON key equal to one of those names replaces
            // its null value but keeps its early position.
            result = new LinkedHashMap<>();

            // These names start with null values; only keys from the JSON file carry an object,
            // unless the file reuses one of these names.
            result.put(CrazyTextActivity.this.getResources().getString(R.string.reverse_words), null);
            result.put(CrazyTextActivity.this.getResources().getString(R.string.reverse_text), null);
            result.put(CrazyTextActivity.this.getResources().getString(R.string.flip_text), null);
            result.put(CrazyTextActivity.this.getResources().getString(R.string.flip_reverse_text), null);
            result.put(CrazyTextActivity.this.getResources().getString(R.string.upper_lower_text), null);
            result.put(CrazyTextActivity.this.getResources().getString(R.string.lower_upper_text), null);

            if (listener != null) {
                listener.onLoadStarted();
            }
        }

        @Override
        protected void onPostExecute(Map<String, JSONObject> stringJSONObjectMap) {
            super.onPostExecute(stringJSONObjectMap);
            if (listener != null) {
                listener.onMappingsLoaded(stringJSONObjectMap);
            }
        }

        @Override
        protected Map<String, JSONObject> doInBackground(Void... voids) {

            try {
                // readAssetText gives an empty string on failure, which the JSONObject constructor
                // rejects, leaving only the six built-in entries.
                String jsonString = CrazyTextActivity.this.readAssetText("mapping.mvd");

                JSONObject jsonObject = new JSONObject(jsonString);

                Iterator<String> iterator = jsonObject.keys();

                while (iterator.hasNext()) {
                    String key = iterator.next();

                    // getJSONObject throws when a value is not an object; the loop then stops, and
                    // keys already added stay in the map.
                    JSONObject childObject = jsonObject.getJSONObject(key);

                    result.put(key, childObject);
                }
            } catch (Exception e) {

            }

            // Returned even after a caught failure, so onPostExecute still receives a map.
            return result;
        }

    }

    /**
     * Creates a new layout manager and adapter on each call, replacing whatever the list showed
     * before.
     */
    private void showMappings(Map<String, JSONObject> map) {
        LinearLayoutManager linearlayout = new LinearLayoutManager(this);
        crazyList.setLayoutManager(linearlayout);
        crazyList.setHasFixedSize(true);
        adapter = new CrazyTextAdapter(this, map, "Hi");
        crazyList.setAdapter(adapter);
    }

    /**
     * Joins the asset's lines with no separator, so lines {, "a":{} and } become {"a":{}}. If
     * opening or reading fails, it returns an empty string.
     */
    private String readAssetText(String filename) {
        String jsonString = "";
        BufferedReader reader = null;

        try {

            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open(filename), "UTF-8"));

            StringBuilder sb = new StringBuilder();
            String mLine = reader.readLine();
            while (mLine != null) {
                sb.append(mLine);
                mLine = reader.readLine();
            }
            jsonString = sb.toString();
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // A failed close discards the text already read.
                    jsonString = "";
                }
            }
        }

        return jsonString;
    }

    @Override
    protected void onPause() {

        // adView stays null when setupAd found no network.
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
