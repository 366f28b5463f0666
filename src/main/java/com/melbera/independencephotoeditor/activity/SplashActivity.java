package com.melbera.independencephotoeditor.activity;

import app.listeners.SplashAdCallback;
import app.listeners.SplashContinueTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.melbera.independencephotoeditor.R;

import db.As;
import db.Ks;
import db.hs;
import db.lz;

/**
 * Launcher. It loads its ad the way the start screen builds its loader, with SplashAdCallback;
 * SPLASH_DELAY ms later SplashContinueTask opens the start screen if the ad became ready, or
 * backs out.
 */
public class SplashActivity extends AppCompatActivity {
    public static final long SPLASH_DELAY = 3000;
    public boolean adReady = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Ks adLoaderBuilder = As.a.c.a(this, getString(R.string.admob_native_ad), new lz());
        adLoaderBuilder.a(new hs(new SplashAdCallback(this)));
        new Ha.b_2(this, adLoaderBuilder.xa()).a(new Ha.c_2.a_2().a());

        handler.postDelayed(new SplashContinueTask(this), SPLASH_DELAY);
    }

    public static void proceedAfterAd(SplashActivity activity) {
        activity.adReady = true;
    }

    /** Drops the splash's pending work before it leaves. */
    public static void finishSplash(SplashActivity activity) {
        activity.handler.removeCallbacksAndMessages(null);
    }
}
