package jn.app.text.textrepeater.fancytext.crazytext.Utils;

/**
 * Repeats a text with the separators that the Repeated Text screen offers.
 */
public final class TextRepeater {
    private TextRepeater() {
    }

    /**
     * Joins count copies of text; between two copies come the other characters, a space and a line
     * break, each when its option is on and in that order. "Hi", 3, with space and other "," gives
     * "Hi, Hi, Hi"; a count of 0 gives "".
     */
    public static String repeatText(String text, int count, boolean addSpace, boolean newLine, boolean addOther, String other) {
        String separator = (addOther ? other : "") + (addSpace ? " " : "") + (newLine ? "\n" : "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(text);
        }
        return builder.toString();
    }
}
