/*
 * Walks the launch path once and writes a picture of the result, checking only that the splash
 * hands over to the dashboard. Native graphics mode lets the view hierarchy draw real pixels into
 * the bitmap.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.DashBoardActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the launcher's SplashActivity, then its second passes and the
 * dashboard shows. Saves a picture of the dashboard as target/dashboard.png. Not part of the test
 * run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // This advances the main looper's clock by one second so that the splash's delayed start
        // of the next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        // The dashboard is built from the intent the splash sent, so it starts as it would in the
        // app.
        Activity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        View screen = dashboard.getWindow().getDecorView();
        // The bitmap takes the decor view's size once setup has laid it out.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(picture));
        File file = new File("target/dashboard.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Dashboard shown; picture saved as " + file.getAbsolutePath());
    }
}
