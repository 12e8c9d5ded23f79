/*
 * Handles call events delivered through the PhonecallReceiver callbacks. When a call starts, it
 * only prepares PreferenceUtils. When an incoming or outgoing call ends, or a call is missed, it
 * launches trueCallerScreen with a "State" extra ("Incomming", "Outgoing" or "MissCall") and a
 * "UPhone" extra. "UPhone" is taken from the number stored in preferences, which
 * CallService.onCallAdded writes, not from the callback's own number argument, so the screen shows
 * whatever was last saved there, or "" if nothing was.
 */
package com.privirex.callernameandlocation.Dialog;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

public  class CallReceiver extends PhonecallReceiver {

    @Override
    protected void onIncomingCallStarted(Context ctx, String number, Date start) {
        // A new instance is made on each call instead of using getInstance, so init must run on it
        // before getNumber, which reads the SharedPreferences set up in init.
        PreferenceUtils preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(ctx);
    }


    @Override
    protected void onOutgoingCallStarted(Context ctx, String number, Date start) {
        PreferenceUtils preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(ctx);
    }


    @Override
    protected void onIncomingCallEnded(final Context ctx, String number, Date start, Date end) {
        PreferenceUtils preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(ctx);

        Intent intent = new Intent(ctx, trueCallerScreen.class);
        // trueCallerScreen reads "State" but discards its value, so only "UPhone" changes what the
        // screen shows.
        intent.putExtra("State", "Incomming");
        intent.putExtra("UPhone", preferenceUtils.getNumber());
        // NEW_TASK is needed because a receiver context is not an activity. Combined with
        // CLEAR_TASK, it clears any existing task for the screen, so a new instance starts on its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }


    @Override
    protected void onOutgoingCallEnded(final Context ctx, String number, Date start, Date end) {
        PreferenceUtils preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(ctx);

        Intent intent = new Intent(ctx, trueCallerScreen.class);
        intent.putExtra("State", "Outgoing");
        intent.putExtra("UPhone", preferenceUtils.getNumber());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }


    @Override
    protected void onMissedCall(final Context ctx, String number, Date start) {
        PreferenceUtils preferenceUtils = new PreferenceUtils();
        preferenceUtils.init(ctx);

        Intent intent = new Intent(ctx, trueCallerScreen.class);
        intent.putExtra("State", "MissCall");
        intent.putExtra("UPhone", preferenceUtils.getNumber());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

}
