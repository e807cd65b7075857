/*
 * Drives the repeated-letters screen as a user would: each test opens it from its dashboard card,
 * fills the text and pattern fields, taps generate and idles the main looper before reading the
 * result. The tests check the block drawing, its size label, copying, sharing and reset, and the
 * toasts for empty fields. A reflection test checks that LetterBuilder's shapes for A to Z and 0
 * to 9 are all distinct and seven pieces tall.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.idle;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.RepeatedLattersActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Activity.RepeatedTextActivity;
import jn.app.text.textrepeater.fancytext.crazytext.Utils.LetterBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatedLettersTest {

    private RepeatedLattersActivity screen;

    @Before
    public void openFromTheDashboard() {
        screen = Screens.openFromDashboard(R.id.repeated_letters_card, RepeatedLattersActivity.class);
    }

    private String text(int id) {
        return Screens.text(screen, id);
    }

    private String generate(String text, String characters) {
        ((TextView) screen.findViewById(R.id.enter_text_edittext)).setText(text);
        ((TextView) screen.findViewById(R.id.enter_character_edittext)).setText(characters);
        screen.findViewById(R.id.generate).performClick();
        // The looper is idled after the click so any work the click posted has run before the
        // result is read.
        idle();
        return text(R.id.result_text);
    }

    @Test
    public void drawsEachCharacterWithTheNextPatternCharacter() {
        String result = generate("Hi 2", "*#");
        // H takes '*', i takes '#', the space takes '*' and draws nothing, 2 takes '#'
        assertEquals(LetterBuilder.letterH("*") + "\n\n" + LetterBuilder.letterI("#") + "\n\n" + "\n\n"
                + LetterBuilder.digit2("#") + "\n\n", result);
        // This checks the drawn H by its rows as well as against LetterBuilder: the first pattern
        // character '*' fills its first four rows.
        assertTrue(result.startsWith("*   *\n*   *\n*   *\n*****\n"));
        // The size label is the label string, a space, and the UTF-8 byte count of the result as
        // formatted by RepeatedTextActivity.
        assertEquals(screen.getString(R.string.output_content_size) + " "
                        + RepeatedTextActivity.formatSize(result.getBytes(StandardCharsets.UTF_8).length),
                text(R.id.output_size));

        // The same input gives the same text again, so a second click restarts the pattern and
        // replaces the result instead of appending to it.
        assertEquals(result, generate("Hi 2", "*#"));

        assertCopiesAndShares(screen, screen.getWindow().getDecorView(), result);

        screen.findViewById(R.id.reset).performClick();
        assertEquals("", text(R.id.enter_text_edittext) + text(R.id.enter_character_edittext) + text(R.id.result_text));
    }

    @Test
    public void emptyFieldsShowTheirToasts() {
        assertEquals("", generate("", "*"));
        assertEquals(screen.getString(R.string.enter_text_alert), lastToast());
        assertEquals("", generate("Hi", ""));
        assertEquals(screen.getString(R.string.enter_cahracter_alert), lastToast());
    }

    @Test
    public void everyLetterAndDigitHasItsOwnShapeOfOneHeight() throws Exception {
        Set<String> shapes = new HashSet<>();
        for (Method method : LetterBuilder.class.getDeclaredMethods()) {
            if (method.getName().matches("letter[A-Z]|digit[0-9]")) {
                String shape = (String) method.invoke(null, "@");
                // split with limit -1 keeps trailing empty pieces, so a closing newline counts as
                // a row here; every shape must give exactly 7.
                assertEquals(method.getName(), 7, shape.split("\n", -1).length);
                assertTrue(method.getName(), shape.matches("[@ \n]+") && shape.contains("@"));
                shapes.add(shape);
            }
        }
        // 26 letters plus 10 digits: the set drops duplicates, so 36 means no two methods draw the
        // same shape.
        assertEquals(36, shapes.size());
    }
}
