/*
 * Exercises the repeat-text screen through its widgets: with background tasks made to run inline,
 * each test opens the screen from its dashboard card, types into fields, ticks checkboxes and taps
 * generate, idling the main looper before reading the result. Besides the output, the tests check
 * the separators, the counter and size label that follow the fields, the toasts for bad input,
 * enabling of the other-character field, and reset. The last test calls TextRepeater directly.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.idle;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.RepeatedTextActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Utils.TextRepeater;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatedTextTest {

    private RepeatedTextActivity screen;

    @Before
    public void openFromTheDashboard() {
        // This is set before the screen opens, so any AsyncTask the screen starts does its
        // background work on this thread, and the idle after a click finishes it.
        Screens.runTasksInline();
        screen = Screens.openFromDashboard(R.id.repeated_text_card, RepeatedTextActivity.class);
    }

    private String text(int id) {
        return Screens.text(screen, id);
    }

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void tick(int id, boolean checked) {
        ((CheckBox) screen.findViewById(id)).setChecked(checked);
    }

    private String generate() {
        screen.findViewById(R.id.generate).performClick();
        idle();
        return text(R.id.result_text);
    }

    @Test
    public void repeatsCopiesSharesAndResets() {
        type(R.id.input_edittext, "Hi");
        type(R.id.repetition_limit_edittext, "3");
        tick(R.id.add_space_checkbox, true);
        tick(R.id.add_other_checkbox, true);
        type(R.id.character_edittext, ",");
        // With other characters and a space ticked, each gap between the three copies gets ','
        // then a space; nothing follows the last copy.
        assertEquals("Hi, Hi, Hi", generate());

        tick(R.id.add_space_checkbox, false);
        tick(R.id.add_other_checkbox, false);
        // R.id.checkbox is the newline option: on its own it joins the copies with '\n'.
        tick(R.id.checkbox, true);
        assertEquals("Hi\nHi\nHi", generate());

        assertCopiesAndShares(screen, screen.getWindow().getDecorView(), "Hi\nHi\nHi");

        screen.findViewById(R.id.reset).performClick();
        assertEquals("", text(R.id.input_edittext) + text(R.id.repetition_limit_edittext) + text(R.id.result_text));
        // Reset also returns the counter to 0 of the 1000-character limit.
        assertEquals("0/1000", text(R.id.remain_text));
        assertFalse(((CheckBox) screen.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void emptyTextOrBadCountShowsItsToastAndGeneratesNothing() {
        type(R.id.repetition_limit_edittext, "3");
        assertEquals("", generate());
        assertEquals(screen.getString(R.string.enter_text_alert), lastToast());

        // A count beyond int range gets the count toast, as an empty count does below.
        type(R.id.repetition_limit_edittext, "99999999999");
        type(R.id.input_edittext, "Hi");
        assertEquals("", generate());
        assertEquals(screen.getString(R.string.enter_count_alert), lastToast());

        type(R.id.repetition_limit_edittext, "");
        assertEquals("", generate());
        assertEquals(screen.getString(R.string.enter_count_alert), lastToast());
    }

    @Test
    public void counterAndSizeFollowTheFields() {
        type(R.id.input_edittext, "Hello");
        assertEquals("5/1000", text(R.id.remain_text));
        type(R.id.repetition_limit_edittext, "300");
        // This updates as the count is typed, with no generate: 5 characters times 300 copies,
        // with no separators ticked, is 1500 bytes, shown as 1.5KB.
        assertEquals(screen.getString(R.string.output_content_size) + " 1.5KB", text(R.id.output_size));
        type(R.id.repetition_limit_edittext, "");
        assertEquals(screen.getString(R.string.output_content_size) + " 0 Byte", text(R.id.output_size));
    }

    @Test
    public void addOtherEnablesTheOtherCharacters() {
        assertFalse(screen.findViewById(R.id.character_edittext).isEnabled());
        tick(R.id.add_other_checkbox, true);
        assertTrue(screen.findViewById(R.id.character_edittext).isEnabled());
        tick(R.id.add_other_checkbox, false);
        assertFalse(screen.findViewById(R.id.character_edittext).isEnabled());
    }

    @Test
    public void separatorsComeInOrderBetweenCopiesOnly() {
        // With all three separators and a count of 2, the other characters come first, then the
        // space, then the newline, once between the two copies.
        assertEquals("ab-- \nab", TextRepeater.repeatText("ab", 2, true, true, true, "--"));
        // One copy gets no separator at all, and a count of 0 below gives an empty string.
        assertEquals("ab", TextRepeater.repeatText("ab", 1, true, true, true, "--"));
        assertEquals("", TextRepeater.repeatText("ab", 0, true, false, false, ""));
    }
}
