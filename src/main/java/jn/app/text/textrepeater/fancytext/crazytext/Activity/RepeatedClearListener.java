/*
 * Resets the repeated letters screen by emptying the character, text and result fields and setting
 * the size label to zero bytes. Unlike the random screen's clear, it does not hide the keyboard.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RepeatedClearListener implements View.OnClickListener {
    final RepeatedLattersActivity activity;

    RepeatedClearListener(RepeatedLattersActivity repeatedLattersActivity) {
        this.activity = repeatedLattersActivity;
    }

    public void onClick(View view) {
        this.activity.characterEdit.setText("");
        this.activity.textEdit.setText("");
        // The label is the output_content_size string followed by " 0 Byte".
        this.activity.outputSizeText.setText(this.activity.getResources().getString(R.string.output_content_size) + " 0 Byte");
        this.activity.resultText.setText("");
    }
}
