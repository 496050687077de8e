/*
 * Waits 300 ms without blocking the thread, then always reports true.
 */
package app.wifi.network.api.impl

import kotlinx.coroutines.delay

class FishWiFiChecker {
    suspend fun checkFishWiFi(): Boolean {
        delay(300)
        return true
    }
}
