/*
 * Fetches the WiFi list through the current network API; a null result leaves the stored list
 * unchanged.
 */
package app.wifi.network.task

class WifiInfoListLoader(private val dataSource: NetworkData) {

    suspend fun loadWifiInfoList() {
        val wifiInfoList = dataSource.networkApi.value.getWifiInfoList()
        if (wifiInfoList != null) {
            dataSource.wifiInfoList.value = wifiInfoList
        }
    }
}
