package app.wifi.network.api

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.wifi.context.AppContext
import app.wifi.network.task.ConnectInfo
import app.wifi.network.task.ConnectInfo.ConnectType

/** Reads the device's Wi-Fi and connection state. */
class NetworkApi {
    private val wifiManager = AppContext.get().getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** The scanned networks, or null when Wi-Fi is off. */
    fun getWifiInfoList(): List<ScanResult>? = if (wifiManager.isWifiEnabled) wifiManager.scanResults else null

    fun getConnectInfo(): ConnectInfo {
        val connectivity = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        return when {
            network == null || !network.isConnected -> ConnectInfo("", ConnectType.NONE)
            network.type == ConnectivityManager.TYPE_WIFI ->
                ConnectInfo(wifiManager.connectionInfo.ssid.removeSurrounding("\""), ConnectType.WIFI)
            else -> ConnectInfo("", ConnectType.MOBILE)
        }
    }
}
