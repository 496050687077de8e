package app.base.lib.core.util.log

import app.wifi.network.util.LogUtil

object LogUtils {
    @JvmStatic
    fun debug(message: String) = LogUtil.log("LogUtils", message)
}
