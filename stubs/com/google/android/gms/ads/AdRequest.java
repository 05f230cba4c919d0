// Stand-in for the Google Mobile Ads SDK: a request keeps the extras and test devices it was
// built with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle extras = new Bundle();
    private String testDevices = "";

    @Override
    public String toString() {
        return "extras " + extras + ", test devices" + testDevices;
    }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            request.extras.putBundle(adapter.getName(), networkExtras);
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            request.testDevices += " " + deviceId;
            return this;
        }

        public AdRequest build() {
            // Returns the same request on every call, unlike the SDK, which builds a new one.
            return request;
        }
    }
}
