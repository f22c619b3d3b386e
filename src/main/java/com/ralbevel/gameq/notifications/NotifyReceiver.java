/*
 * Turns an incoming broadcast into one reminder notification that reopens LaunchActivity when
 * tapped. It registers the "reminder" channel, builds an immutable PendingIntent aimed at the
 * launch screen and posts the notification, titled with the app name.
 */
package com.ralbevel.gameq.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.activities.LaunchActivity;

public class NotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = context.getString(R.string.app_name);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every broadcast, so it exists before the notification that
        // names it is posted.
        manager.createNotificationChannel(new NotificationChannel("reminder", name, NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, LaunchActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 means each later broadcast replaces the earlier notification instead of
        // adding a second one; auto-cancel removes it once tapped.
        manager.notify(1, new Notification.Builder(context, "reminder")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(name)
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
