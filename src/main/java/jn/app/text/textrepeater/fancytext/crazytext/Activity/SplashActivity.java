package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import jn.app.text.textrepeater.fancytext.crazytext.R;

public class SplashActivity extends AppCompatActivity {
   private Handler handler;

   /**
    * Handler() binds to the calling thread's looper, which is the main one in onCreate.
    * SplashToDashBoardTask runs after one second, unless the splash is destroyed before.
    */
   private void goToDashBoard() {
      this.handler = new Handler();
      this.handler.postDelayed(new SplashToDashBoardTask(this), 1000L);
   }

   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash);
      this.goToDashBoard();
   }

   protected void onDestroy() {
      this.handler.removeCallbacksAndMessages(null);
      super.onDestroy();
   }
}
