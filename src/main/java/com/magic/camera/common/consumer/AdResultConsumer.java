package com.magic.camera.common.consumer;

import com.core.ad.sdk.manager.listener.AdListener;

/** Hands the ad's events on to the listener it wraps. */
public class AdResultConsumer<T extends AdListener> implements AdListener {
    private final T listener;

    public AdResultConsumer(T listener) {
        this.listener = listener;
    }

    @Override
    public void onAdEvent(Event event) {
        listener.onAdEvent(event);
    }
}
