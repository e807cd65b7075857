package customfont;

import jn.app.text.textrepeater.fancytext.crazytext.R;

/**
 * The attributes of MyTextView and MyEditText: the first one picks the font, 0 to 3.
 */
public final class CustomFontAttrs {
    public static final int[] CustomFontTextView = R.styleable.CustomFontTextView;

    private CustomFontAttrs() {
    }
}
