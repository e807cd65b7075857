/*
 * Opens the emoji translator screen from the dashboard, first adding one to the persisted click
 * count that MyApplication uses to decide when an interstitial is due.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;

class DashBoardEmojiTranslatorListener implements View.OnClickListener {
    final DashBoardActivity activity;

    DashBoardEmojiTranslatorListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    public void onClick(View view) {
        // Counted before the launch, so the click count already includes this tap.
        MyApplication.incrementClickCount();
        Intent intent = new Intent(this.activity, EmojiTranslatorActivity.class);
        this.activity.startActivity(intent);
    }
}
