/* Stand-in for AndroidAutoSize (not served by any registry): a screen that implements it is not adapted. */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
