package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepetitionCountWatcher implements TextWatcher {

    final RepeatedTextActivity activity;

    RepetitionCountWatcher(RepeatedTextActivity repeatedTextActivity) {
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
        if (s.length() != 0) {
            // This mirrors CharCountWatcher with the roles swapped: the typed count times the
            // current input length. A count beyond an int counts as 0, as generation takes it.
            String formatSize = RepeatedTextActivity.formatSize(BlankTextActivity.parseNumber(s.toString()) * activity.inputEdit.getText().toString().length());
            activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " " + formatSize);
            return;
        }
        // An empty count field shows "0 Byte" whatever the input text.
        activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
    }
}
