/*
 * Shares the repeated letters result as plain text through a system chooser, hiding the keyboard
 * first. When the result is empty, it does nothing.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;
import android.view.View;

class RepeatedShareListener implements View.OnClickListener {
    final RepeatedLattersActivity activity;

    RepeatedShareListener(RepeatedLattersActivity repeatedLattersActivity) {
        this.activity = repeatedLattersActivity;
    }

    public void onClick(View view) {
        if (this.activity.resultText.getText().toString().length() != 0) {
            this.activity.hideKeyboard();
            try {
                String charSequence = this.activity.resultText.getText().toString();
                // The shared text is capped at 125000 characters, so a 200000-character result
                // sends only its first 125000.
                if (charSequence.length() > 125000) {
                    charSequence = charSequence.substring(0, 125000);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, charSequence);
                // Any exception here, including from startActivity, is swallowed without feedback.
                this.activity.startActivity(Intent.createChooser(intent, "Share via"));
            } catch (Exception e) {
            }
        }
    }
}
