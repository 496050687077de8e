package app.dialog.newuser;

import com.core.ad.sdk.manager.listener.AdListener;

/** On the ad's reward, unlocks the item at the tapped position and refreshes it in the grid. */
public final class UnlockAdCallback implements AdListener {
    private final NewUserRecommendDialog dialog;
    private final int position;

    public UnlockAdCallback(NewUserRecommendDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onAdEvent(AdListener.Event event) {
        if (event == AdListener.Event.REWARD) {
            NewUserRecommendDialog.populateItem(dialog, position);
            dialog.adapter.notifyItemChanged(position);
        }
    }
}
