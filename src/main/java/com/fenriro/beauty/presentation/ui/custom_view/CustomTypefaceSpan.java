/*
 * Text span that draws and measures text with a given Typeface. It fakes any bold or italic that
 * the previous typeface had but the new one lacks.
 */
package com.fenriro.beauty.presentation.ui.custom_view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface mTypeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        mTypeface = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypefaceStyle(ds, mTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypefaceStyle(paint, mTypeface);
    }

    public static void applyTypefaceStyle(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Keeps the style bits the old typeface had but tf lacks. For example, old BOLD_ITALIC (3)
        // with tf BOLD (1) gives 3 & ~1 = 2, so only italic is faked, by a skew.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
