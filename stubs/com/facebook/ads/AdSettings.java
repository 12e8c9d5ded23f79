package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): the test devices are kept, though no ad is ever served.
 */
public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
