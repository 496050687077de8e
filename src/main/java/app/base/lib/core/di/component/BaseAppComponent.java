package app.base.lib.core.di.component;

/** The app-wide component; DaggerBaseAppComponent is the one made at start. */
public interface BaseAppComponent {
}
