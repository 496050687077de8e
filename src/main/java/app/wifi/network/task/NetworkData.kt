package app.wifi.network.task

import android.net.wifi.ScanResult
import app.wifi.network.api.NetworkApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The Wi-Fi state that the tasks read from the device and share. */
class NetworkData {
    val networkApi = lazy { NetworkApi() }
    val wifiInfoList = MutableStateFlow<List<ScanResult>>(emptyList())
    val connectInfo = MutableStateFlow(ConnectInfo("", ConnectInfo.ConnectType.NONE))
}

class ConnectInfo(val wifiName: String, val connectType: ConnectType) {
    enum class ConnectType { WIFI, MOBILE, NONE }
}
