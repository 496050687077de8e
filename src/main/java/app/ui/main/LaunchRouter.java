/*
 * Routes a launch to LaunchActivity and reports the outcome as an int code; the incoming source
 * intent is not read.
 */
package app.ui.main;

import android.content.Context;
import android.content.Intent;

import com.qq.i.cqq.LaunchActivity;

import app.common.core.launcher.handler.LaunchHandler;

public final class LaunchRouter implements LaunchHandler {
    @Override
    public int launch(Context context, Intent source) {
        Intent intent = new Intent(context, LaunchActivity.class);
        context.startActivity(intent);
        // Zero reports a started launch, while onBlocked returns -1 and starts nothing.
        return 0;
    }

    @Override
    public int onBlocked(Context context, Intent source) {
        return -1;
    }
}
