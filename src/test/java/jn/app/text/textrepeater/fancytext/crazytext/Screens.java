package jn.app.text.textrepeater.fancytext.crazytext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.DashBoardActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** What a user of a screen sees: its toasts, the clipboard and the text it hands to the share sheet. */
final class Screens {
    private Screens() {
    }

    /** Taps a card of the dashboard and opens the screen that it asks for. */
    static <T extends Activity> T openFromDashboard(int card, Class<T> type) {
        DashBoardActivity dashboard = Robolectric.setupActivity(DashBoardActivity.class);
        dashboard.findViewById(card).performClick();
        return open(type, dashboard);
    }

    /**
     * Opens the screen that a tap asked for. Robolectric's window does not report its focused view
     * by itself, so the view that holds focus is handed to it.
     */
    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().findFocus());
        return activity;
    }

    /** Runs each AsyncTask's background work at once, on the calling thread. */
    static void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the copy and share buttons inside view: both must carry the expected text. */
    static void assertCopiesAndShares(Activity activity, View view, String expected) {
        view.findViewById(R.id.copy_image).performClick();
        assertEquals(expected, clipboard(activity));
        assertEquals(activity.getString(R.string.text_copy_alert), lastToast());
        view.findViewById(R.id.share_image).performClick();
        assertEquals(expected, sharedText(activity));
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    static String clipboard(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** The text of the share sheet that the activity opened last, or null. */
    static String sharedText(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        if (chooser == null) {
            return null;
        }
        Intent send = Intent.ACTION_CHOOSER.equals(chooser.getAction())
                ? (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
