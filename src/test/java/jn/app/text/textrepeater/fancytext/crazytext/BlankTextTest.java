/*
 * Robolectric tests of the blank-text screen opened from the dashboard. The count typed into the
 * repetition field decides how many non-breaking spaces the copy and share icons produce, and an
 * invalid count must produce neither.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.clipboard;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.lastToast;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.sharedText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.TextView;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.BlankTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankTextTest {

    private BlankTextActivity screen;

    @Before
    public void openFromTheDashboard() {
        screen = Screens.openFromDashboard(R.id.blank_text_card, BlankTextActivity.class);
    }

    /**
     * Sets the repetition field as typing would; each test calls it before pressing an icon.
     */
    private void count(String count) {
        ((TextView) screen.findViewById(R.id.repetition_limit_edittext)).setText(count);
    }

    @Test
    public void copiesAndSharesBlankCharacters() {
        count("5");
        screen.findViewById(R.id.copy_image).performClick();
        // A count of 5 gives five U+00A0 characters with nothing between them.
        assertEquals("\u00A0\u00A0\u00A0\u00A0\u00A0", clipboard(screen));
        assertEquals(screen.getString(R.string.text_copy_alert), lastToast());

        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        // With the checkbox ticked, each of the five is preceded by a line break, so the text
        // opens with one.
        assertCopiesAndShares(screen, screen.getWindow().getDecorView(), "\n\u00A0\n\u00A0\n\u00A0\n\u00A0\n\u00A0");
    }

    @Test
    public void emptyCountShowsItsToastAndZeroOrTooLargeDoesNothing() {
        count("");
        screen.findViewById(R.id.share_image).performClick();
        // An empty count is rejected with the max-value toast, and no share starts.
        assertEquals(screen.getString(R.string.max_value_alert), lastToast());
        assertNull(sharedText(screen));

        count("0");
        screen.findViewById(R.id.copy_image).performClick();
        screen.findViewById(R.id.share_image).performClick();
        assertNull(clipboard(screen));
        assertNull(sharedText(screen));

        // Eleven digits exceed Integer.MAX_VALUE, 2147483647, and the copy must still leave the
        // clipboard empty.
        count("99999999999");
        screen.findViewById(R.id.copy_image).performClick();
        assertNull(clipboard(screen));
    }
}
