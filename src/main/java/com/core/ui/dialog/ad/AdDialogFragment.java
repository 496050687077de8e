package com.core.ui.dialog.ad;

import androidx.fragment.app.DialogFragment;

import com.core.ad.sdk.manager.AdManager;
import com.core.ad.sdk.manager.listener.AdListener;

/** Shows the ad named by argument ad_name, hands each of its events to consumer, and closes with it. */
public class AdDialogFragment extends DialogFragment {
    public AdListener consumer;

    @Override
    public void onStart() {
        super.onStart();
        String adName = requireArguments().getString("ad_name");
        if (requireArguments().getBoolean("is_wait_load")) {
            AdManager.getInstance().loadAd(adName);
        }
        AdManager.getInstance().show(adName, event -> {
            consumer.onAdEvent(event);
            if (event == AdListener.Event.CLOSE) {
                dismissAllowingStateLoss();
            }
        });
    }
}
