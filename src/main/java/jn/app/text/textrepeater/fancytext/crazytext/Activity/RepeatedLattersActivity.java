/*
 * Turns each character of a typed text into a block produced by LetterBuilder for that letter or
 * digit, drawn with pattern characters taken in turn from a second field. onInputChanged snapshots
 * both fields into text and characters, which generateText reads. For each letter, generateText
 * takes the next pattern from nextCharacter, which splits with splitCharacters so surrogate pairs
 * stay whole, and picks the block with convertChar. runGeneration builds a RepeatedLettersThread,
 * whose constructor clears the result view and resets the shared static charIndex, and whose run
 * posts a RepeatedLettersUpdater to the main-looper handler.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Utils.LetterBuilder;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyTextView;

public class RepeatedLattersActivity extends AppCompatActivity {
   /**
    * Position in the pattern characters for the next output letter. It is static, so every
    * instance of this activity shares it. RepeatedLettersThread's constructor sets it back to 0 so
    * each run starts from the first pattern character.
    */
   private static int charIndex = 0;
   MyEditText characterEdit;
   ImageView copyImage;
   MyTextView generateButton;
   RelativeLayout adLayout;
   /**
    * Trimmed pattern input as of the last onInputChanged call. It is null before that first call,
    * which makes generateText return an empty string.
    */
   private String characters;
   AdView adView;
   ImageView shareImage;
   MyEditText textEdit;
   MyTextView resetButton;
   /**
    * Bound to the main looper in onCreate. RepeatedLettersThread posts through it so the updater
    * runs on the main thread.
    */
   private Handler handler;
   MyTextView resultText;
   /**
    * Trimmed source text as of the last onInputChanged call. generateText emits one block per char
    * of it.
    */
   private String text;
   Toolbar toolbar;
   MyTextView outputSizeText;
   long size;

   // Returns the next character of the input, starting over after the last one.
   private String nextCharacter(String input) {
      // The pattern is split again on every call, so once for each letter of the text.
      String[] parts = this.splitCharacters(input);
      String result = "";
      // An empty split leaves charIndex untouched and returns an empty string. This happens with a
      // pattern made only of stripped symbols, or when the split fails.
      if(parts.length > 0) {
         // Wraps around. With input "ab" the calls give "a", then "b"; charIndex is then 2, which
         // exceeds 1, so it resets and "a" comes again. This also covers a charIndex left over
         // from a longer pattern.
         if(charIndex > parts.length - 1) {
            charIndex = 0;
         }

         result = parts[charIndex];
         charIndex++;
      }

      return result;
   }

   // Builds the shape of the given letter or digit out of the given character.
   private String convertChar(char letter, String pattern) {
      // Upper and lower case reach the same LetterBuilder method, so 'g' and 'G' give the same
      // block. Any char without a case here, including spaces, punctuation and non-ASCII, yields
      // "", and generateText still follows that with a blank line pair.
      switch(letter) {
      case '0':
         pattern = LetterBuilder.digit0(pattern);
         break;
      case '1':
         pattern = LetterBuilder.digit1(pattern);
         break;
      case '2':
         pattern = LetterBuilder.digit2(pattern);
         break;
      case '3':
         pattern = LetterBuilder.digit3(pattern);
         break;
      case '4':
         pattern = LetterBuilder.digit4(pattern);
         break;
      case '5':
         pattern = LetterBuilder.digit5(pattern);
         break;
      case '6':
         pattern = LetterBuilder.digit6(pattern);
         break;
      case '7':
         pattern = LetterBuilder.digit7(pattern);
         break;
      case '8':
         pattern = LetterBuilder.digit8(pattern);
         break;
      case '9':
         pattern = LetterBuilder.digit9(pattern);
         break;
      // The ASCII chars between '9' and 'A' and between 'Z' and 'a' are listed here, but they end
      // the same way as the inner default.
      case ':':
      case ';':
      case '<':
      case '=':
      case '>':
      case '?':
      case '@':
      case '[':
      case '\\':
      case ']':
      case '^':
      case '_':
      case '`':
         pattern = "";
         break;
      case 'A':
         pattern = LetterBuilder.letterA(pattern);
         break;
      case 'B':
         pattern = LetterBuilder.letterB(pattern);
         break;
      case 'C':
         pattern = LetterBuilder.letterC(pattern);
         break;
      case 'D':
         pattern = LetterBuilder.letterD(pattern);
         break;
      case 'E':
         pattern = LetterBuilder.letterE(pattern);
         break;
      case 'F':
         pattern = LetterBuilder.letterF(pattern);
         break;
      case 'G':
         pattern = LetterBuilder.letterG(pattern);
         break;
      case 'H':
         pattern = LetterBuilder.letterH(pattern);
         break;
      case 'I':
         pattern = LetterBuilder.letterI(pattern);
         break;
      case 'J':
         pattern = LetterBuilder.letterJ(pattern);
         break;
      case 'K':
         pattern = LetterBuilder.letterK(pattern);
         break;
      case 'L':
         pattern = LetterBuilder.letterL(pattern);
         break;
      case 'M':
         pattern = LetterBuilder.letterM(pattern);
         break;
      case 'N':
         pattern = LetterBuilder.letterN(pattern);
         break;
      case 'O':
         pattern = LetterBuilder.letterO(pattern);
         break;
      case 'P':
         pattern = LetterBuilder.letterP(pattern);
         break;
      case 'Q':
         pattern = LetterBuilder.letterQ(pattern);
         break;
      case 'R':
         pattern = LetterBuilder.letterR(pattern);
         break;
      case 'S':
         pattern = LetterBuilder.letterS(pattern);
         break;
      case 'T':
         pattern = LetterBuilder.letterT(pattern);
         break;
      case 'U':
         pattern = LetterBuilder.letterU(pattern);
         break;
      case 'V':
         pattern = LetterBuilder.letterV(pattern);
         break;
      case 'W':
         pattern = LetterBuilder.letterW(pattern);
         break;
      case 'X':
         pattern = LetterBuilder.letterX(pattern);
         break;
      case 'Y':
         pattern = LetterBuilder.letterY(pattern);
         break;
      case 'Z':
         pattern = LetterBuilder.letterZ(pattern);
         break;
      default:
         // Only reached for chars not matched above. Lowercase letters reuse the uppercase
         // builders.
         switch(letter) {
         case 'a':
            pattern = LetterBuilder.letterA(pattern);
            break;
         case 'b':
            pattern = LetterBuilder.letterB(pattern);
            break;
         case 'c':
            pattern = LetterBuilder.letterC(pattern);
            break;
         case 'd':
            pattern = LetterBuilder.letterD(pattern);
            break;
         case 'e':
            pattern = LetterBuilder.letterE(pattern);
            break;
         case 'f':
            pattern = LetterBuilder.letterF(pattern);
            break;
         case 'g':
            pattern = LetterBuilder.letterG(pattern);
            break;
         case 'h':
            pattern = LetterBuilder.letterH(pattern);
            break;
         case 'i':
            pattern = LetterBuilder.letterI(pattern);
            break;
         case 'j':
            pattern = LetterBuilder.letterJ(pattern);
            break;
         case 'k':
            pattern = LetterBuilder.letterK(pattern);
            break;
         case 'l':
            pattern = LetterBuilder.letterL(pattern);
            break;
         case 'm':
            pattern = LetterBuilder.letterM(pattern);
            break;
         case 'n':
            pattern = LetterBuilder.letterN(pattern);
            break;
         case 'o':
            pattern = LetterBuilder.letterO(pattern);
            break;
         case 'p':
            pattern = LetterBuilder.letterP(pattern);
            break;
         case 'q':
            pattern = LetterBuilder.letterQ(pattern);
            break;
         case 'r':
            pattern = LetterBuilder.letterR(pattern);
            break;
         case 's':
            pattern = LetterBuilder.letterS(pattern);
            break;
         case 't':
            pattern = LetterBuilder.letterT(pattern);
            break;
         case 'u':
            pattern = LetterBuilder.letterU(pattern);
            break;
         case 'v':
            pattern = LetterBuilder.letterV(pattern);
            break;
         case 'w':
            pattern = LetterBuilder.letterW(pattern);
            break;
         case 'x':
            pattern = LetterBuilder.letterX(pattern);
            break;
         case 'y':
            pattern = LetterBuilder.letterY(pattern);
            break;
         case 'z':
            pattern = LetterBuilder.letterZ(pattern);
            break;
         default:
            pattern = "";
         }
      }

      return pattern;
   }

   // Splits the input into single characters, keeping surrogate pairs together.
   private String[] splitCharacters(String input) {
      // Any exception returns an empty array, and nextCharacter then gives "".
      String[] result;

      try {
         // Stripping happens before the loop, so those symbols are never handed out as patterns. A
         // pattern made only of them splits to an empty array.
         input = removeEmoji(input);
         ArrayList<String> parts = new ArrayList<>();

         for(int i = 0; i < input.length(); ++i) {
            char current = input.charAt(i);
            // A high surrogate takes the next char with it. A letter followed by a character
            // outside the Basic Multilingual Plane gives two parts, the second two chars long. A
            // high surrogate as the last char makes charAt throw, and the catch then turns the
            // whole split into an empty array.
            if(this.isHighSurrogate(current)) {
               StringBuilder pair = new StringBuilder();
               pair.append(input.charAt(i));
               ++i;
               pair.append(input.charAt(i));
               parts.add(pair.toString());
            } else {
               // Lone low surrogates and all other chars each become a one-char part.
               parts.add(String.valueOf(input.charAt(i)));
            }
         }

         result = parts.toArray(new String[parts.size()]);
      } catch (Exception e) {
         result = new String[0];
      }

      return result;
   }

   /**
    * Looks up the views and must run before setListeners, which attaches listeners to these
    * fields.
    */
   private void initViews() {
      this.textEdit = this.findViewById(R.id.enter_text_edittext);
      this.characterEdit = this.findViewById(R.id.enter_character_edittext);
      this.outputSizeText = this.findViewById(R.id.output_size);
      this.resetButton = this.findViewById(R.id.reset);
      this.generateButton = this.findViewById(R.id.generate);
      this.resultText = this.findViewById(R.id.result_text);
      this.copyImage = this.findViewById(R.id.copy_image);
      this.shareImage = this.findViewById(R.id.share_image);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.setSupportActionBar(this.toolbar);
      // getSupportActionBar returns the toolbar just installed. Up presses arrive as
      // android.R.id.home in onOptionsItemSelected.
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.setupAd();
   }

   // True for the first half of a UTF-16 surrogate pair.
   public boolean isHighSurrogate(char character) {
      return character >= '\ud800' && character < '\udc00';
   }

   // Strips miscellaneous symbols, dingbats and combining marks for symbols.
   public static String removeEmoji(String input) {
      return input.replaceAll("[\u2600-\u26ff]|[\u2700-\u27bf]|[\u20d0-\u20ff]", "");
   }

   private void setListeners() {
      this.shareImage.setOnClickListener(new RepeatedShareListener(this));
      this.copyImage.setOnClickListener(new RepeatedCopyListener(this));
      this.resetButton.setOnClickListener(new RepeatedClearListener(this));
      this.generateButton.setOnClickListener(new SubmitClickListener(this));
      this.textEdit.addTextChangedListener(new RepeatedLettersTextWatcher(this));
      this.characterEdit.addTextChangedListener(new RepeatedLettersRefreshWatcher(this));
   }

   /**
    * The banner is created only when a network is available. Otherwise adView stays null, which is
    * why onPause, onResume and onDestroy check it.
    */
   private void setupAd() {
      this.adLayout = this.findViewById(R.id.addlayout);
      if(MyApplication.isNetworkAvailable(this)) {
         this.adView = MyApplication.createBannerAd(this);
         this.adLayout.addView(this.adView);
      }

   }

   public void hideKeyboard() {
      InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
      // The window's own token serves whether or not a view holds focus.
      inputManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
   }

   /**
    * Each char of text becomes convertChar of that char with the next pattern from nextCharacter,
    * followed by "\n\n". For example, with text "Hi", characters "*#" and charIndex 0, the result
    * is the H block of "*", a blank line pair, the i block of "#", and another pair. An empty
    * pattern returns "" without touching charIndex. Any exception prints its trace and returns "",
    * even if part of the output was already built.
    */
   final String generateText() {
      String result = "";

      StringBuilder builder;
      try {
         if(this.characters.length() > 0) {
            builder = new StringBuilder();

            for(int i = 0; i < this.text.length(); ++i) {
               String pattern = this.nextCharacter(this.characters);
               char letter = this.text.charAt(i);
               builder.append(this.convertChar(letter, pattern));
               builder.append("\n\n");
            }

            result = builder.toString();
            return result;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return result;
      }

      return result;
   }

   /**
    * Both inputs are trimmed, so a pattern of only spaces becomes empty and generateText then
    * returns "".
    */
   final void onInputChanged() {
      this.text = this.textEdit.getText().toString().trim();
      this.characters = this.characterEdit.getText().toString().trim();
   }

   /**
    * The thread's constructor runs here on the calling thread, clearing resultText and resetting
    * charIndex. Its run only posts a RepeatedLettersUpdater to the main-looper handler, so join
    * waits for that post, not for the update. When called on the main thread, the updater runs
    * only after the current callback returns.
    */
   final void runGeneration() {
      try {
         Thread thread = new RepeatedLettersThread();
         thread.start();
         thread.join();
      } catch (Exception e) {
      }

   }

   /**
    * The layout must be set before initViews finds views. The handler must exist before any
    * generation posts through it.
    */
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      MyApplication.showInterstitialAd();
      this.setContentView(R.layout.activity_repeated_latters);
      this.initViews();
      this.handler = new Handler(Looper.getMainLooper());
      this.setListeners();
   }

   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.dash_menu, menu);
      return true;
   }

   /**
    * Releases the banner before the superclass tears the activity down. adView is null when
    * setupAd found no network.
    */
   protected void onDestroy() {
      if(this.adView != null) {
         this.adView.destroy();
      }

      super.onDestroy();
   }

   /**
    * Home, the toolbar up arrow, acts as back. Any id not listed goes to the superclass.
    */
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      switch(item.getItemId()) {
      case R.id.action_moreapp:
         MyApplication.openDeveloperPage(this);
         handled = true;
         break;
      case R.id.action_rate:
         MyApplication.openAppStorePage(this);
         handled = true;
         break;
      case R.id.action_share:
         MyApplication.shareApp(this);
         handled = true;
         break;
      case android.R.id.home:
         this.onBackPressed();
         handled = true;
         break;
      default:
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   /**
    * The banner is paused before the superclass call.
    */
   protected void onPause() {
      if(this.adView != null) {
         this.adView.pause();
      }

      super.onPause();
   }

   /**
    * The banner is resumed before the superclass call.
    */
   protected void onResume() {
      if(this.adView != null) {
         this.adView.resume();
      }

      super.onResume();
   }

   /**
    * Its constructor does the reset work on the creating thread before start, and the thread
    * itself only posts the update.
    */
   class RepeatedLettersThread extends Thread {
      final RepeatedLattersActivity outer = RepeatedLattersActivity.this;

      RepeatedLettersThread() {
         // This runs in the constructor, so the view is cleared on the thread that calls
         // runGeneration, not in the new thread.
         RepeatedLattersActivity.this.resultText.setText("");
         RepeatedLattersActivity.charIndex = 0;
      }

      public void run() {
         super.run();
         // Because the handler uses the main looper, RepeatedLettersUpdater runs on the main
         // thread whichever thread ran this.
         RepeatedLattersActivity.this.handler.post(new RepeatedLettersUpdater(this));
      }
   }
}
