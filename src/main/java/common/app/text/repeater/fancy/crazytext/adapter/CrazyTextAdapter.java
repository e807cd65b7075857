/*
 * Renders one input string through a series of named styles for a RecyclerView, one row per style.
 * The constructor splits the map into parallel name and mapping lists. For each row, getText
 * either looks each character up in that row's JSON object or runs a built-in transform, chosen by
 * matching the row's name against localized string resources. updateText replaces the one shared
 * text field and rebinds every row, so all styles show the same input.
 */
package common.app.text.repeater.fancy.crazytext.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jn.app.text.textrepeater.fancytext.crazytext.R;

import org.json.JSONObject;

/**
 * Shows one text in every style of the map, in the map's order. A null value is a built-in style,
 * known by its name; a JSON object maps characters to their replacements, and a character that
 * it lacks stays as it is.
 */
public class CrazyTextAdapter extends TextItemAdapter {

    /**
     * Position i of this string pairs with FLIP_TO[i]. The two must keep the same count, 78
     * entries each, or flip reads the wrong replacement or indexes past the array's end.
     */
    private static final String FLIP_FROM =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?!'\"()[]{}<>&_";
    /**
     * Each source line ends in a space, so the joined string splits into one token per entry; a
     * doubled or missing space would shift every later pairing.
     */
    private static final String[] FLIP_TO = ("ɐ q ɔ p ǝ ɟ ƃ ɥ ᴉ ɾ ʞ l ɯ u o d b ɹ s ʇ n ʌ ʍ x ʎ z "
            + "∀ ᗺ Ɔ ᗡ Ǝ Ⅎ ⅁ H I ſ ʞ ˥ W N O Ԁ Ό ᴚ S ⊥ ∩ Λ M X ⅄ Z "
            + "0 Ɩ ᄅ Ɛ ㄣ ϛ 9 ㄥ 8 6 ˙ ' ¿ ¡ , „ ) ( ] [ } { > < ⅋ ‾").split(" ");

    private final List<String> names;
    private final List<JSONObject> mappings;
    private String text;

    public CrazyTextAdapter(Context context, Map<String, JSONObject> map, String text) {
        super(context);
        // Both lists come from the same map, whose keySet and values iterate in the same order, so
        // index i of names matches index i of mappings.
        this.names = new ArrayList<>(map.keySet());
        this.mappings = new ArrayList<>(map.values());
        this.text = text;
    }

    /** Shows every style again with the given text. */
    public void updateText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    String getTitle(int position) {
        return names.get(position);
    }

    @Override
    String getText(int position) {
        JSONObject mapping = mappings.get(position);
        // A null value selects a built-in style by its display name; any other value is a
        // per-character table.
        return mapping == null ? applyBuiltIn(names.get(position)) : applyMapping(mapping);
    }

    private String applyMapping(JSONObject mapping) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String character = String.valueOf(text.charAt(i));
            // Works one UTF-16 char at a time, and optString falls back to the char itself when
            // the key is absent: with {"a":"A"}, "ab" becomes "Ab".
            builder.append(mapping.optString(character, character));
        }
        return builder.toString();
    }

    private String applyBuiltIn(String name) {
        // Names are compared with the current locale's strings on every call, so a map name that
        // matches none of them falls through and shows the text unchanged.
        if (name.equals(context.getString(R.string.reverse_words))) {
            // The -1 limit keeps empty pieces, so runs of spaces survive: "a  b" splits into a,
            // empty, b and comes back as "b  a".
            String[] words = text.split(" ", -1);
            StringBuilder builder = new StringBuilder();
            for (int i = words.length - 1; i >= 0; i--) {
                builder.append(words[i]).append(i > 0 ? " " : "");
            }
            return builder.toString();
        } else if (name.equals(context.getString(R.string.reverse_text))) {
            return new StringBuilder(text).reverse().toString();
        } else if (name.equals(context.getString(R.string.flip_text))) {
            return flip(text);
        } else if (name.equals(context.getString(R.string.flip_reverse_text))) {
            return new StringBuilder(flip(text)).reverse().toString();
        } else if (name.equals(context.getString(R.string.upper_lower_text))) {
            return alternateCase(true);
        } else if (name.equals(context.getString(R.string.lower_upper_text))) {
            return alternateCase(false);
        }
        return text;
    }

    /** Turns each character upside down; one with no such form stays as it is. */
    private static String flip(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // -1 means the character is not in FLIP_FROM and is copied through as it is.
            int index = FLIP_FROM.indexOf(text.charAt(i));
            builder.append(index < 0 ? String.valueOf(text.charAt(i)) : FLIP_TO[index]);
        }
        return builder.toString();
    }

    /** Upper and lower case in turn, letter by letter, starting as upperFirst says. */
    private String alternateCase(boolean upperFirst) {
        StringBuilder builder = new StringBuilder();
        boolean upper = upperFirst;
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (Character.isLetter(character)) {
                builder.append(upper ? Character.toUpperCase(character) : Character.toLowerCase(character));
                // Only letters move the case toggle, so spaces and digits do not break the
                // alternation: with upperFirst, "Hello World" gives "HeLlO wOrLd".
                upper = !upper;
            } else {
                builder.append(character);
            }
        }
        return builder.toString();
    }
}
