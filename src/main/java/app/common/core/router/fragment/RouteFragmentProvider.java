package app.common.core.router.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import routing.core.api.provider.Provider;

/** Gives a new instance of the fragment registered at a route path. */
public final class RouteFragmentProvider implements Provider<Fragment> {
    private final String path;

    public RouteFragmentProvider(String path) {
        this.path = path;
    }

    @Override
    public Fragment get() {
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }
}
