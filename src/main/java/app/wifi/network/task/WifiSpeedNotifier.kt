/*
 * Refreshes connection info from the network API, stores it in the shared data source, then posts
 * an ongoing custom notification showing the WiFi name and connection status. Tapping the whole
 * layout and tapping the speed button each send a different pending intent, and a stat event is
 * logged after posting.
 */
package app.wifi.network.task

import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.wifi.context.AppContext
import app.wifi.network.util.LogUtil
import app.wifi.network.util.NotifyPendingIntents
import app.wifi.stat.StatHelper
import com.aandroidyr.exctsfun.ki.R
import com.qq.a.g.JeMZ

class WifiSpeedNotifier(private val dataSource: NetworkData) {
    suspend fun showWifiSpeed() {
        val connectInfo = dataSource.networkApi.value.getConnectInfo()
        dataSource.connectInfo.value = connectInfo
        LogUtil.log("NotifyUtil", "showWifiSpeed: ")
        val context = AppContext.get()
        val notificationBuilder = NotificationCompat.Builder(AppContext.get(), "wifi")
        notificationBuilder.setSmallIcon(R.drawable.scenes_icon_small_launch)
        notificationBuilder.setWhen(System.currentTimeMillis())
        val contentView = RemoteViews(context.packageName, R.layout.scenes_notify_speed)
        contentView.setTextViewText(R.id.speed_name_tv, connectInfo.wifiName)
        // The status text reads as connected only for ConnectType.WIFI; any other type shows the
        // not-connected text.
        contentView.setTextViewText(
            R.id.speed_state_tv,
            if (connectInfo.connectType == ConnectInfo.ConnectType.WIFI) "WiFi已连接" else "WiFi未连接"
        )
        contentView.setOnClickPendingIntent(
            R.id.notify_layout,
            NotifyPendingIntents.getPendingIntent(context, JeMZ.o0O00oO0_3)
        )
        contentView.setOnClickPendingIntent(
            R.id.speed_btn,
            NotifyPendingIntents.getPendingIntent(context, JeMZ.oOOo0000_3)
        )
        notificationBuilder.setCustomContentView(contentView)
        // Not auto-cancelled and marked ongoing, so neither a tap nor a swipe removes it.
        notificationBuilder.setAutoCancel(false)
        notificationBuilder.setOngoing(true)
        val notification = notificationBuilder.build()
        val notificationManager =
            AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1001 means each call replaces the earlier notification rather than adding
        // another.
        notificationManager.notify(1001, notification)
        StatHelper.onEvent("notify_show")
    }
}
