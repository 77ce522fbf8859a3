/*
 * A TextView that ignores any typeface passed to setTypeface and loads the bundled Nunito Bold
 * asset font on each call instead.
 */
package com.mm.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class NunitoTextView extends TextView {
    public NunitoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTypeface( Typeface tf) {
        tf = Typeface.createFromAsset(getContext().getAssets(),"fonts/Nunito-Bold.ttf");

        super.setTypeface(tf);
    }
}
