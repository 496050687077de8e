package app.ui.notify;

import android.app.Application;

import com.mc.cpyr.camera.service.NotifyUpdateWork;

import java.util.concurrent.TimeUnit;

import app.base.lib.core.di.component.BaseAppComponent;
import app.base.lib.core.di.component.DaggerBaseAppComponent;
import app.base.lib.core.di.holder.ComponentHolder;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

/**
 * Purpose: 天气live通知的刷新调度。
 */
public final class NotifyScheduler {
    /**
     * Schedules one notification refresh; a delay of zero or less runs it with no initial delay.
     */
    public static final void scheduleNotifyUpdate(long delaySeconds) {
        WorkRequest.Builder<?, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NotifyUpdateWork.class);
        if (delaySeconds > 0L) {
            builder = (OneTimeWorkRequest.Builder) builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS);
        }
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder
                .build();

        BaseAppComponent component = ComponentHolder.baseAppComponent;
        // REPLACE under a fixed unique name means a newer call cancels any pending refresh, so at
        // most one stays queued.
        WorkManagerImpl.getInstance((Application) ((DaggerBaseAppComponent) component).applicationProvider.get())
                .enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.REPLACE, workRequest);
    }
}
