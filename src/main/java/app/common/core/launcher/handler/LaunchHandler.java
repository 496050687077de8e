package app.common.core.launcher.handler;

import android.content.Context;
import android.content.Intent;

public interface LaunchHandler {
    int launch(Context context, Intent source);

    int onBlocked(Context context, Intent source);
}
