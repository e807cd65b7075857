/*
 * Robolectric test of the emoji translator screen. It checks that the bundled page loads, that the
 * spinner gives way to the page only once loading finishes, and that the JavaScript bridge named
 * "Android" copies, shares and shows toasts for text sent from the page.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.clipboard;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.lastToast;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.sharedText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.EmojiTranslatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiTranslatorTest {

    @Test
    public void showsThePageOnceLoadedAndItsBridgeCopiesSharesAndToasts() {
        EmojiTranslatorActivity screen = Screens.openFromDashboard(R.id.emoji_translator_card, EmojiTranslatorActivity.class);
        WebView page = screen.findViewById(R.id.wvEmojiTranslator);
        View spinner = screen.findViewById(R.id.pbContentLoading);

        String url = "file:///android_asset/emoji-translate/index.html";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Until the page finishes, the spinner shows and the page is INVISIBLE, so it still takes
        // its space in the layout.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.INVISIBLE, page.getVisibility());
        // The test calls the client's onPageFinished itself; after that the spinner must be GONE
        // and the page visible.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());

        // The user taps into the page, which takes focus; Robolectric's WebView cannot, so the window is told
        shadowOf(screen).setCurrentFocus(page);
        // Fetched under the name the page's script uses, then called directly as the page would
        // call it.
        EmojiTranslatorActivity.JsBridge bridge = (EmojiTranslatorActivity.JsBridge) shadowOf(page).getJavascriptInterface("Android");
        bridge.onCopyText("I ❤️ 🍕");
        assertEquals("I ❤️ 🍕", clipboard(screen));
        assertEquals(screen.getString(R.string.text_copy_alert), lastToast());
        bridge.onShareText("I ❤️ 🍕");
        assertEquals("I ❤️ 🍕", sharedText(screen));
        bridge.onErrorText("Enter some text first");
        // An error message from the page is shown as a toast, word for word.
        assertEquals("Enter some text first", lastToast());

        // A page can call the bridge while no view holds focus
        shadowOf(screen).setCurrentFocus(null);
        bridge.onCopyText("🍕");
        assertEquals("🍕", clipboard(screen));
    }
}
