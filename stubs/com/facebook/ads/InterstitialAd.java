// Stand-in for the ad SDK's interstitial: loading tells the listener it loaded, showing tells it
// the ad was displayed; nothing is fetched or drawn.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This fires synchronously, unlike the real SDK, which fetches asynchronously and can
        // report onError.
        this.listener.onAdLoaded(this);
    }

    public void show() {
        this.listener.onInterstitialDisplayed(this);
    }
}
