/*
 * Builds random strings of a chosen length from fixed character sets or from emoji lists read from
 * JSON assets, then shows the result and its size. onCreate sets the layout and binds the views,
 * starts LoadEmojiTask to fill the two emoji lists in the background, then attaches click and text
 * listeners that each receive this activity. Calling execute runs onPreExecute at once on the main
 * thread, so both lists exist, though possibly still empty, before any listener can fire.
 * generateRandomText writes the result and size labels, selectRadio keeps the six choice buttons
 * exclusive, and formatSize turns a byte count into a label with a 1024-based unit.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyTextView;

import org.json.JSONArray;

public class RandomTextActivity extends AppCompatActivity {

    RadioButton alphabetStringRadio;

    RadioButton alphabetNumericRadio;

    RadioButton digitsRadio;

    RadioButton emojiRadio;

    RadioButton randomEmojisRadio;

    RadioButton asciiCharacterRadio;

    MyEditText repetitionLimitEdit;

    MyTextView outputSizeText;

    MyTextView resultText;

    /**
     * Entries parsed from emoji.json; the "Emoji" choice picks whole entries from it.
     */
    List<String> emojiList;

    /**
     * Entries parsed from full_set_emoji.json; the "Random_Emoji" choice picks from it.
     */
    List<String> randomEmojiList;

    MyTextView generateButton;

    MyTextView resetButton;

    ImageView shareImage;

    ImageView copyImage;

    Toolbar toolbar;

    RelativeLayout adLayout;

    AdView adView;

    /**
     * Fills both emoji lists off the main thread. Its Integer result is always null and
     * onPostExecute adds nothing beyond the superclass.
     */
    private class LoadEmojiTask extends AsyncTask<Void, Void, Integer> {
        private LoadEmojiTask() {
        }

        @Override
        protected void onPreExecute() {
            // Synchronized, as clicks on the main thread read them while they fill.
            RandomTextActivity.this.emojiList = Collections.synchronizedList(new ArrayList<String>());
            RandomTextActivity.this.randomEmojiList = Collections.synchronizedList(new ArrayList<String>());
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // loadAssetText gives an empty string rather than null when an asset can't be read.
            // JSONArray rejects an empty string, so that case ends up in the catch below, not at
            // the null checks. Both files are read before either is parsed. A parse error in
            // emoji.json therefore also leaves randomEmojiList empty, and entries added before the
            // error stay.
            try {
                String emojiJson = RandomTextActivity.this.loadAssetText("emoji.json");
                String fullEmojiJson = RandomTextActivity.this.loadAssetText("full_set_emoji.json");
                if (emojiJson != null) {
                    JSONArray jsonArray = new JSONArray(emojiJson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RandomTextActivity.this.emojiList.add(jsonArray.getString(i));
                    }
                }
                if (fullEmojiJson != null) {
                    JSONArray fullJsonArray = new JSONArray(fullEmojiJson);
                    for (int i = 0; i < fullJsonArray.length(); i++) {
                        RandomTextActivity.this.randomEmojiList.add(fullJsonArray.getString(i));
                    }
                }
            } catch (Exception unused) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    /**
     * adView is set only when the network check passes. The lifecycle hooks test it for null.
     */
    private void loadBanner() {
        this.adLayout = findViewById(R.id.addlayout);
        if (MyApplication.isNetworkAvailable(this)) {
            this.adView = MyApplication.createBannerAd(this);
            this.adLayout.addView(this.adView);
        }
    }

    private void initViews() {
        this.alphabetStringRadio = findViewById(R.id.alphabet_string);
        this.alphabetNumericRadio = findViewById(R.id.alphabet_numeric);
        this.digitsRadio = findViewById(R.id.digits);
        this.emojiRadio = findViewById(R.id.emoji);
        this.randomEmojisRadio = findViewById(R.id.random_emojis);
        this.asciiCharacterRadio = findViewById(R.id.ascii_character);
        this.generateButton = findViewById(R.id.generate);
        this.resetButton = findViewById(R.id.reset);
        this.outputSizeText = findViewById(R.id.output_size);
        this.resultText = findViewById(R.id.result_text);
        this.repetitionLimitEdit = findViewById(R.id.repetition_limit_edittext);
        this.toolbar = findViewById(R.id.toolbar);
        this.shareImage = findViewById(R.id.share_image);
        this.copyImage = findViewById(R.id.copy_image);
        setSupportActionBar(this.toolbar);
        // Valid only after setSupportActionBar above; the up arrow is handled as android.R.id.home
        // in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadBanner();
    }

    private void setListeners() {
        this.generateButton.setOnClickListener(new RandomGenerateListener(this));
        this.repetitionLimitEdit.addTextChangedListener(new RandomTextWatcher(this));
        this.shareImage.setOnClickListener(new RandomShareListener(this));
        this.copyImage.setOnClickListener(new RandomCopyListener(this));
        this.resetButton.setOnClickListener(new RandomClearListener(this));
        this.alphabetStringRadio.setOnClickListener(new RandomAlphabetStringListener(this));
        this.alphabetNumericRadio.setOnClickListener(new RandomAlphabetNumericListener(this));
        this.digitsRadio.setOnClickListener(new RandomDigitsListener(this));
        this.emojiRadio.setOnClickListener(new RandomEmojiListener(this));
        this.randomEmojisRadio.setOnClickListener(new RandomEmojisListener(this));
        this.asciiCharacterRadio.setOnClickListener(new RandomAsciiCharacterListener(this));
    }

    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.showInterstitialAd();
        setContentView(R.layout.activity_random_text);
        initViews();
        // Must come before setListeners so the lists have been created by the time a click reads
        // them.
        new LoadEmojiTask().execute();
        setListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow acts like the back button. Ids other than the four handled here go to the
        // superclass.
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
        // Skipped when loadBanner created no banner.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reads a text asset as UTF-8 and joins its lines with nothing between them, because readLine
     * drops line ends. For example, a file holding "[1," then "2]" on the next line gives "[1,2]",
     * which JSON parsing accepts.
     */
    private String loadAssetText(String assetFile) {
        StringBuilder buf = new StringBuilder();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(assetFile), "UTF-8"));
            while (true) {
                try {
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    }
                    buf.append(line);
                } catch (IOException unused) {
                }
            }
            in.close();
            return buf.toString();
        } catch (Throwable e) {
            // A missing asset, a decoding setup error or any other Throwable gives an empty
            // string, never null.
            return "";
        }
    }

    /**
     * Works as a hand-made radio group: the button whose id matches is checked and every other one
     * of the six is cleared. An id not in the array clears all six.
     */
    final void selectRadio(int checkedId) {
        int[] radioButtonIds = {R.id.alphabet_string, R.id.alphabet_numeric, R.id.digits, R.id.emoji,
                R.id.random_emojis, R.id.ascii_character};
        for (int radioButtonId : radioButtonIds) {
            if (radioButtonId == checkedId) {
                ((RadioButton) findViewById(radioButtonId)).setChecked(true);
            } else {
                ((RadioButton) findViewById(radioButtonId)).setChecked(false);
            }
        }
    }

    /**
     * Generates text based on the provided choice.
     * @param textChoice The user's choice for text generation.
     *                   It can be "Alpha", "Digit", "Alpha_Num", "Emoji", "Random_Emoji", or "Ascii_character".
     * @param limit The desired length of the generated text.
     */
    public void generateRandomText(String textChoice, int limit) {
        Random random = new Random();
        // Choices are matched exactly and case-sensitively. An unknown choice changes neither
        // label.
        if (textChoice.equals("Alpha")) {
            String alphaBetStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            // Capacity equals limit because each pick adds one char. A limit of 0 gives empty text
            // and "0 Byte". A negative limit makes this constructor throw.
            StringBuilder builder = new StringBuilder(limit);
            for (int j = 0; j < limit; j++) {
                builder.append(alphaBetStr.charAt(random.nextInt(alphaBetStr.length())));
            }
            resultText.setText(builder.toString());
            // Each letter is one byte, so limit is already the byte count; for example, 2048 shows
            // "2KB".
            updateOutputSize(limit);
        } else if (textChoice.equals("Digit")) {
            String digitStr = "0123456789";
            StringBuilder builder = new StringBuilder(limit);
            for (int j = 0; j < limit; j++) {
                builder.append(digitStr.charAt(random.nextInt(digitStr.length())));
            }
            resultText.setText(builder.toString());
            // Ten digits, each one byte, so limit is again the byte count.
            updateOutputSize(limit);
        } else if (textChoice.equals("Alpha_Num")) {
            String alphaNumStr = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            StringBuilder builder = new StringBuilder(limit);
            for (int j = 0; j < limit; j++) {
                builder.append(alphaNumStr.charAt(random.nextInt(alphaNumStr.length())));
            }
            resultText.setText(builder.toString());
            // Draws from 62 symbols: 10 digits and 52 letters, uniformly.
            updateOutputSize(limit);
        } else if (textChoice.equals("Emoji")) {
            StringBuilder emojiStr = new StringBuilder();
            // Each pick is a whole list entry, so limit counts emoji, not chars. The size
            // therefore comes from the encoded byte length, since emoji are multibyte.
            // An empty list, while loading or after a failed load, leaves the labels unchanged.
            if (emojiList != null && !emojiList.isEmpty()) {
                int length = emojiList.size();
                for (int j = 0; j < limit; j++) {
                    emojiStr.append(emojiList.get(random.nextInt(length)));
                }
                String result = emojiStr.toString();
                resultText.setText(result);
                String outSizeStr = formatSize(result.getBytes().length);
                outputSizeText.setText(getResources().getString(R.string.output_content_size) + " " + outSizeStr);
            }
        } else if (textChoice.equals("Random_Emoji")) {
            StringBuilder emojiStr = new StringBuilder();
            // Follows the same rules as the Emoji branch, drawing from the full set instead.
            if (randomEmojiList != null && !randomEmojiList.isEmpty()) {
                int length = randomEmojiList.size();
                for (int j = 0; j < limit; j++) {
                    emojiStr.append(randomEmojiList.get(random.nextInt(length)));
                }
                String result = emojiStr.toString();
                resultText.setText(result);
                String outSizeStr = formatSize(result.getBytes().length);
                outputSizeText.setText(getResources().getString(R.string.output_content_size) + " " + outSizeStr);
            }
        } else if (textChoice.equals("Ascii_character")) {
            String asciiStr = "!#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";
            StringBuilder builder = new StringBuilder(limit);
            for (int j = 0; j < limit; j++) {
                builder.append(asciiStr.charAt(random.nextInt(asciiStr.length())));
            }
            String result = builder.toString();
            resultText.setText(result);
            // Measures the encoded result instead of passing limit. For these one-byte chars that
            // is the same number, and 0 still becomes "0 Byte" through formatSize.
            String outSizeStr = formatSize(result.getBytes().length);
            outputSizeText.setText(getResources().getString(R.string.output_content_size) + " " + outSizeStr);
        }
    }

    /**
     * Updates the output size in TextView based on the provided limit of characters.
     * @param limit The limit of characters.
     */
    private void updateOutputSize(int limit) {
        String outputSize;
        // The zero branch gives the same text that formatSize(0) would.
        if (limit != 0) {
            outputSize = formatSize(limit);
        } else {
            outputSize = "0 Byte";
        }
        outputSizeText.setText(getResources().getString(R.string.output_content_size) + " " + outputSize);
    }

    /**
     * Formats the size value into a human-readable string.
     * @param v The size value in bytes.
     * @return The formatted size string.
     */
    public static String formatSize(long v) {
        // Each unit is 1024 of the one below. The largest unit above 1.0 wins, and the strict
        // greater-than keeps exact boundaries in the smaller unit. For example, 1024 bytes gives
        // kb = 1.0, which is not above 1.0, so the label is "1,024 Byte". 1500 bytes gives kb of
        // about 1.46, which shows as "1.5KB".
        double kb = v / 1024.0;
        double mb = kb / 1024.0;
        // Equal to gb / 1024, reached from mb by two more divisions.
        double tb = (mb / 1024.0) / 1024.0;
        double gb = mb / 1024.0;
        // Keeps at most one decimal place and groups thousands. The separators follow the device's
        // default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        if (tb > 1.0d) {
            return decimalFormat.format(tb) + "TB";
        } else if (gb > 1.0d) {
            return decimalFormat.format(gb) + "GB";
        } else if (mb > 1.0d) {
            return decimalFormat.format(mb) + "MB";
        } else if (kb > 1.0d) {
            return decimalFormat.format(kb) + "KB";
        } else if (v != 0) {
            return decimalFormat.format(v) + " Byte";
        } else {
            return "0 Byte";
        }
    }
}
