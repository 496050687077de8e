package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter, whose served arouter-api finds routes only by scanning an installed APK:
 * routes are registered through addRouteGroup; an activity route starts its activity, a fragment
 * route gives a new instance.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, RouteMeta> ROUTES = new HashMap<>();
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public void addRouteGroup(IRouteGroup group) {
        group.loadInto(ROUTES);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static final class Postcard {
        private final String path;

        Postcard(String path) {
            this.path = path;
        }

        /** Opens the route; null for an activity or an unknown path. */
        public Object navigation() {
            RouteMeta meta = ROUTES.get(path);
            if (meta == null) {
                return null;
            }
            if (meta.getType() == RouteType.ACTIVITY) {
                application.startActivity(new Intent(application, meta.getDestination()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return null;
            }
            try {
                return meta.getDestination().getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
