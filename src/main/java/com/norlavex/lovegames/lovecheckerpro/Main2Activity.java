/*
 * Name-entry screen. It connects the two name fields and the submit view to NameClickListener and
 * adds a banner ad. It also builds an interstitial ad that shows itself whenever a load finishes.
 * Its static fields carry the formatted names and the score from the listener to Main3Activity,
 * and they belong to the process, not to one activity instance.
 */
package com.norlavex.lovegames.lovecheckerpro;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.NameClickListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Main2Activity extends AppCompatActivity {
    /**
     * Written by NameClickListener before Main3Activity starts. Because they are static, they keep
     * the last result until the next submit overwrites them.
     */
    public static String firstName;
    public static String percentText;
    public static String resultText;
    public static String secondName;
    public AdView bannerAd;
    public EditText femaleInput;
    public InterstitialAd interstitialAd;
    public EditText maleInput;
    public TextView submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        this.maleInput = findViewById(R.id.male);
        this.femaleInput = findViewById(R.id.female);
        this.submitButton = findViewById(R.id.btn);
        // The listener holds this activity so it can read both inputs and start the result screen.
        this.submitButton.setOnClickListener(new NameClickListener(this));
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // This activity never loads the ad itself; only a submit does, so the ad appears only
        // after a valid submit.
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Main2Activity.this.interstitialAd.show();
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
        // The banner is placed in its container before loading so it has somewhere to render.
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
    }
}
