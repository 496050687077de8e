package com.core.ad.sdk.manager.listener;

/** Part of the ad SDK stand-in: receives an ad's events. */
public interface AdListener {
    void onAdEvent(Event event);

    enum Event {
        REWARD, CLOSE
    }
}
