/*
 * Declares the binding for the main page layout and exposes its tab bar and pager as fields that a
 * subclass fills from the inflated view.
 */
package app.ui.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Purpose: 主页xml view 绑定定义。
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The divider view is accepted but not kept, so only the tab layout and the pager can be
     * reached afterwards.
     */
    public ActivityMainBinding(Object context, View view, int localFieldCount,
                               TabLayout tabLayout, View divider, ViewPager viewPager) {
        super(context, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
