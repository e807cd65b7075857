/*
 * Checks the activity's fields before starting generation. Empty input text shows one toast and a
 * blank repetition count shows another. Only when both are filled is the keyboard hidden and a new
 * GenerateTextTask started. The count is trimmed and the input is not, so spaces alone pass as
 * input but not as a count.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedTextGenerateListener implements View.OnClickListener {

    final RepeatedTextActivity activity;

    RepeatedTextGenerateListener(RepeatedTextActivity repeatedTextActivity) {
        activity = repeatedTextActivity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.inputEdit.getText().toString().isEmpty()) {
            if (activity.repetitionLimitEdit.getText().toString().trim().length() != 0) {
                activity.hideKeyboard();
                activity.new GenerateTextTask().execute();
                return;
            }
            MyApplication.showToast(activity, activity.getResources().getString(R.string.enter_count_alert));
            return;
        }
        MyApplication.showToast(activity, activity.getResources().getString(R.string.enter_text_alert));
    }
}
