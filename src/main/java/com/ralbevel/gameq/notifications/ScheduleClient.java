/*
 * Lets a caller ask for a reminder time whether or not ScheduleService has connected yet.
 * setAlarmForNotification stores each time in mPending and forwards it at once when the service is
 * connected; otherwise onServiceConnected forwards it when the binding arrives. Call doBindService
 * before expecting delivery and doUnbindService to release the binding.
 */
package com.ralbevel.gameq.notifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Calendar;

public class ScheduleClient {

    private final Context mContext;
    private ScheduleService mBoundService;
    /**
     * Holds what bindService returned, so unbinding is skipped when binding failed, and a second
     * doUnbindService call does nothing.
     */
    private boolean mIsBound;
    // The latest request, carried out (again) on connecting
    private Calendar mPending;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            mBoundService = ((ScheduleService.ServiceBinder) service).getService();
            if (mPending != null) {
                mBoundService.setAlarm(mPending);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // mPending is kept here, so a later reconnect sends the stored time again.
            mBoundService = null;
        }
    };

    public ScheduleClient(Context context) {
        mContext = context;
    }

    public void doBindService() {
        mIsBound = mContext.bindService(new Intent(mContext, ScheduleService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    public void setAlarmForNotification(Calendar c) {
        mPending = c;
        if (mBoundService != null) {
            mBoundService.setAlarm(c);
        }
    }

    public void doUnbindService() {
        if (mIsBound) {
            mContext.unbindService(mConnection);
            mIsBound = false;
        }
    }
}
