/*
 * Robolectric test of the crazy-text screen, plus two helpers that the other screen tests reuse:
 * rows binds every adapter position into a fresh holder keyed by its title, and text reads a
 * holder's bound text. The test types a phrase, compares every style's output in order, and then
 * checks copy and share on one row.
 */
package jn.app.text.textrepeater.fancytext.crazytext;

import static jn.app.text.textrepeater.fancytext.crazytext.Screens.assertCopiesAndShares;
import static jn.app.text.textrepeater.fancytext.crazytext.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import jn.app.text.textrepeater.fancytext.crazytext.Activity.CrazyTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrazyTextTest {

    /** Each row of the screen's list, bound as the list binds it: its style's name and its text. */
    static Map<String, RecyclerView.ViewHolder> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.crazy_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        Map<String, RecyclerView.ViewHolder> rows = new LinkedHashMap<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder for each position means rows outside the visible area are bound too,
            // whatever the layout has drawn; the adapters shown ignore the view type, so 0 serves.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            // Keying by title in a LinkedHashMap keeps the adapter's order, and a repeated title
            // would keep only its last holder.
            rows.put(((TextView) holder.itemView.findViewById(R.id.item_title)).getText().toString(), holder);
        }
        return rows;
    }

    static String text(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.item_text)).getText().toString();
    }

    @Test
    public void showsTheTypedTextInEveryStyleToCopyAndShare() {
        Screens.runTasksInline();
        CrazyTextActivity screen = Screens.openFromDashboard(R.id.crazy_text_card, CrazyTextActivity.class);
        idle();
        // Before any typing the screen shows "Hi", and a single word reversed word by word stays
        // "Hi".
        assertEquals("Hi", text(rows(screen).get("Reverse words")));

        ((TextView) screen.findViewById(R.id.enter_text_edittext)).setText("Hello World 42");
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Reverse words", "42 World Hello");
        expected.put("Reverse text", "24 dlroW olleH");
        expected.put("Flip text", "Hǝllo Moɹlp ㄣᄅ");
        expected.put("Flip and reverse", "ᄅㄣ plɹoM ollǝH");
        expected.put("Upper lower", "HeLlO wOrLd 42");
        expected.put("Lower upper", "hElLo WoRlD 42");
        expected.put("Circled", "Ⓗⓔⓛⓛⓞ Ⓦⓞⓡⓛⓓ ④②");
        expected.put("Full width", "Ｈｅｌｌｏ　Ｗｏｒｌｄ　４２");
        expected.put("Bold", "𝐇𝐞𝐥𝐥𝐨 𝐖𝐨𝐫𝐥𝐝 𝟒𝟐");
        Map<String, RecyclerView.ViewHolder> rows = rows(screen);
        // Comparing the key lists as strings checks the styles' order as well as their names.
        assertEquals(expected.keySet().toString(), rows.keySet().toString());
        for (Map.Entry<String, String> style : expected.entrySet()) {
            // The style name is the failure message, so a mismatch names its row.
            assertEquals(style.getKey(), style.getValue(), text(rows.get(style.getKey())));
        }

        assertCopiesAndShares(screen, rows.get("Flip text").itemView, "Hǝllo Moɹlp ㄣᄅ");
    }
}
