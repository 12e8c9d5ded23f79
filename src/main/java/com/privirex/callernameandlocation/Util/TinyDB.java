/*
 * Stores data in the app's default SharedPreferences. setImageTag writes a single string under
 * "imagetag". Lists of PhotoEffect_ContactItem are turned into JSON strings with Gson, joined with
 * a fixed separator into one preference value, and split and parsed back on read.
 */
package com.privirex.callernameandlocation.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class TinyDB {

    private SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String imagetag = "imagetag";
    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Editor kept from construction and used only by setImageTag; commit writes synchronously.
        editor = preferences.edit();
    }

    public void setImageTag(String imgtag) {
        editor.putString(imagetag, imgtag).commit();
    }


    public ArrayList<String> getListString(String key) {
        // A missing key yields "", which TextUtils.split turns into an empty array, so the list
        // comes back empty.
        return new ArrayList<String>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), "‚‗‚")));
    }


    public ArrayList<PhotoEffect_ContactItem> getAdListObject_SaveModel(String key) {
        Gson gson = new Gson();

        ArrayList<String> objStrings = getListString(key);
        ArrayList<PhotoEffect_ContactItem> contactList = new ArrayList<PhotoEffect_ContactItem>();

        for (String jObjString : objStrings) {
            // Each separated piece is parsed back into one PhotoEffect_ContactItem, in stored
            // order.
            PhotoEffect_ContactItem contact = gson.fromJson(jObjString, PhotoEffect_ContactItem.class);
            contactList.add(contact);
        }
        return contactList;
    }


    public void putAdListObject(String key, ArrayList<PhotoEffect_ContactItem> olditem) {
        checkForNullKey(key);
        Gson gson = new Gson();
        ArrayList<String> objStrings = new ArrayList<String>();
        for(PhotoEffect_ContactItem item : olditem){
            objStrings.add(gson.toJson(item));
        }
        putListString(key, objStrings);
    }


    public void putListString(String key, ArrayList<String> stringList) {
        checkForNullKey(key);
        String[] myStringList = stringList.toArray(new String[stringList.size()]);
        // A fresh editor with apply writes the joined string asynchronously.
        preferences.edit().putString(key, TextUtils.join("‚‗‚", myStringList)).apply();
    }


    /**
     * Rejects a null key with NullPointerException before anything is written.
     */
    public void checkForNullKey(String key){
        if (key == null){
            throw new NullPointerException();
        }
    }


}
