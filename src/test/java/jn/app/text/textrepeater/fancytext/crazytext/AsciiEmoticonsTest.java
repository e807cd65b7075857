/*
 * Robolectric test of the emoticon screen: it opens the screen from the dashboard, reads every
 * bound row through CrazyTextTest.rows, filters the list by typing into the search field, and
 * checks copy and share on one row.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.CrazyTextTest.rows;
import static jn.app.text.textrepeater.fancytext.crazytext.CrazyTextTest.text;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.ASCIIEmoticonsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsciiEmoticonsTest {

    @Test
    public void listsSearchesCopiesAndShares() {
        ASCIIEmoticonsActivity screen = Screens.openFromDashboard(R.id.ascii_emoticons_card, ASCIIEmoticonsActivity.class);
        assertEquals(screen.getString(R.string.ascii_emoticons), ((TextView) screen.findViewById(R.id.title)).getText());

        Map<String, RecyclerView.ViewHolder> all = rows(screen);
        // The screen starts with all 50 emoticons; changing the data set changes this number.
        assertEquals(50, all.size());
        assertEquals(":-)", text(all.get("Happy")));
        assertEquals("¯\\_(ツ)_/¯", text(all.get("Shrug")));

        TextView search = screen.findViewById(R.id.enter_text_edittext);
        // Matching ignores case and accepts part of a title, and the results keep the list's
        // order.
        search.setText("HAPPY");
        assertEquals("[Happy, Happy face]", rows(screen).keySet().toString());
        search.setText("tabl");
        Map<String, RecyclerView.ViewHolder> tables = rows(screen);
        assertEquals("[Table flip, Table back]", tables.keySet().toString());
        search.setText("");
        assertEquals(all.keySet(), rows(screen).keySet());

        // The holder kept from the filtered list still copies its own text, since its buttons read
        // its bound text view.
        assertCopiesAndShares(screen, tables.get("Table flip").itemView, "(╯°□°)╯︵ ┻━┻");
    }
}
