/*
 * Splash screen. After library setup it goes full screen, initializes the Audience Network ads SDK
 * and prepares an interstitial that shows itself once loaded. A Handler posts a task for 2700 ms
 * later that opens Main2Activity, starts the ad load and finishes the splash. onDestroy removes
 * that task.
 */
package com.norlavex.lovegames.lovecheckerpro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import c.c.a.a_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import d.a.a.a.f;

public class MainActivity extends AppCompatActivity {
    public Handler handler;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.a(this, new a_2(), new c.c.a.f.c_2());
        setContentView(R.layout.activity_main);
        // Full-screen splash
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Initializes the ads SDK before any ad object on this or later screens is created or
        // loaded.
        AudienceNetworkAds.initialize(this);
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                MainActivity.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // A Handler made with no arguments in onCreate uses the main thread's looper, so the
        // delayed task runs on the UI thread.
        this.handler = new Handler();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.startActivity(new Intent(MainActivity.this, Main2Activity.class));
                // The load starts only after the next screen is launched; the listener above shows
                // the ad when it arrives.
                MainActivity.this.interstitialAd.loadAd();
                // Finishing removes the splash from the back stack, so Back from the name screen
                // does not return to it.
                MainActivity.this.finish();
            }
        }, 2700);
    }

    @Override
    public void onDestroy() {
        // Leaving the splash before the delay ends cancels the pending start of the name screen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
