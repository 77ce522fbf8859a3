// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: only the members the app calls.
package me.jessyan.autosize;

/** The adapter's settings; customFragment: fragments that are CustomAdapt give their own design size. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
