/*
 * Opens RandomTextActivity from the dashboard each time the attached view is clicked, after
 * counting the click through MyApplication.incrementClickCount.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;
import android.view.View;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;

class RandomTextCardListener implements View.OnClickListener {
   final DashBoardActivity activity;

   RandomTextCardListener(DashBoardActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      MyApplication.incrementClickCount();
      Intent intent = new Intent(this.activity, RandomTextActivity.class);
      this.activity.startActivity(intent);
   }
}
