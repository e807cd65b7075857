/*
 * Gives a read-only text label a font chosen in layout XML. The same steps run after either
 * constructor's super call: read the customFont number, pick a Roboto string resource for it, and
 * set the typeface loaded from that asset name with ".ttf" appended.
 */
package jn.app.text.textrepeater.fancytext.crazytext.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import jn.app.text.textrepeater.fancytext.crazytext.R;

@SuppressLint("AppCompatCustomView")
public class MyTextView extends TextView {
    String fontName;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomFontTextView);

        // Missing attribute defaults to 0, the regular face.
        int fontId = attributeArray.getInteger(R.styleable.CustomFontTextView_customFont, 0);

        // Both 0 and 1 map to regular; with customFont=2 the Roboto_Bold string is used, giving
        // its value followed by ".ttf" as the asset path.
        switch (fontId) {
            case 0:
                fontName = getResources().getString(R.string.Roboto_Regular);
                break;
            case 1:
                fontName = getResources().getString(R.string.Roboto_Regular);
                break;
            case 2:
                fontName = getResources().getString(R.string.Roboto_Bold);
                break;
            case 3:
                fontName = getResources().getString(R.string.Roboto_Light);
                break;
            default:
                fontName = getResources().getString(R.string.Roboto_Regular);
                break;
        }

        Typeface customFont = Typeface.createFromAsset(context.getAssets(), fontName + ".ttf");
        setTypeface(customFont);

        // The TypedArray is released only after its value is read; reading from it after recycle
        // is not allowed.
        attributeArray.recycle();
    }


    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }


}
