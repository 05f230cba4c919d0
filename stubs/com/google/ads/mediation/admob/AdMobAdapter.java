// Stand-in for the Google Mobile Ads SDK: names the network that request extras are for.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK adapter.
 */
public class AdMobAdapter {
}
