/*
 * Copies the repeated letters result to the clipboard and confirms with a toast. When the result
 * is empty, it does nothing.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedCopyListener implements View.OnClickListener {
    final RepeatedLattersActivity activity;

    RepeatedCopyListener(RepeatedLattersActivity repeatedLattersActivity) {
        this.activity = repeatedLattersActivity;
    }

    public void onClick(View view) {
        if (this.activity.resultText.getText().toString().length() != 0) {
            // The keyboard is hidden only when there is something to copy.
            this.activity.hideKeyboard();
            try {
                ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", this.activity.resultText.getText().toString()));
                // The toast follows setPrimaryClip in the same try, so it is shown only if the
                // copy succeeded; any exception is swallowed without feedback.
                MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.text_copy_alert));
            } catch (Exception e) {
            }
        }
    }
}
