package com.mc.cpyr.camera.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.notify.NotificationBuilder

/** Rebuilds the weather notification. */
class NotifyUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NotificationBuilder().buildNotification()
        return Result.success()
    }
}
