package com.sdk.ads;

import android.app.Application;

/**
 * Application base of apps that embed the SDK. The app's own Application class extends it.
 */
public class SdkController extends Application {
}
