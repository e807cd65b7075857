/*
 * Watches a text field of RandomTextActivity and clears the generated result whenever that field
 * becomes empty. Of the three callbacks, only onTextChanged acts.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.Editable;
import android.text.TextWatcher;

class RandomTextWatcher implements TextWatcher {
    final RandomTextActivity activity;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    RandomTextWatcher(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only emptiness is checked, so edits that leave text in the field keep the old result.
        if (charSequence.length() == 0) {
            this.activity.resultText.setText("");
        }
    }
}
