/*
 * Wraps the private SharedPreferences file "perfutilkey", mainly for one string stored under
 * "number". init must be called on an instance before any getter or setter, because they use the
 * preferences and editor that init creates. Each instance runs init only once. getInstance returns
 * a single shared object, separate from instances made with new.
 */
package com.privirex.callernameandlocation.Dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static final String PREF_UTIL = "perfutilkey";
    private static PreferenceUtils mInstance;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private String number;


    private boolean isInit = false;

    public String getNumber() {
        number = sharedPreferences.getString("number", "");
        return number;
    }

    public void setNumber(String number) {
        editor.putString("number", number);
        // commit writes synchronously, and its boolean result is ignored. Once it returns, any
        // instance reading the same file sees the new number.
        editor.commit();
    }


    public static PreferenceUtils getInstance() {
        if (mInstance == null) {
            mInstance = new PreferenceUtils();
        }
        return mInstance;
    }


    public String getString(String key) {
        // Unlike getNumber, which defaults to "", this returns null for a missing key.
        return sharedPreferences.getString(key, null);
    }

    public void init(Context ctx) {
        if (!isInit) {
            sharedPreferences = ctx.getSharedPreferences(PREF_UTIL, Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            isInit = true;
        }
    }

}
