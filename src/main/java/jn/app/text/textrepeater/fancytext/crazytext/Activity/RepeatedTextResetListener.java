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
        // Clears every input, option and output. The explicit label texts match what the watchers
        // write for empty input.
        activity.hideKeyboard();
        activity.inputText.setText("");
        activity.repeatCountInput.setText("");
        activity.separatorInput.setText("");
        activity.charCountText.setText("0/1000");
        activity.newLineCheck.setChecked(false);
        activity.spaceCheck.setChecked(false);
        activity.numberCheck.setChecked(false);
        activity.outputSizeText.setText(activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
        activity.outputText.setText("");
    }
}
