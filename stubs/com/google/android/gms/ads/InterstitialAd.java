package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Stands in for the Google Mobile Ads SDK's InterstitialAd, with no network and no ad content.
 * loadAd completes later on the main thread, as a network load does, so a listener set just after
 * it still hears onAdLoaded, or onAdFailedToLoad when no ad unit id is set. show() stands for the
 * full-screen ad being shown and then closed by the user: the listener hears onAdClosed later on
 * the main thread.
 */
public class InterstitialAd {

    private final Handler handler;
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener != null) {
                    if (loaded) {
                        listener.onAdLoaded();
                    } else {
                        // 1: an invalid request
                        listener.onAdFailedToLoad(1);
                    }
                }
            }
        });
    }

    public void show() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
