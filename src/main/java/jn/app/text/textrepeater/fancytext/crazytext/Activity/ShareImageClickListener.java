/*
 * Handles the blank-text screen's share icon: it hides the keyboard, asks BlankTextActivity to
 * validate the input, and only then sends buildBlankText's result through a plain-text share
 * chooser started from that activity.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;
import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
   final BlankTextActivity activity;

   ShareImageClickListener(BlankTextActivity activity) {
      this.activity = activity;
   }

   /**
    * Shares only when validateInput passes. Any failure is swallowed, and then no chooser appears.
    */
   public void onClick(View view) {
      // Runs before validation so the keyboard closes even when the input is rejected.
      this.activity.hideKeyboard();
      if(this.activity.validateInput()) {
         try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, this.activity.buildBlankText());
            this.activity.startActivity(Intent.createChooser(intent, "Share via"));
         } catch (Exception e) {
         }
      }

   }
}
