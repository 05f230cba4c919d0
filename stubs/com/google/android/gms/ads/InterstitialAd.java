// Stand-in for the Google Mobile Ads SDK: an interstitial that logs its requests and showings.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdRequest loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Counts as loaded at once, unlike the SDK, which loads asynchronously.
        loaded = request;
        Log.i("Ads", "interstitial " + adUnitId + " loaded: " + request);
    }

    public void show() {
        Log.i("Ads", "interstitial " + adUnitId + (loaded != null ? " shown" : " not shown: none loaded"));
    }
}
