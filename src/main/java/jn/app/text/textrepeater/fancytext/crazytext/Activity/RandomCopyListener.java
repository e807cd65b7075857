/*
 * Copies the generated random text to the clipboard and confirms with a toast. When the result is
 * empty, it does nothing.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class RandomCopyListener implements View.OnClickListener {
    final RandomTextActivity activity;

    RandomCopyListener(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    public void onClick(View view) {
        // This length check is why an empty result gives neither a copy nor a toast.
        if (this.activity.resultText.getText().toString().length() != 0) {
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
