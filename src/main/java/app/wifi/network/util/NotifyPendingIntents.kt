package app.wifi.network.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.qq.i.cqq.LaunchActivity

object NotifyPendingIntents {
    /** Opens the app; each key is its own request code, so each gets its own PendingIntent. */
    fun getPendingIntent(context: Context, key: Int): PendingIntent =
        PendingIntent.getActivity(context, key, Intent(context, LaunchActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
