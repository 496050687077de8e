/*
 * Robolectric tests set a shadowed active network and then read what WifiSpeedNotifier posts as
 * notification 1001. They check the SSID and connection-state texts, the connection recorded in
 * NetworkData, a notify_show log under tag stat, and the button's PendingIntent. A separate test
 * checks that WifiInfoListLoader copies scan results into NetworkData and keeps them when WiFi is
 * later turned off. JUnit builds a new class instance per test, so each test starts with its own
 * NetworkData.
 */
package app.wifi.network.task

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.widget.FrameLayout
import android.widget.TextView
import com.aandroidyr.exctsfun.ki.R
import com.qq.a.g.JeMZ
import com.qq.i.cqq.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class WifiTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(WifiManager::class.java)!!
    private val data = NetworkData()

    /** Makes the active network of the given type, then shows the speed notification; gives its texts. */
    private fun showOn(type: Int): List<String> {
        // The network type alone picks the notifier's connected or not-connected branch, since the
        // detailed state is CONNECTED in every case.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
        runBlocking { WifiSpeedNotifier(data).showWifiSpeed() }
        val view = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)!!
            .contentView.apply(app, FrameLayout(app))
        // Name first, then state, so index 1 is the connection-state text.
        return listOf(R.id.speed_name_tv, R.id.speed_state_tv).map { view.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun speedNotificationShowsConnectedWifi() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home-5G")
        // The SSID must be set on the shadow WifiManager before showOn, because the notifier reads
        // it while building.
        shadowOf(wifiManager).setConnectionInfo(info)
        assertEquals(listOf("Home-5G", "WiFi已连接"), showOn(ConnectivityManager.TYPE_WIFI))
        assertEquals("Home-5G", data.connectInfo.value.wifiName)
        assertEquals(ConnectInfo.ConnectType.WIFI, data.connectInfo.value.connectType)
        assertTrue(ShadowLog.getLogsForTag("stat").any { it.msg == "notify_show" })
        // The button's intent exists, made immutable.
        val flags = PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        // FLAG_NO_CREATE makes getActivity return null rather than create one, so non-null proves
        // the notifier already registered a PendingIntent with this request code and a matching
        // LaunchActivity intent.
        assertNotNull(PendingIntent.getActivity(app, JeMZ.oOOo0000_3, Intent(app, LaunchActivity::class.java), flags))
    }

    @Test
    fun speedNotificationShowsNotConnectedOnMobile() {
        // No connection info is set here; only the mobile type drives the state text.
        assertEquals("WiFi未连接", showOn(ConnectivityManager.TYPE_MOBILE)[1])
    }

    @Test
    fun wifiListTakesTheScanAndKeepsItWhenWifiIsOff() {
        // One WPA2 network at -50 dBm on 2412 MHz.
        val scan = listOf(ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[WPA2]", -50, 2412))
        wifiManager.isWifiEnabled = true
        shadowOf(wifiManager).setScanResults(scan)
        runBlocking { WifiInfoListLoader(data).loadWifiInfoList() }
        assertEquals(scan, data.wifiInfoList.value)
        wifiManager.isWifiEnabled = false
        runBlocking { WifiInfoListLoader(data).loadWifiInfoList() }
        // The load with WiFi disabled must leave the earlier list in place instead of clearing it.
        assertEquals(scan, data.wifiInfoList.value)
    }
}
