package app.common.core.stat

import android.util.Log

/** Statistics events; no analytics service is part of this app, so each event is logged. */
object StatTracker {
    fun onEvent(event: String) {
        Log.i("stat", event)
    }
}
