package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdListener: the callbacks InterstitialAd calls, each
 * doing nothing unless the app overrides it.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
