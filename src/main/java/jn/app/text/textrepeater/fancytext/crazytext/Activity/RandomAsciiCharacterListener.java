/*
 * Passes a tap to RandomTextActivity.selectRadio with the ascii_character id, leaving it to the
 * activity to update the radio group.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.R;

class RandomAsciiCharacterListener implements View.OnClickListener {
    final RandomTextActivity activity;

    RandomAsciiCharacterListener(RandomTextActivity randomTextActivity) {
        this.activity = randomTextActivity;
    }

    public void onClick(View view) {
        this.activity.selectRadio(R.id.ascii_character);
    }
}
