package com.privirex.callernameandlocation.Dialog;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

/**
 * Saves the number of each added call in preferences so that CallReceiver can pass it to
 * trueCallerScreen.
 */
public class CallService extends InCallService {
    private boolean isMuted = false;
    public boolean show = false;
    public Context context;
    public static CallService callService;
    PreferenceUtils preferenceUtils;


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(context);

    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // The handle's scheme-specific part is the number without the "tel:" prefix. A hidden
        // caller's call has no handle, and its number is stored empty.
        Uri handle = call.getDetails().getHandle();
        String phoneNumber = handle == null ? "" : handle.getSchemeSpecificPart();
        preferenceUtils.setNumber(phoneNumber);
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);

    }

}
