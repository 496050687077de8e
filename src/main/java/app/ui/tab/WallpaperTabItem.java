/*
 * Describes the wallpaper tab in the bottom navigation. It gives the tab type 701, a title and a
 * selector icon, the router path that yields its page fragment, and one stat event per tap.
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
public final class WallpaperTabItem extends BottomTabItem {
    @Override
    public int getType() {
        return 701;
    }

    @Override
    public String getTitle() {
        return "壁纸";
    }

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wallpaper;
    }

    @Override
    public Provider<Fragment> createFragment() {
        return new RouteFragmentProvider("/wallpaper/main");
    }

    @Override
    public void trackClick() {
        StatTracker.INSTANCE.onEvent("Z_tab_wallpaper_click");
    }

    /**
     * Returns null, so the page comes only from the provider built in createFragment.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }
}
