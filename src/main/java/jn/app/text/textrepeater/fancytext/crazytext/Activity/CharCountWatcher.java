/*
 * Keeps two labels on the activity in step with the watched text as it changes. On each edit it
 * shows the character count out of 1000 and an estimated output size: the typed length times the
 * current repeat count, or a fixed zero size when the text is empty.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class CharCountWatcher implements TextWatcher {

    final RepeatedTextActivity activity;

    CharCountWatcher(RepeatedTextActivity repeatedTextActivity) {
        activity = repeatedTextActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the new length against 1000; for example, 12 typed characters show
        // "12/1000".
        activity.remainText.setText(s.length() + "/1000");
        if (s.length() != 0) {
            int length = s.toString().length();
            // An empty repeat-count field, or one beyond an int, counts as 0, which gives a size of "0 Byte".
            int repeatCount = BlankTextActivity.parseNumber(activity.repetitionLimitEdit.getText().toString());
            // Example: 5 characters with a repeat count of 300 pass 1500 to formatSize. The
            // product is an int, worked out before formatSize widens it.
            String formatSize = RepeatedTextActivity.formatSize(repeatCount * length);
            activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " " + formatSize);
            return;
        }
        // With no text the size reads zero, whatever the repeat count is.
        activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
    }
}
