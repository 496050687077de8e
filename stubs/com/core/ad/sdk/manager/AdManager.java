package com.core.ad.sdk.manager;

import com.core.ad.sdk.manager.listener.AdListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK (no ad service is part of this app): a loaded ad, once shown, reports
 * its reward; every show ends with its close.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Set<String> loaded = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(String adName) {
        loaded.add(adName);
    }

    public void show(String adName, AdListener listener) {
        if (loaded.remove(adName)) {
            listener.onAdEvent(AdListener.Event.REWARD);
        }
        listener.onAdEvent(AdListener.Event.CLOSE);
    }
}
