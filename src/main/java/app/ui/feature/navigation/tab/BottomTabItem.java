package app.ui.feature.navigation.tab;

import androidx.fragment.app.Fragment;

import routing.core.api.provider.Provider;

/** One tab of the main page's bottom navigation. */
public abstract class BottomTabItem {
    public abstract int getType();

    public abstract String getTitle();

    public abstract int getIconRes();

    public abstract Provider<Fragment> createFragment();

    public abstract void trackClick();

    /** A prebuilt fragment, or null to take the one that createFragment gives. */
    public abstract Fragment getFragment();
}
