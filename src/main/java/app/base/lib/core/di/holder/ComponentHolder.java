package app.base.lib.core.di.holder;

import app.base.lib.core.di.component.BaseAppComponent;

/** Holds the component that the Application sets at start. */
public final class ComponentHolder {
    public static BaseAppComponent baseAppComponent;
}
