/*
 * Screen that builds text through TextRepeater.repeatText from a typed input, a repetition count,
 * three checkbox flags and a character field, then shows the result. GenerateTextTask does the
 * work. Its onPreExecute runs on the main thread: it clears the result, shows a progress dialog
 * and copies the checkbox states, trimmed input and parsed count into fields. doInBackground
 * passes those fields to repeatText, and onPostExecute dismisses the dialog and shows the text.
 * formatSize turns a byte count into a short readable size.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;
import jn.app.text.textrepeater.fancytext.crazytext.Utils.TextRepeater;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyEditText;
import jn.app.text.textrepeater.fancytext.crazytext.Widget.MyTextView;

public class RepeatedTextActivity extends AppCompatActivity {
   /**
    * These three fields hold snapshots of the checkboxes. onPreExecute writes them, doInBackground
    * reads them, and they are false until the first run.
    */
   boolean newLineChecked = false;
   boolean spaceChecked = false;
   boolean otherChecked = false;
   MyEditText characterEdit;
   CheckBox newLineCheckbox;
   CheckBox addOtherCheckbox;
   CheckBox addSpaceCheckbox;
   ImageView copyImage;
   MyTextView generateButton;
   MyEditText inputEdit;
   /**
    * Trimmed input as of the last onPreExecute.
    */
   String inputText;
   RelativeLayout adLayout;
   AdView adView;
   MyTextView remainText;
   MyTextView outputSizeText;
   MyEditText repetitionLimitEdit;
   /**
    * Parsed count for the current run. It is 0 when the field is blank or not a whole int.
    */
   int repetitionLimit;
   MyTextView resetButton;
   /**
    * A new dialog is created in each onPreExecute and dismissed in the matching onPostExecute.
    */
   ProgressDialog progressDialog;
   MyTextView resultText;
   ImageView shareImage;
   Toolbar toolbar;

   /**
    * Picks the largest unit whose value is strictly above 1, with grouping and at most one
    * decimal, both marks following the default locale. For example, 1536 bytes gives "1.5KB".
    * Exactly 1024 bytes gives kilobytes of 1.0, which is not above 1, so the result is "1,024
    * Byte". 1048576 gives "1,024KB". Only a zero count gives "0 Byte".
    */
   public static String formatSize(long bytes) {
      double size = bytes;
      double kilobytes = size / 1024.0D;
      double megabytes = kilobytes / 1024.0D;
      double gigabytes = megabytes / 1024.0D;
      double terabytes = gigabytes / 1024.0D;
      DecimalFormat format = new DecimalFormat("#,##0.#");
      String result;
      if(terabytes > 1.0D) {
         result = format.format(terabytes) + "TB";
      } else if(gigabytes > 1.0D) {
         result = format.format(gigabytes) + "GB";
      } else if(megabytes > 1.0D) {
         result = format.format(megabytes) + "MB";
      } else if(kilobytes > 1.0D) {
         result = format.format(kilobytes) + "KB";
      } else if(size != 0.0D) {
         result = format.format(size) + " Byte";
      } else {
         result = "0 Byte";
      }

      return result;
   }

   /**
    * The banner is added only with a network. Otherwise adView stays null, and the lifecycle
    * methods check for that.
    */
   private void setupAd() {
      this.adLayout = this.findViewById(R.id.addlayout);
      if(MyApplication.isNetworkAvailable(this)) {
         this.adView = MyApplication.createBannerAd(this);
         this.adLayout.addView(this.adView);
      }

   }

   /**
    * Must run before setListeners. setupAd at the end needs the layout already set by onCreate.
    */
   private void initViews() {
      this.newLineCheckbox = this.findViewById(R.id.checkbox);
      this.addSpaceCheckbox = this.findViewById(R.id.add_space_checkbox);
      this.addOtherCheckbox = this.findViewById(R.id.add_other_checkbox);
      this.inputEdit = this.findViewById(R.id.input_edittext);
      this.characterEdit = this.findViewById(R.id.character_edittext);
      this.generateButton = this.findViewById(R.id.generate);
      this.resetButton = this.findViewById(R.id.reset);
      this.outputSizeText = this.findViewById(R.id.output_size);
      this.remainText = this.findViewById(R.id.remain_text);
      this.resultText = this.findViewById(R.id.result_text);
      this.repetitionLimitEdit = this.findViewById(R.id.repetition_limit_edittext);
      this.toolbar = this.findViewById(R.id.toolbar);
      this.shareImage = this.findViewById(R.id.share_image);
      this.copyImage = this.findViewById(R.id.copy_image);
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.setupAd();
   }

   /**
    * Hides the soft keyboard for the whole window through the decor view's token.
    */
   public void hideKeyboard() {
      InputMethodManager inputManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
   }

   /**
    * addSpaceCheckbox and newLineCheckbox get no listener. Their states are read only when generation
    * starts.
    */
   private void setListeners() {
      this.addOtherCheckbox.setOnCheckedChangeListener(new RepeatedTextCheckListener(this));
      this.copyImage.setOnClickListener(new RepeatedTextCopyListener(this));
      this.shareImage.setOnClickListener(new RepeatedTextShareListener(this));
      this.inputEdit.addTextChangedListener(new CharCountWatcher(this));
      this.repetitionLimitEdit.addTextChangedListener(new RepetitionCountWatcher(this));
      this.resetButton.setOnClickListener(new RepeatedTextResetListener(this));
      this.generateButton.setOnClickListener(new RepeatedTextGenerateListener(this));
   }

   /**
    * The interstitial is requested before the layout is set, and initViews must come before
    * setListeners.
    */
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      MyApplication.showInterstitialAd();
      this.setContentView(R.layout.activity_repeated_text);
      this.initViews();
      this.setListeners();
   }

   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.dash_menu, menu);
      return true;
   }

   /**
    * Releases the banner, if one was created, before the superclass call.
    */
   protected void onDestroy() {
      if(this.adView != null) {
         this.adView.destroy();
      }

      super.onDestroy();
   }

   /**
    * Home acts as back, and any id not listed goes to the superclass.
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
    * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
    * worker. The checkbox, input and count reads therefore happen in onPreExecute and reach
    * doInBackground through the activity fields.
    */
   public class GenerateTextTask extends AsyncTask<Void, Void, String> {
      protected String doInBackground(Void... params) {
         // The character field is read and trimmed here itself, not snapshotted in onPreExecute.
         return TextRepeater.repeatText(RepeatedTextActivity.this.inputText, RepeatedTextActivity.this.repetitionLimit, RepeatedTextActivity.this.spaceChecked, RepeatedTextActivity.this.newLineChecked, RepeatedTextActivity.this.otherChecked, RepeatedTextActivity.this.characterEdit.getText().toString().trim());
      }

      /**
       * Dismisses the dialog from onPreExecute, then fills the result view cleared there.
       */
      protected void onPostExecute(String result) {
         super.onPostExecute(result);
         RepeatedTextActivity.this.progressDialog.dismiss();
         RepeatedTextActivity.this.resultText.setText(result);
      }

      protected void onPreExecute() {
         super.onPreExecute();
         RepeatedTextActivity.this.resultText.setText("");
         RepeatedTextActivity.this.progressDialog = new ProgressDialog(RepeatedTextActivity.this);
         // The user cannot cancel the dialog, so it stays until onPostExecute.
         RepeatedTextActivity.this.progressDialog.setCancelable(false);
         RepeatedTextActivity.this.progressDialog.setMessage("Generating Text...");
         RepeatedTextActivity.this.progressDialog.show();
         RepeatedTextActivity.this.spaceChecked = RepeatedTextActivity.this.addSpaceCheckbox.isChecked();
         RepeatedTextActivity.this.newLineChecked = RepeatedTextActivity.this.newLineCheckbox.isChecked();
         RepeatedTextActivity.this.otherChecked = RepeatedTextActivity.this.addOtherCheckbox.isChecked();
         RepeatedTextActivity.this.inputText = RepeatedTextActivity.this.inputEdit.getText().toString().trim();
         // Reset first so that a blank or unparsable count gives 0 rather than the previous run's
         // value. The toast only warns, and doInBackground still runs with 0.
         RepeatedTextActivity.this.repetitionLimit = 0;
         if(RepeatedTextActivity.this.repetitionLimitEdit.getText().toString().trim().length() != 0) {
            // A count that is not a whole int, such as a value above 2147483647, is taken as a
            // blank one.
            try {
               RepeatedTextActivity.this.repetitionLimit = Integer.parseInt(RepeatedTextActivity.this.repetitionLimitEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
               MyApplication.showToast(RepeatedTextActivity.this, RepeatedTextActivity.this.getResources().getString(R.string.enter_count_alert));
            }
         } else {
            MyApplication.showToast(RepeatedTextActivity.this, RepeatedTextActivity.this.getResources().getString(R.string.enter_count_alert));
         }

      }
   }
}
