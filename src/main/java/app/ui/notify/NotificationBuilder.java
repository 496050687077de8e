/*
 * Builds the ongoing weather notification and posts it at once. It takes the application context
 * from the shared app component and wraps an implicit launch intent for the app's main page in a
 * PendingIntent. It fills a custom RemoteViews layout with the current alert text and posts the
 * result under a fixed id, so each call replaces the notification on screen instead of adding
 * another. The notification is also returned to the caller.
 */
package app.ui.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.aandroidyr.exctsfun.ki.R;

import app.base.lib.core.di.component.DaggerBaseAppComponent;
import app.base.lib.core.di.holder.ComponentHolder;
import app.base.lib.core.util.log.LogUtils;
import app.ui.feature.weather.data.source.WeatherRepository;

/**
 * Purpose: 天气live通知
 */
public final class NotificationBuilder {

    /**
     * ComponentHolder.baseAppComponent must already hold a Dagger component here, or the cast and
     * the provider lookup fail.
     */
    public final Context getContext() {
        return ((DaggerBaseAppComponent) ComponentHolder.baseAppComponent).applicationProvider.get();
    }

    public final Notification buildNotification() {
        Context context = getContext();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // The action is the package name plus .page.MAIN, so package x.y gives x.y.page.MAIN. Only
        // an activity that declares that action can receive it.
        Intent launchIntent = new Intent(context.getPackageName() + ".page.MAIN");
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT updates the existing PendingIntent that has the same request code
        // instead of making a new one; Android 12 and up require it to be marked immutable.
        PendingIntent pending = PendingIntent.getActivity(context, 33841, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id rich_man must match the channel created below on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rich_man");
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_weather_real);
        views.setTextViewText(R.id.weather_alert, WeatherRepository.getInstance().getAlertText());
        views.setOnClickPendingIntent(R.id.notificationBtn, pending);
        builder.setContent(views);
        builder.setContentTitle(context.getString(com.qq.e.R.string.app_name));
        builder.setSmallIcon(R.drawable.icon_notification);
        builder.setOngoing(true);
        builder.setContentIntent(pending);
        builder.setShowWhen(false);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        Notification notification = builder.build();

        // Creating a channel whose id already exists does not add a second one. Clearing the sound
        // keeps each refresh silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("rich_man",
                    context.getString(com.qq.e.R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(33841, notification);

        LogUtils.debug("notification refreshed");

        return notification;
    }
}
