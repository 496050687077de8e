/*
 * Plain JUnit checks that checkFishWiFi answers true only after at least 300 ms, and that
 * bytesToHex joins upper-case hex pairs with colons.
 */
package app.wifi.network

import app.wifi.network.api.impl.FishWiFiChecker
import app.wifi.network.util.HexUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilTest {
    @Test
    fun checkFishWiFiIsTrueAfter300Ms() {
        val start = System.nanoTime()
        assertTrue(runBlocking { FishWiFiChecker().checkFishWiFi() })
        assertTrue(System.nanoTime() - start >= 300_000_000)
    }

    @Test
    fun bytesToHexGivesColonSeparatedUpperPairs() {
        // -1 is 0xFF as an unsigned byte, so it renders as FF.
        assertEquals("0A:FF", HexUtil.bytesToHex(byteArrayOf(10, -1)))
        assertEquals("", HexUtil.bytesToHex(byteArrayOf()))
    }
}
