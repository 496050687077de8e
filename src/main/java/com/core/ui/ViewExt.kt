@file:JvmName("ViewExt")

package com.core.ui

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within 500 ms of the last one it let through. */
fun View.onSingleClick(action: (View) -> Unit) {
    var next = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now >= next) {
            next = now + 500
            action(it)
        }
    }
}
