// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no registry here serves:
// it shows its image like an ImageView and plays nothing, so an animation ends as soon as it starts.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        stopAnimation();
    }

    public void stopAnimation() {
    }
}
