/*
 * Robolectric tests of LaunchActivity's splash fade, reminder scheduling and network check.
 * start() makes bindService hand back a real ScheduleService binder and pauses frames, so the
 * animation advances only as idle() moves the main looper clock. It then builds a new activity
 * through setup, which runs it through create, start and resume. As a result, any binding and
 * alarm made on resume already exist when a test begins.
 */
package com.ralbevel.gameq.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.notifications.ScheduleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<LaunchActivity> controller;
    private LaunchActivity activity;

    @Before
    public void start() {
        // The host's part: bindService hands over the service's binder
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScheduleService.class),
                Robolectric.setupService(ScheduleService.class).onBind(null));
        // Frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Moves the clock in 10 ms steps and runs due tasks and frames after each step. A value that
     * is not a multiple of 10 rounds up: idle(25) steps at t=0, 10 and 20, which is 30 ms.
     */
    private void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Times add up across calls. At 500 ms the fade has not begun, at 750 ms it is part way, and
     * at 1490 ms it is complete. MainActivity opens between 1490 and 1500 ms, and the launch
     * screen then finishes.
     */
    @Test
    public void splashFadesInThenOpensMainScreen() {
        View logo = activity.findViewById(R.id.launch_logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        idle(500);
        assertEquals(0f, logo.getAlpha(), 0f);
        idle(250);
        assertTrue(logo.getAlpha() > 0f && logo.getAlpha() < 1f);
        idle(740);
        assertEquals(1f, logo.getAlpha(), 0f);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        idle(10);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reminderIsSetTwoDaysAheadAndNotifies() throws Exception {
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_YEAR, 2);
        expected.set(Calendar.HOUR_OF_DAY, 15);
        expected.set(Calendar.MINUTE, 0);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(expected.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);

        // A later resume moves the one alarm.
        controller.pause().resume();
        // Scheduling again reuses the same PendingIntent, so the alarm is replaced rather than
        // doubled.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Sending the alarm's operation delivers the broadcast to NotifyReceiver. Idling lets it
        // run before the first notification is checked for its title and its tap target.
        alarm.operation.send();
        idle(100);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("GameQ", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // Stopping the activity is expected to release the service binding exactly once.
        controller.pause().stop();
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void networkIsAvailableWhenConnecting() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connection that is still being set up already counts as available. Only a missing
        // active network counts as unavailable.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.CONNECTING);
        assertTrue(activity.isNetworkAvailable());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable());
    }
}
