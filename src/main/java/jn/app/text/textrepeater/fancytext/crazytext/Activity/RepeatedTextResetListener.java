/*
 * Puts the activity's screen back to its starting state: clears the input, count and
 * custom-character fields, unchecks the three options, sets the counter to "0/1000" and the size
 * label to zero, and empties the result.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedTextResetListener implements View.OnClickListener {

    final RepeatedTextActivity activity;

    RepeatedTextResetListener(RepeatedTextActivity repeatedTextActivity) {
        activity = repeatedTextActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboard();
        // Clearing these fields fires any text watchers on them. The labels are set explicitly
        // afterwards, so they end at zero either way.
        activity.inputEdit.setText("");
        activity.repetitionLimitEdit.setText("");
        activity.characterEdit.setText("");
        activity.remainText.setText("0/1000");
        activity.newLineCheckbox.setChecked(false);
        activity.addSpaceCheckbox.setChecked(false);
        activity.addOtherCheckbox.setChecked(false);
        activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
        activity.resultText.setText("");
    }
}
