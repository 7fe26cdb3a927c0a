package com.google.android.gms.ads;

/**
 * Stands in for the Google Mobile Ads SDK's AdRequest: a request that carries nothing, since the
 * stand-in ads load nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
