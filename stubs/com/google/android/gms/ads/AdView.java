// Stand-in for the Google Mobile Ads SDK: a banner that logs its request and shows as a solid bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner " + adUnitId + " loaded: " + request);
        // Fetches nothing, unlike the SDK; it only logs and paints dark gray.
        setBackgroundColor(Color.DKGRAY);
    }

    public void destroy() {
        Log.i("Ads", "banner " + adUnitId + " destroyed");
    }
}
