package app.wifi.stat

import app.common.core.stat.StatTracker

object StatHelper {
    fun onEvent(event: String) = StatTracker.onEvent(event)
}
