package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the state of the ad
 * networks after initialisation.
 */
public interface InitializationStatus {
}
