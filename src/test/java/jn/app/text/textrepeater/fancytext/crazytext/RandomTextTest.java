/*
 * Robolectric tests of the random-text screen. A radio button picks the kind of text, the length
 * field sets the count, and the generate button fills the result and a UTF-8 size label. The emoji
 * kinds draw from JSON asset lists that load through AsyncTask, so one test holds those loads back
 * to check that emoji output stays empty until they run. Other tests cover the radio group,
 * invalid lengths and reset.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.RandomTextActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class RandomTextTest {

    /**
     * The six kind buttons; the radio test expects exactly one of them checked at a time.
     */
    private static final int[] KINDS = {R.id.alphabet_string, R.id.alphabet_numeric, R.id.digits, R.id.emoji,
            R.id.random_emojis, R.id.ascii_character};

    private RandomTextActivity screen;

    @Before
    public void openFromTheDashboard() {
        Screens.runTasksInline();
        screen = Screens.openFromDashboard(R.id.random_text_card, RandomTextActivity.class);
    }

    private String text(int id) {
        return Screens.text(screen, id);
    }

    /** Generates text of a kind and checks the size label against it. */
    private String generate(int kind, String length) {
        screen.findViewById(kind).performClick();
        ((TextView) screen.findViewById(R.id.repetition_limit_edittext)).setText(length);
        screen.findViewById(R.id.generate).performClick();
        String result = text(R.id.result_text);
        // An empty result means nothing was generated, and the label is then not checked.
        // Otherwise the label must equal the prefix, a space and formatSize of the UTF-8 byte
        // count, so 12 letters give formatSize(12).
        if (!result.isEmpty()) {
            assertEquals(screen.getString(R.string.output_content_size) + " "
                            + RandomTextActivity.formatSize(result.getBytes(StandardCharsets.UTF_8).length),
                    text(R.id.output_size));
        }
        return result;
    }

    /** How many entries of an emoji asset make up text, longest first, or -1 if something else is left. */
    private int countEmoji(String text, String asset) throws Exception {
        // Reads the whole asset as one JSON array of strings.
        JSONArray entries = new JSONArray(new String(screen.getAssets().open(asset).readAllBytes(), StandardCharsets.UTF_8));
        int count = 0;
        while (!text.isEmpty()) {
            String match = null;
            for (int i = 0; i < entries.length(); i++) {
                String entry = entries.getString(i);
                // Takes the longest entry that starts the remaining text, so an entry that begins
                // with a shorter entry counts once. The scan is greedy and never backtracks.
                if (text.startsWith(entry) && (match == null || entry.length() > match.length())) {
                    match = entry;
                }
            }
            if (match == null) {
                // Leftover text that no entry starts means the output used something outside this
                // asset; empty text returns 0.
                return -1;
            }
            text = text.substring(match.length());
            count++;
        }
        return count;
    }

    @Test
    public void generatesTheChosenKindCopiesAndShares() throws Exception {
        assertTrue(generate(R.id.alphabet_string, "12").matches("[A-Za-z]{12}"));
        assertTrue(generate(R.id.digits, "20").matches("[0-9]{20}"));
        String emoji = generate(R.id.emoji, "5");
        assertEquals(5, countEmoji(emoji, "emoji.json"));
        assertCopiesAndShares(screen, screen.getWindow().getDecorView(), emoji);
    }

    @Test
    public void everyKindGivesTextOfItsSet() throws Exception {
        assertTrue(generate(R.id.alphabet_numeric, "30").matches("[0-9A-Za-z]{30}"));
        // The class is '!' through '~' minus the double quote: printable ASCII with no space.
        assertTrue(generate(R.id.ascii_character, "30").matches("[!-~&&[^\"]]{30}"));
        assertEquals(7, countEmoji(generate(R.id.random_emojis, "7"), "full_set_emoji.json"));
        // Relies on 300 picks from the full set including at least one entry absent from
        // emoji.json.
        assertEquals(-1, countEmoji(generate(R.id.random_emojis, "300"), "emoji.json"));
    }

    @Test
    public void emojiBeforeTheListsLoadGivesNothingUntilTheyDo() throws Exception {
        List<Runnable> loading = new ArrayList<>();
        // Queues the asset loads instead of running them, so the screen opened next has no emoji
        // lists yet.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        screen = Screens.openFromDashboard(R.id.random_text_card, RandomTextActivity.class);
        assertEquals("", generate(R.id.emoji, "3"));
        assertEquals("", generate(R.id.random_emojis, "3"));

        loading.forEach(Runnable::run);
        // Runs the queued loads, then idles so their results reach the screen before the next
        // generate.
        Screens.idle();
        assertEquals(3, countEmoji(generate(R.id.emoji, "3"), "emoji.json"));
    }

    @Test
    public void tappingAKindUnticksTheOthers() {
        // alphabet_string is checked when the screen opens.
        assertTrue(((RadioButton) screen.findViewById(R.id.alphabet_string)).isChecked());
        for (int kind : KINDS) {
            screen.findViewById(kind).performClick();
            for (int other : KINDS) {
                assertEquals(other == kind, ((RadioButton) screen.findViewById(other)).isChecked());
            }
        }
    }

    @Test
    public void emptyOrTooLargeLengthShowsItsToastAndClearResets() {
        // Eleven digits are beyond int range and get the same max-value toast as an empty field.
        assertEquals("", generate(R.id.digits, "99999999999"));
        assertEquals(screen.getString(R.string.max_value_alert), lastToast());
        assertEquals("", generate(R.id.digits, ""));
        assertEquals(screen.getString(R.string.max_value_alert), lastToast());

        generate(R.id.digits, "4");
        ((TextView) screen.findViewById(R.id.repetition_limit_edittext)).setText("");
        assertEquals("", text(R.id.result_text));

        generate(R.id.digits, "4");
        screen.findViewById(R.id.reset).performClick();
        assertEquals("", text(R.id.result_text) + text(R.id.repetition_limit_edittext));
        // Reset clears the result and the length, sets the label to "0 Byte" and checks
        // alphabet_string again.
        assertEquals(screen.getString(R.string.output_content_size) + " 0 Byte", text(R.id.output_size));
        assertTrue(((RadioButton) screen.findViewById(R.id.alphabet_string)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.digits)).isChecked());
    }
}
