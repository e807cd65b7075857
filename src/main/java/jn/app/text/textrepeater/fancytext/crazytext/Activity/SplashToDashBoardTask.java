/*
 * Opens the dashboard, then finishes the splash activity so that back does not return to it.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.content.Intent;

class SplashToDashBoardTask implements Runnable {

    final SplashActivity activity;

    SplashToDashBoardTask(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, DashBoardActivity.class));
        activity.finish();
    }
}
