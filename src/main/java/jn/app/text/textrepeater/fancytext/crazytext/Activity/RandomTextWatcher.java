package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class RandomTextWatcher implements TextWatcher {
    final RandomTextActivity activity;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    RandomTextWatcher(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    /**
     * Emptying the watched field clears the shown result. Any non-empty edit leaves the result
     * unchanged.
     */
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() == 0) {
            this.activity.resultText.setText("");
        }
    }
}
