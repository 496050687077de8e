/*
 * Formats bytes as uppercase two-digit hex pairs separated by colons.
 */
package app.wifi.network.util

import java.util.Locale

object HexUtil {
    fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            var tmp = Integer.toHexString(bytes[i].toInt())
            if (tmp.length == 1) tmp = "0$tmp"
            // Negative bytes sign-extend to eight hex digits (for example, -1 gives ffffffff), so
            // only the last two are kept.
            if (tmp.length > 2) tmp = tmp.substring(tmp.length - 2, tmp.length)
            sb.append(tmp.uppercase(Locale.getDefault()))
            if (i < bytes.size - 1) sb.append(':')
        }
        return sb.toString()
    }
}
