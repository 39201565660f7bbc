/*
 * Splash screen: it runs StartupTask on the main thread with the icon and app name views, then
 * schedules finishRunnable two seconds later on a main-looper handler. onDestroy removes that
 * runnable, so it is not left pending after the activity is gone.
 */
package com.BravaTro.Universal.AC.Remote.Control;

import launch.LaunchRunnable;

import app.remote.StartupTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public static final int STATE_IDLE = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LaunchRunnable finishRunnable =
            new LaunchRunnable(this,3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImageView iconView = findViewById(R.id.splashIcon);
        TextView appNameView = findViewById(R.id.splashAppName);
        runOnUiThread(
                new StartupTask(this, iconView, appNameView, STATE_IDLE)
        );

        // 2000L is the delay in milliseconds before finishRunnable runs.
        handler.postDelayed(finishRunnable, 2000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(finishRunnable);
    }
}
