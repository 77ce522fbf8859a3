// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only the members the app calls.
package me.jessyan.autosize.internal;

/** A screen (or dialog, fragment) that gives its own design size. */
public interface CustomAdapt {
    /** true: [getSizeInDp] is the design width; false: the design height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
