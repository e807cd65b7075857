/*
 * Resets the random text screen: it hides the keyboard, empties the limit and result fields, sets
 * the size label to zero bytes and selects the alphabet_string radio.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RandomClearListener implements View.OnClickListener {
    final RandomTextActivity activity;

    RandomClearListener(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    public void onClick(View view) {
        this.activity.hideKeyboard();
        this.activity.repetitionLimitEdit.setText("");
        this.activity.resultText.setText("");
        // The label is the output_content_size string followed by " 0 Byte".
        this.activity.outputSizeText.setText(this.activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
        // alphabet_string is the choice that a cleared screen starts from.
        this.activity.selectRadio(R.id.alphabet_string);
    }
}
