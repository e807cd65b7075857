/*
 * Copies the blank text built by BlankTextActivity to the clipboard when the attached view is
 * clicked, then confirms with a toast. The keyboard is hidden first on every click, even when
 * validation later fails.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class CopyImageClickListener implements View.OnClickListener {
   final BlankTextActivity activity;

   CopyImageClickListener(BlankTextActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.hideKeyboard();
      // Nothing is copied and no toast shows when validateInput returns false.
      if(this.activity.validateInput()) {
         try {
            ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // buildBlankText is only called once validation has passed, and the clip is labelled
            // "share".
            ClipData clip = ClipData.newPlainText("share", this.activity.buildBlankText());
            clipboard.setPrimaryClip(clip);
            MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.text_copy_alert));
         } catch (Exception e) {
         }
      }

   }
}
