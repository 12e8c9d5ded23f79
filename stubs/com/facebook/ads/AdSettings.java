package com.facebook.ads;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): no ad is ever served, so test
 * devices need no setting.
 */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
