/*
 * Robolectric tests of the launch flow and the dashboard: the splash delay, card taps that open
 * screens and raise a tap counter in MyApplication.preferences, the every-fourth-tap interstitial
 * rule, and the three overflow-menu actions. Time is advanced by hand on the main looper, and
 * started intents are read from each activity's shadow.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.DashBoardActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Activity.RepeatedTextActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Activity.SplashActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    @Test
    public void splashOpensTheDashboardAfterOneSecond() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // At 900 ms nothing has started; the next 100 ms reach the one-second mark, when the
        // dashboard starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cardOpensItsScreenAndCountsTheTap() {
        DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
        dashboard.findViewById(R.id.repeated_text_card).performClick();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RepeatedTextActivity.class.getName(), next.getComponent().getClassName());
        // The tap counter is stored under "click_event_ad", and one tap leaves it at 1.
        assertEquals(1, MyApplication.preferences.getInt("click_event_ad", 0));
    }

    @Test
    public void interstitialIsDueOnEveryFourthTap() {
        DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
        // Eight taps across different cards, one of them repeated, show that every card counts
        // toward the same total.
        int[] cards = {R.id.random_text_card, R.id.repeated_letters_card, R.id.crazy_text_card, R.id.ascii_emoticons_card,
                R.id.blank_text_card, R.id.emoji_translator_card, R.id.repeated_text_card, R.id.crazy_text_card};
        assertFalse(MyApplication.shouldShowInterstitial());
        for (int tap = 1; tap <= cards.length; tap++) {
            dashboard.findViewById(cards[tap - 1]).performClick();
            // Due after taps 4 and 8 only: 4 % 4 and 8 % 4 are 0, and every other tap must give
            // false.
            assertEquals("tap " + tap, tap % 4 == 0, MyApplication.shouldShowInterstitial());
        }
    }

    @Test
    public void menuSharesTheAppAndOpensTheStore() {
        DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
        // The store listing link is built from the running package name.
        String listing = "https://play.google.com/store/apps/details?id=" + dashboard.getPackageName();

        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the share_text string, a line break and a space, then the listing
        // link.
        assertEquals(dashboard.getString(R.string.share_text) + "\n " + listing, share.getStringExtra(Intent.EXTRA_TEXT));

        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
        assertEquals(Uri.parse(listing), shadowOf(dashboard).getNextStartedActivity().getData());

        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.action_moreapp));
        // Only the developer-page path is checked, not the id after it.
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getData().toString().contains("/store/apps/dev?id="));
    }
}
