/*
 * Sends the activity's result text to a share chooser, and does nothing when the result is empty.
 * Text longer than 125000 chars is cut to its first 125000, so a 300000-char result shares only
 * its opening 125000. Exceptions while starting the chooser are swallowed.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;
import android.view.View;

class RepeatedTextShareListener implements View.OnClickListener {

    final RepeatedTextActivity activity;

    RepeatedTextShareListener(RepeatedTextActivity repeatedTextActivity) {
        activity = repeatedTextActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.resultText.getText().toString().length() != 0) {
            try {
                String message = activity.resultText.getText().toString();
                if (message.length() > 125000) {
                    message = message.substring(0, 125000);
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
            } catch (Exception unused) {
            }
        }
    }
}
