package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/** Part of the ARouter stand-in: a group of routes that fills the route table. */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
