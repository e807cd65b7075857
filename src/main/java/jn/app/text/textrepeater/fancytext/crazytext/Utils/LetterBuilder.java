/*
 * Renders the single characters A to Z and 0 to 9 as seven-line block art made from a repeated
 * pattern string. Every public method hands a fixed seven-row grid to draw, which joins the rows
 * with line breaks and puts the pattern in place of each mark. The class holds no state, so its
 * methods can be called in any order.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Utils;

/**
 * Draws letters and digits as block shapes, seven lines high and five places wide: each '#' of a
 * shape below becomes the pattern and each space stays. The last line ends with no line break.
 */
public final class LetterBuilder {

    /**
     * Private so the class is used only through its static methods.
     */
    private LetterBuilder() {
    }

    /**
     * Only marks get wider: for a pattern of length n, a row with k marks grows to 5 + k·(n−1)
     * chars. With "ab", the row "#####" becomes 10 chars while "#   #" becomes 7, so long patterns
     * skew the shape. replace makes a single pass, so a pattern that contains '#' is not replaced
     * again.
     */
    private static String draw(String pattern, String... rows) {
        return String.join("\n", rows).replace("#", pattern);
    }

    /**
     * The apex is one mark wide and the crossbar sits on row five, the only full-width row.
     */
    public static String letterA(String pattern) {
        return draw(pattern, "  #  ", " # # ", "#   #", "#   #", "#####", "#   #", "#   #");
    }

    /**
     * Unlike digit8, the left edge is marked on all seven rows.
     */
    public static String letterB(String pattern) {
        return draw(pattern, "#### ", "#   #", "#   #", "#### ", "#   #", "#   #", "#### ");
    }

    public static String letterC(String pattern) {
        return draw(pattern, " ### ", "#   #", "#    ", "#    ", "#    ", "#   #", " ### ");
    }

    public static String letterD(String pattern) {
        return draw(pattern, "#### ", "#   #", "#   #", "#   #", "#   #", "#   #", "#### ");
    }

    public static String letterE(String pattern) {
        return draw(pattern, "#####", "#    ", "#    ", "#### ", "#    ", "#    ", "#####");
    }

    public static String letterF(String pattern) {
        return draw(pattern, "#####", "#    ", "#    ", "#### ", "#    ", "#    ", "#    ");
    }

    /**
     * Differs from C only on rows four and five, where the inner bar and the right side are
     * marked.
     */
    public static String letterG(String pattern) {
        return draw(pattern, " ### ", "#   #", "#    ", "# ###", "#   #", "#   #", " ### ");
    }

    public static String letterH(String pattern) {
        return draw(pattern, "#   #", "#   #", "#   #", "#####", "#   #", "#   #", "#   #");
    }

    /**
     * Full-width bars at top and bottom set it apart from digit1, whose top is a single mark with
     * a flag and whose foot is three marks.
     */
    public static String letterI(String pattern) {
        return draw(pattern, "#####", "  #  ", "  #  ", "  #  ", "  #  ", "  #  ", "#####");
    }

    public static String letterJ(String pattern) {
        return draw(pattern, "  ###", "   # ", "   # ", "   # ", "   # ", "#  # ", " ##  ");
    }

    public static String letterK(String pattern) {
        return draw(pattern, "#   #", "#  # ", "# #  ", "##   ", "# #  ", "#  # ", "#   #");
    }

    public static String letterL(String pattern) {
        return draw(pattern, "#    ", "#    ", "#    ", "#    ", "#    ", "#    ", "#####");
    }

    public static String letterM(String pattern) {
        return draw(pattern, "#   #", "## ##", "# # #", "# # #", "#   #", "#   #", "#   #");
    }

    public static String letterN(String pattern) {
        return draw(pattern, "#   #", "##  #", "# # #", "#  ##", "#   #", "#   #", "#   #");
    }

    /**
     * Plain sides on rows two to six; digit0 adds a diagonal on rows three to five.
     */
    public static String letterO(String pattern) {
        return draw(pattern, " ### ", "#   #", "#   #", "#   #", "#   #", "#   #", " ### ");
    }

    public static String letterP(String pattern) {
        return draw(pattern, "#### ", "#   #", "#   #", "#### ", "#    ", "#    ", "#    ");
    }

    /**
     * Rows five to seven add the tail that sets it apart from O.
     */
    public static String letterQ(String pattern) {
        return draw(pattern, " ### ", "#   #", "#   #", "#   #", "# # #", "#  # ", " ## #");
    }

    public static String letterR(String pattern) {
        return draw(pattern, "#### ", "#   #", "#   #", "#### ", "# #  ", "#  # ", "#   #");
    }

    /**
     * Opens with " ####" and closes with "#### "; digit5 instead starts with a full "#####" bar
     * and ends in a rounded bowl.
     */
    public static String letterS(String pattern) {
        return draw(pattern, " ####", "#    ", "#    ", " ### ", "    #", "    #", "#### ");
    }

    public static String letterT(String pattern) {
        return draw(pattern, "#####", "  #  ", "  #  ", "  #  ", "  #  ", "  #  ", "  #  ");
    }

    public static String letterU(String pattern) {
        return draw(pattern, "#   #", "#   #", "#   #", "#   #", "#   #", "#   #", " ### ");
    }

    public static String letterV(String pattern) {
        return draw(pattern, "#   #", "#   #", "#   #", "#   #", "#   #", " # # ", "  #  ");
    }

    public static String letterW(String pattern) {
        return draw(pattern, "#   #", "#   #", "#   #", "# # #", "# # #", "## ##", "#   #");
    }

    public static String letterX(String pattern) {
        return draw(pattern, "#   #", "#   #", " # # ", "  #  ", " # # ", "#   #", "#   #");
    }

    public static String letterY(String pattern) {
        return draw(pattern, "#   #", "#   #", " # # ", "  #  ", "  #  ", "  #  ", "  #  ");
    }

    /**
     * Flat full top bar; digit2 differs by its rounded first two rows.
     */
    public static String letterZ(String pattern) {
        return draw(pattern, "#####", "    #", "   # ", "  #  ", " #   ", "#    ", "#####");
    }

    public static String digit0(String pattern) {
        return draw(pattern, " ### ", "#   #", "#  ##", "# # #", "##  #", "#   #", " ### ");
    }

    public static String digit1(String pattern) {
        return draw(pattern, "  #  ", " ##  ", "  #  ", "  #  ", "  #  ", "  #  ", " ### ");
    }

    public static String digit2(String pattern) {
        return draw(pattern, " ### ", "#   #", "    #", "   # ", "  #  ", " #   ", "#####");
    }

    public static String digit3(String pattern) {
        return draw(pattern, "#####", "   # ", "  #  ", "   # ", "    #", "#   #", " ### ");
    }

    public static String digit4(String pattern) {
        return draw(pattern, "   # ", "  ## ", " # # ", "#  # ", "#####", "   # ", "   # ");
    }

    public static String digit5(String pattern) {
        return draw(pattern, "#####", "#    ", "#### ", "    #", "    #", "#   #", " ### ");
    }

    public static String digit6(String pattern) {
        return draw(pattern, "  ## ", " #   ", "#    ", "#### ", "#   #", "#   #", " ### ");
    }

    public static String digit7(String pattern) {
        return draw(pattern, "#####", "    #", "   # ", "  #  ", " #   ", " #   ", " #   ");
    }

    /**
     * Rows one, four and seven start with a space, leaving the left edge open where letterB is
     * closed.
     */
    public static String digit8(String pattern) {
        return draw(pattern, " ### ", "#   #", "#   #", " ### ", "#   #", "#   #", " ### ");
    }

    public static String digit9(String pattern) {
        return draw(pattern, " ### ", "#   #", "#   #", " ####", "    #", "   # ", " ##  ");
    }
}
