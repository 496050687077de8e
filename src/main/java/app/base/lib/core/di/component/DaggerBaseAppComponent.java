package app.base.lib.core.di.component;

import android.app.Application;

import javax.inject.Provider;

/** Written by hand, since the field that callers read is private when Dagger generates it. */
public final class DaggerBaseAppComponent implements BaseAppComponent {
    public final Provider<Application> applicationProvider;

    public DaggerBaseAppComponent(Application application) {
        applicationProvider = () -> application;
    }
}
