package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Calls onInputChanged on every text change; the before and after callbacks do nothing.
 */
class RepeatedLettersTextWatcher implements TextWatcher {

    final RepeatedLattersActivity activity;

    RepeatedLettersTextWatcher (RepeatedLattersActivity activity) {
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.onInputChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
