/*
 * Robolectric tests check the notification posted under id 33841. When a local HTTP server answers
 * the weather URL, it must carry the expected channel, the ongoing flag, the served alert text and
 * an immutable main-page intent. When nothing answers, it must still be posted with an empty
 * alert. Scheduled update work must also end by posting it. Each test reads the result from the
 * shadow NotificationManager, not from anything the builder returns.
 */
package app.ui.notify

import android.app.Notification
import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.aandroidyr.exctsfun.ki.R
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Inflates the notification's custom RemoteViews into a fresh FrameLayout so the weather_alert
     * text can be read; the !! fails the test if that view is absent.
     */
    private fun alertShown(notification: Notification) =
        notification.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.weather_alert)!!.text.toString()

    @Test
    fun buildNotificationShowsTheServedAlertAndOpensMainPage() {
        val url = URL(app.getString(R.string.weather_url))
        // Binds to the host and port of the weather_url resource so the builder's request reaches
        // this server; the context path matches the URL path.
        val server = HttpServer.create(InetSocketAddress(url.host, url.port), 0)
        server.createContext(url.path) { exchange ->
            val body = "暴雨蓝色预警".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            NotificationBuilder().buildNotification()
        } finally {
            // Stopping in finally with zero delay frees the port even when building throws.
            server.stop(0)
        }
        val notification = shadowOf(manager).getNotification(33841)!!
        assertEquals("rich_man", notification.channelId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals("暴雨蓝色预警", alertShown(notification))
        assertEquals("com.aandroidyr.exctsfun.ki.page.MAIN", shadowOf(notification.contentIntent).savedIntent.action)
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
    }

    @Test
    fun buildNotificationPostsWithEmptyAlertWhenServiceIsDown() {
        NotificationBuilder().buildNotification()
        // No server listens here, so the failed fetch must still post the notification with an
        // empty alert.
        assertEquals("", alertShown(shadowOf(manager).getNotification(33841)!!))
    }

    @Test
    fun scheduledUpdateRunsNotifyUpdateWork() {
        // Clearing first makes the later assertNotNull prove that the work itself posted the
        // notification.
        manager.cancelAll()
        NotifyScheduler.scheduleNotifyUpdate(0)
        fun states() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("app:notify:up").get().map { it.state }
        // Polls up to 101 times, idling the main looper and sleeping 50 ms each time (about 5 s),
        // until the unique work has exactly one entry, SUCCEEDED.
        for (i in 0..100) {
            if (states() == listOf(WorkInfo.State.SUCCEEDED)) break
            shadowOf(app.mainLooper).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), states())
        assertNotNull(shadowOf(manager).getNotification(33841))
    }
}
