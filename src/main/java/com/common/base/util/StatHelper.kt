package com.common.base.util

import app.common.core.stat.StatTracker

object StatHelper {
    fun onEvent(event: String) = StatTracker.onEvent(event)
}
