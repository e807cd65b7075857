/*
 * Copies the activity's result text to the clipboard with the label "share" and confirms with a
 * toast. An empty result does nothing. If the clipboard call throws, the exception is swallowed
 * and no toast appears.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedTextCopyListener implements View.OnClickListener {

    final RepeatedTextActivity activity;

    RepeatedTextCopyListener(RepeatedTextActivity repeatedTextActivity) {
        activity = repeatedTextActivity;
    }

    @Override
    public void onClick(View view) {
        // Checked on the text as shown, so a result of only spaces is still copied.
        if (activity.resultText.getText().toString().length() != 0) {
            try {
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", activity.resultText.getText().toString()));
                MyApplication.showToast(activity, activity.getResources().getString(R.string.text_copy_alert));
            } catch (Exception unused) {
            }
        }
    }
}
