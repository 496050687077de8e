/*
 * Schedules a one-off background refresh of the weather notification and keeps at most one pending
 * under a fixed unique name.
 */
package app.ui.notify;

import com.mc.cpyr.camera.service.NotifyUpdateWork;

import java.util.concurrent.TimeUnit;

import app.base.lib.core.di.component.DaggerBaseAppComponent;
import app.base.lib.core.di.holder.ComponentHolder;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Purpose: 天气live通知的刷新调度。
 */
public final class NotifyScheduler {
    public static final void scheduleNotifyUpdate(long delaySeconds) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NotifyUpdateWork.class);
        // A delay of zero or less sets no initial delay, so the work can run as soon as
        // WorkManager allows.
        if (delaySeconds > 0L) {
            builder = builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
        }
        OneTimeWorkRequest workRequest = builder.build();

        // REPLACE cancels any pending refresh under app:notify:up. Calling with 60 and then with
        // 10 leaves one run, after 10 seconds.
        WorkManager.getInstance(((DaggerBaseAppComponent) ComponentHolder.baseAppComponent).applicationProvider.get())
                .enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
