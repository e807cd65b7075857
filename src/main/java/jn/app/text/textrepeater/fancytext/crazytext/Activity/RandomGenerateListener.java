/*
 * Validates the repetition limit, maps the checked radio to a type key and hands both to
 * RandomTextActivity.generateRandomText. An invalid limit shows the max_value_alert toast and
 * returns before the keyboard is hidden or any text is generated.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.text.TextUtils;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

class RandomGenerateListener implements View.OnClickListener {
    final RandomTextActivity activity;

    RandomGenerateListener(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    public void onClick(View view) {
        String textChoice;
        String limitText = this.activity.repetitionLimitEdit.getText().toString().trim();
        // An empty or whitespace-only limit shows an alert and stops, as does one beyond an int below.
        if (TextUtils.isEmpty(limitText)) {
            MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.max_value_alert));
            return;
        }
        // Radios are tested in a fixed order and the first checked one wins, giving the keys
        // Alpha, Alpha_Num, Digit, Emoji, Random_Emoji or Ascii_character.
        if (this.activity.alphabetStringRadio.isChecked()) {
            textChoice = "Alpha";
        } else if (this.activity.alphabetNumericRadio.isChecked()) {
            textChoice = "Alpha_Num";
        } else if (this.activity.digitsRadio.isChecked()) {
            textChoice = "Digit";
        } else if (this.activity.emojiRadio.isChecked()) {
            textChoice = "Emoji";
        } else if (this.activity.randomEmojisRadio.isChecked()) {
            textChoice = "Random_Emoji";
        } else {
            // If no radio is checked, an empty key is passed on.
            textChoice = this.activity.asciiCharacterRadio.isChecked() ? "Ascii_character" : "";
        }
        int limit;
        try {
            // For example, "12" gives 12, while "abc" or "99999999999" throw and lead to the
            // alert; "-5" parses and is passed on unchanged.
            limit = Integer.parseInt(limitText);
        } catch (NumberFormatException e) {
            MyApplication.showToast(this.activity, this.activity.getResources().getString(R.string.max_value_alert));
            return;
        }
        // The keyboard is hidden only after the limit has parsed.
        this.activity.hideKeyboard();
        this.activity.generateRandomText(textChoice, limit);
    }
}
