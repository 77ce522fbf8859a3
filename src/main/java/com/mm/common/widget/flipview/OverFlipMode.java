/*
 * Values passed to OnOverFlipListener; FlipView always sends RUBBER_BAND.
 */
package com.mm.common.widget.flipview;

/**
 * How a flip past the first or last page is shown.
 */
public enum OverFlipMode {
    GLOW, RUBBER_BAND
}
