/*
 * Bound service whose one job is arming a device-waking, wall-clock alarm that broadcasts to
 * NotifyReceiver at the given Calendar time. Clients get the running instance through
 * ServiceBinder.getService and call setAlarm on it directly in the same process.
 */
package com.ralbevel.gameq.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Calendar;

public class ScheduleService extends Service {

    public class ServiceBinder extends Binder {
        ScheduleService getService() {
            return ScheduleService.this;
        }
    }

    /**
     * One binder serves the service's whole life and is handed to every client that binds.
     */
    private final IBinder mBinder = new ServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // The same PendingIntent each time, so a later call moves the one alarm
    public void setAlarm(Calendar c) {
        PendingIntent intent = PendingIntent.getBroadcast(this, 0, new Intent(this, NotifyReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), intent);
    }
}
