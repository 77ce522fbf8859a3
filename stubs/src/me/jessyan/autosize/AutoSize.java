// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /** Adapts the activity's density to the design size that customAdapt gives. */
    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        // Here a size of 0 or less is used as it stands, while the library then falls back to the
        // configured design width or height.
        AutoSizeCompat.autoConvertDensity(activity.getResources(), customAdapt.getSizeInDp(), customAdapt.isBaseOnWidth());
    }
}
