/*
 * Does the same as RepeatedLettersRefreshWatcher: each change to the watched text calls
 * onInputChanged on the letters activity, and the before and after callbacks are empty.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class RepeatedLettersTextWatcher implements TextWatcher {

    final RepeatedLattersActivity activity;

    RepeatedLettersTextWatcher (RepeatedLattersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs once per change, with the new text already in place.
        activity.onInputChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
