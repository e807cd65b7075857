package jn.app.text.textrepeater.fancytext.crazytext.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import jn.app.text.textrepeater.fancytext.crazytext.R;

public class SplashActivity extends AppCompatActivity {
   /**
    * Handler() binds to the calling thread's looper, which is the main one in onCreate.
    * SplashToDashBoardTask runs after one second.
    */
   private void goToDashBoard() {
      (new Handler()).postDelayed(new SplashToDashBoardTask(this), 1000L);
   }

   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_splash);
      this.goToDashBoard();
   }
}
