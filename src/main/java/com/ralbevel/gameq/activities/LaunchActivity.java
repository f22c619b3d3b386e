/*
 * Splash screen that fades in the logo, binds a ScheduleClient and, after a fixed delay, opens the
 * next screen and finishes itself. The boolean resource multi_app picks AppsActivity or
 * MainActivity as the next screen. Each time the activity resumes, it asks the client to set a
 * notification alarm for 15:00 two days ahead. The client is unbound when the activity stops.
 */
package com.ralbevel.gameq.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralbevel.gameq.App;
import com.ralbevel.gameq.R;
import com.ralbevel.gameq.notifications.ScheduleClient;

import java.util.Calendar;

public class LaunchActivity extends AppCompatActivity {

    // Splash Screen timer
    private long SPLASH_SCREEN_DELAY = 1500;
    private SharedPreferences mPrefs;
    private InterstitialAd mInterstitialAd;
    private ScheduleClient scheduleClient;
    private LinearLayout logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        mPrefs = getSharedPreferences(App.PREFS_NAME, MODE_PRIVATE);
        logo = findViewById(R.id.launch_logo);

        // Alpha is zeroed before the view is made visible, so the logo never shows at full
        // opacity. It waits 500 ms, then fades in over 500 ms, and is fully shown at 1000 ms,
        // before the 1500 ms handoff.
        logo.setAlpha(0);
        logo.setVisibility(View.VISIBLE);
        logo.animate().setDuration(500).alpha(1).setStartDelay(500).start();

        scheduleClient = new ScheduleClient(this);
        scheduleClient.doBindService();


        // Open the next screen once the splash delay has passed
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startNextActivity();
                // Finishing after starting the next screen removes the splash from the back stack,
                // so Back does not return to it.
                finish();
            }
        }, SPLASH_SCREEN_DELAY);

    }

    private void startNextActivity() {
        if (getResources().getBoolean(R.bool.multi_app)) {
            startActivity(new Intent(this, AppsActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    private void updateNotificationTime() {
        // Only the hour and minute are overwritten; seconds and milliseconds keep the current
        // values. For example, a resume on Monday at 09:30 yields Wednesday at 15:00. Adding to
        // DAY_OF_YEAR rolls over month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 2);
        c.set(Calendar.HOUR_OF_DAY, 15);
        c.set(Calendar.MINUTE, 0);

        scheduleClient.setAlarmForNotification(c);
    }

    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null is checked first. A
        // connection that is still being established also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume moves the alarm forward, so it is always two days after the
        // latest visit.
        updateNotificationTime();
    }

    @Override
    protected void onStop() {
        if (scheduleClient != null) {
            scheduleClient.doUnbindService();
        }
        super.onStop();
    }
}
