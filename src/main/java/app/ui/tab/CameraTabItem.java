/*
 * Describes the camera tab in the bottom navigation. It gives the tab type 700, a title and a
 * selector icon, a router path that supplies the page fragment, and the stat events sent on each
 * tap.
 */
package app.ui.tab;

import androidx.fragment.app.Fragment;

import com.aandroidyr.exctsfun.ki.R;

import app.common.core.router.fragment.RouteFragmentProvider;
import app.common.core.stat.StatTracker;
import app.ui.feature.navigation.tab.BottomTabItem;

import routing.core.api.provider.Provider;

/**
 * Purpose: 底部导航标签定义，负责图标、标题与埋点。
 */
public final class CameraTabItem extends BottomTabItem {
    @Override
    public int getType() {
        return 700;
    }

    @Override
    public String getTitle() {
        return "相机";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_home;
    }

    /**
     * The page is resolved by route path through the provider. getFragment returns null, so the
     * provider is the only source of this page.
     */
    @Override
    public Provider<Fragment> createFragment() {
        return new RouteFragmentProvider("/magic/camera/home");
    }

    @Override
    public void trackClick() {
        StatTracker tracker = StatTracker.INSTANCE;
        tracker.onEvent("nav_edit_image");
        tracker.onEvent("Z_tab_camera_click");
    }

    @Override
    public Fragment getFragment() {
        return null;
    }
}
