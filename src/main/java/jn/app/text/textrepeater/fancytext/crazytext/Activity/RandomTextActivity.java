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

/**
 * Builds random strings from a chosen character set or emoji list, up to a user-given length.
 */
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

    List<String> emojiList;

    List<String> randomEmojiList;

    MyTextView generateButton;

    MyTextView resetButton;

    ImageView shareImage;

    ImageView copyImage;

    Toolbar toolbar;

    RelativeLayout adLayout;

    AdView adView;

    /**
     * onPreExecute runs on the main thread before execute returns, so both emoji lists exist
     * (empty) by the time setListeners runs. They are filled in the background.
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
            try {
                // loadAssetText returns "" rather than null on failure, so these null checks pass.
                // The JSONArray parse then throws, is caught, and leaves that list empty.
                String emojiJson = RandomTextActivity.this.loadAssetText("emoji.json");
                String fullEmojiJson = RandomTextActivity.this.loadAssetText("full_set_emoji.json");
                if (emojiJson != null) {
                    JSONArray jsonArray = new JSONArray(emojiJson);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RandomTextActivity.this.emojiList.add(jsonArray.getString(i));
                    }
                }
                if (fullEmojiJson != null) {
                    JSONArray jsonArray2 = new JSONArray(fullEmojiJson);
                    for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                        RandomTextActivity.this.randomEmojiList.add(jsonArray2.getString(i2));
                    }
                }
            } catch (Exception unused) {
            }
            // The result is unused, and onPostExecute adds nothing.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
        }
    }

    private void loadBanner() {
        this.adLayout = (RelativeLayout) findViewById(R.id.addlayout);
        if (MyApplication.isNetworkAvailable(this)) {
            this.adView = MyApplication.createBannerAd(this);
            this.adLayout.addView(this.adView);
        }
    }

    private void initViews() {
        this.alphabetStringRadio = (RadioButton) findViewById(R.id.alphabet_string);
        this.alphabetNumericRadio = (RadioButton) findViewById(R.id.alphabet_numeric);
        this.digitsRadio = (RadioButton) findViewById(R.id.digits);
        this.emojiRadio = (RadioButton) findViewById(R.id.emoji);
        this.randomEmojisRadio = (RadioButton) findViewById(R.id.random_emojis);
        this.asciiCharacterRadio = (RadioButton) findViewById(R.id.ascii_character);
        this.generateButton = (MyTextView) findViewById(R.id.generate);
        this.resetButton = (MyTextView) findViewById(R.id.reset);
        this.outputSizeText = (MyTextView) findViewById(R.id.output_size);
        this.resultText = (MyTextView) findViewById(R.id.result_text);
        this.repetitionLimitEdit = (MyEditText) findViewById(R.id.repetition_limit_edittext);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.shareImage = (ImageView) findViewById(R.id.share_image);
        this.copyImage = (ImageView) findViewById(R.id.copy_image);
        setSupportActionBar(this.toolbar);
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
        // The load is started before listeners are attached, so the lists are never null when a
        // click arrives, though they may still be filling.
        new LoadEmojiTask().execute(new Void[0]);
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
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Lines are joined with no separator, which suits JSON content. Returns "" if the asset cannot
     * be opened or read.
     */
    private String loadAssetText(String assetFile) {
        StringBuilder buf = new StringBuilder();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(assetFile), "UTF-8"));
            while (true) {
                try {
                    String str = in.readLine();
                    if (str == null) {
                        break;
                    }
                    buf.append(str);
                } catch (IOException unused) {
                }
            }
            in.close();
            return buf.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Each radio button has its own click listener, so exclusivity is kept here: only the matching
     * id stays checked. An unknown id unchecks all six.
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
        // Each branch fills limit picks from one alphabet or list. An unrecognised choice leaves
        // the result and size labels unchanged.
        if (textChoice.equals("Alpha")) {
            String alphaBetStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            StringBuilder builder = new StringBuilder(limit);
            for (int j = 0; j < limit; j++) {
                builder.append(alphaBetStr.charAt(random.nextInt(alphaBetStr.length())));
            }
            resultText.setText(builder.toString());
            // Each Latin letter is one byte, so the size equals limit.
            updateOutputSize(limit);
        } else if (textChoice.equals("Digit")) {
            String digitStr = "0123456789";
            StringBuilder s2 = new StringBuilder(limit);
            int k = 0;
            while (k < limit) {
                s2.append(digitStr.charAt(random.nextInt(digitStr.length())));
                k++;
            }
            resultText.setText(s2.toString());
            updateOutputSize(limit);
        } else if (textChoice.equals("Alpha_Num")) {
            String alphaNumStr = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            StringBuilder alphaBetNumBuilder = new StringBuilder(limit);
            int h = 0;
            while (h < limit) {
                alphaBetNumBuilder.append(alphaNumStr.charAt(random.nextInt(alphaNumStr.length())));
                h++;
            }
            resultText.setText(alphaBetNumBuilder.toString());
            updateOutputSize(limit);
        } else if (textChoice.equals("Emoji")) {
            StringBuilder emojiStr = new StringBuilder();
            // Each pick is a whole list entry, so limit counts emoji, not chars. The size
            // therefore comes from the encoded byte length, since emoji are multibyte.
            // An empty list, while loading or after a failed load, leaves the labels unchanged.
            if (emojiList != null && !emojiList.isEmpty()) {
                int length = emojiList.size();
                int i = 0;
                for (; i < limit; i++) {
                    emojiStr.append(emojiList.get(random.nextInt(length)));
                }
                String res = emojiStr.toString();
                resultText.setText(res);
                String outSizeStr = formatSize(res.getBytes().length);
                MyTextView myTextView = outputSizeText;
                StringBuilder sb = new StringBuilder();
                sb.append(getResources().getString(R.string.output_content_size));
                sb.append(" ");
                sb.append(outSizeStr);
                myTextView.setText(sb.toString());
            }
        } else if (textChoice.equals("Random_Emoji")) {
            StringBuilder sbRandomEmojis = new StringBuilder();
            if (randomEmojiList != null && !randomEmojiList.isEmpty()) {
                int length2 = randomEmojiList.size();
                for (int i2 = 0; i2 < limit; i2++) {
                    sbRandomEmojis.append(randomEmojiList.get(random.nextInt(length2)));
                }
                String s = sbRandomEmojis.toString();
                resultText.setText(s);
                String outSizeStr = formatSize((long) s.getBytes().length);
                MyTextView myTextView2 = outputSizeText;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(getResources().getString(R.string.output_content_size));
                sb2.append(" ");
                sb2.append(outSizeStr);
                myTextView2.setText(sb2.toString());
            }
        } else if (textChoice.equals("Ascii_character")) {
            // Every char here is single-byte ASCII, so the byte length equals limit.
            String asciiStr = "!#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~";
            StringBuilder s2 = new StringBuilder(limit);
            int i4 = 0;
            while (i4 < limit) {
                s2.append(asciiStr.charAt(random.nextInt(asciiStr.length())));
                i4++;
            }
            String resultStr = s2.toString();
            resultText.setText(resultStr);
            String outSizeStr = formatSize((long) resultStr.getBytes().length);
            MyTextView myTextView3 = outputSizeText;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(getResources().getString(R.string.output_content_size));
            sb3.append(" ");
            sb3.append(outSizeStr);
            myTextView3.setText(sb3.toString());
        }
    }

    /**
     * Updates the output size in TextView based on the provided limit of characters.
     * @param limit The limit of characters.
     */
    private void updateOutputSize(int limit) {
        String outputSize;
        // A limit of 0 gives "0 Byte", the same text formatSize(0) would return.
        if (limit != 0) {
            outputSize = formatSize((long) limit);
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
        // Units step by 1024 and each threshold is strictly greater than 1. So 1024 gives "1,024
        // Byte", 1500 gives "1.5KB", and 5242880 gives "5MB".
        double kb = ((double) v) / 1024.0;
        double mb = kb / 1024.0;
        double tb = (mb / 1024.0) / 1024.0;
        double gb = mb / 1024.0;
        // At most one decimal place is shown, with grouping commas. Unit suffixes have no leading
        // space except " Byte".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        // Checks run from the largest unit down, so the first unit whose value exceeds 1 wins.
        if (tb > 1.0d) {
            return decimalFormat.format(tb) + "TB";
        } else if (gb > 1.0d) {
            return decimalFormat.format(gb) + "GB";
        } else if (mb > 1.0d) {
            return decimalFormat.format(mb) + "MB";
        } else if (kb > 1.0d) {
            return decimalFormat.format(kb) + "KB";
        } else if (((double) v) != 0.0d) {
            return decimalFormat.format((double) v) + " Byte";
        } else {
            return "0 Byte";
        }
    }
}
