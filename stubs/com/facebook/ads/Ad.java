package com.facebook.ads;

/**
 * Stand-in for the Facebook SDK (an ad service, not rebuilt here): an ad of the Audience Network.
 */
public interface Ad {
}
