/*
 * Stores the ad SDK's settings as string pairs in one private SharedPreferences file named by
 * USER_PREFS. Each getter reads one key and falls back to a fixed value, and each setter writes
 * one key through a shared editor and commits at once. The keys are the string fields declared at
 * the top: five AM-numbered slot sets, one FB set and a few flags, while the event-log pair uses
 * an inline literal key. Because every setter commits immediately, no separate save step or call
 * order is needed, and reads that follow a set see the new value.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A typed wrapper around one preferences file. The constructor opens the file and creates the
 * editor but does not keep the Context, so the Context only has to be valid during construction.
 */
public class AppPrefrence {


    /**
     * Name of the backing file. Changing it points every instance at a different file, so all
     * getters would return their defaults until values are written again.
     */
    final String USER_PREFS = "ADS USER PREFS";
    /**
     * Read by every getter. It is assigned once in the constructor and never replaced.
     */
    SharedPreferences appSharedPref;
    /**
     * One editor shared by all setters instead of a fresh edit() per write. Each put is followed
     * straight away by commit, which writes every pending change on this editor, so nothing stays
     * staged between calls.
     */
    SharedPreferences.Editor prefEditor;


    /**
     * Key names, not values. Setters whose parameter shadows one of these fields write with this.X
     * as the key and the parameter as the value. Each key string must stay distinct, since two
     * fields holding the same string would make two accessor pairs share one stored entry.
     * Changing a string leaves values already saved under the old name unreachable.
     */
    String First_Call = "First_Call",
            Ads_On_Off = "ads_show_flag",
            AM_FB_Priority = "AM_FB_Priority",
            AM1_AppID = "AM1_AppID",
            AM1_INTERTITIAL = "AM1_INTERTITIAL",
            AM1_BETA = "AM1_BETA",
            AM1_NATIVE_BIG_HOME = "AM1_NATIVE_BIG_HOME",
            AM1_NATIVE_BANNER_HOME = "AM1_NATIVE_BANNER_HOME",
            AM1_RECT_BIG_HOME = "AM1_RECT_BIG_HOME",
            AM1_Adaptive_Banner = "AM1_Adaptive_Banner",
            AM1_Rewarded_Video = "AM1_Rewarded_Video",
            AM2_AppID = "AM2_AppID",
            AM2_INTERTITIAL = "AM2_INTERTITIAL",
            AM2_BETA = "AM2_BETA",
            AM2_NATIVE_BIG_HOME = "AM2_NATIVE_BIG_HOME",
            AM2_NATIVE_BANNER_HOME = "AM2_NATIVE_BANNER_HOME",
            AM2_RECT_BIG_HOME = "AM2_RECT_BIG_HOME",
            AM2_Adaptive_Banner = "AM2_Adaptive_Banner",
            AM2_Rewarded_Video = "AM2_Rewarded_Video",
            AM3_AppID = "AM3_AppID",
            AM3_INTERTITIAL = "AM3_INTERTITIAL",
            AM3_BETA = "AM3_BETA",
            AM3_NATIVE_BIG_HOME = "AM3_NATIVE_BIG_HOME",
            AM3_NATIVE_BANNER_HOME = "AM3_NATIVE_BANNER_HOME",
            AM3_RECT_BIG_HOME = "AM3_RECT_BIG_HOME",
            AM3_Adaptive_Banner = "AM3_Adaptive_Banner",
            AM3_Rewarded_Video = "AM3_Rewarded_Video",
            AM4_AppID = "AM4_AppID",
            AM4_INTERTITIAL = "AM4_INTERTITIAL",
            AM4_BETA = "AM4_BETA",
            AM4_NATIVE_BIG_HOME = "AM4_NATIVE_BIG_HOME",
            AM4_NATIVE_BANNER_HOME = "AM4_NATIVE_BANNER_HOME",
            AM4_RECT_BIG_HOME = "AM4_RECT_BIG_HOME",
            AM4_Adaptive_Banner = "AM4_Adaptive_Banner",
            AM4_Rewarded_Video = "AM4_Rewarded_Video",
            AM5_AppID = "AM5_AppID",
            AM5_INTERTITIAL = "AM5_INTERTITIAL",
            AM5_BETA = "AM5_BETA",
            AM5_NATIVE_BIG_HOME = "AM5_NATIVE_BIG_HOME",
            AM5_NATIVE_BANNER_HOME = "AM5_NATIVE_BANNER_HOME",
            AM5_RECT_BIG_HOME = "AM5_RECT_BIG_HOME",
            AM5_Adaptive_Banner = "AM5_Adaptive_Banner",
            AM5_Rewarded_Video = "AM_Rewarded_Video",
            FB_AppID = "FB_AppID",
            FB_INTERTITIAL = "FB_INTERTITIAL",
            FB_Native_Banner_HOME = "FB_Native_Banner_HOME",
            FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME",
            FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME",
            FB_BANNER_HOME = "FB_BANNER_HOME",
            First_Time = "First_Time",
            FB_Rewarded_Video = "FB_Rewarded_Video", CF = "CF", CURL = "CURL";

    /**
     * Android hands back the same underlying store for the same file name within a process, so
     * separate AppPrefrence objects see each other's committed writes.
     */
    public AppPrefrence(Context context) {
        // Private, so only this app can read the file.
        appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // The editor is created here once and reused for the instance's whole life.
        prefEditor = appSharedPref.edit();

    }

    /**
     * Returns "yes" until anything is stored under the key. Callers move past that state by
     * storing a different string through setFirst_Call.
     */
    public String getFirst_Call() {
        return appSharedPref.getString(First_Call, "yes");
    }

    /**
     * commit writes synchronously on the calling thread, so a getFirst_Call made right after this
     * returns the stored value.
     */
    public void setFirst_Call(String first_Call) {
        prefEditor.putString(First_Call, first_Call).commit();
    }

    /**
     * Returns "" when unset, so a stored empty string and a missing key read the same.
     */
    public String getCF() {
        return appSharedPref.getString(CF, "");
    }

    /**
     * Stores the argument under key CF for getCF. Passing null removes the entry, after which
     * getCF returns "".
     */
    public void setCF(String ads_On_Off) {
        prefEditor.putString(CF, ads_On_Off).commit();
    }


    /**
     * Same empty-string fallback as getCF; an unset URL and an empty one are indistinguishable
     * here.
     */
    public String getCURL() {
        return appSharedPref.getString(CURL, "");
    }

    /**
     * Writes under key CURL, paired with getCURL.
     */
    public void setCURL(String ads_On_Off) {
        prefEditor.putString(CURL, ads_On_Off).commit();
    }

    /**
     * The stored key string is "ads_show_flag", not the field's name, so that is the entry visible
     * in the preferences file.
     */
    public String getAds_On_Off() {
        return appSharedPref.getString(Ads_On_Off, "");
    }

    /**
     * Pairs with getAds_On_Off through the "ads_show_flag" key.
     */
    public void setAds_On_Off(String ads_On_Off) {
        prefEditor.putString(Ads_On_Off, ads_On_Off).commit();
    }

    /**
     * Returns "" until setAM_FB_Priority has stored a value.
     */
    public String getAM_FB_Priority() {
        return appSharedPref.getString(AM_FB_Priority, "");
    }

    /**
     * this. selects the key field because the parameter shadows it. Without it the value would be
     * written under a key equal to itself and the getter would never see it.
     */
    public void setAM_FB_Priority(String AM_FB_Priority) {
        prefEditor.putString(this.AM_FB_Priority, AM_FB_Priority).commit();
    }

    /**
     * The FB getters from here through getFB_Rewarded_Video all fall back to "", so an unset unit
     * and an empty one look alike to callers.
     */
    public String getFB_BANNER_HOME() {
        return appSharedPref.getString(FB_BANNER_HOME, "");
    }

    public String getFB_RECT_BIG_HOME() {
        return appSharedPref.getString(FB_RECT_BIG_HOME, "");
    }

    public String getFB_INTERTITIAL() {
        return appSharedPref.getString(FB_INTERTITIAL, "");
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString(FB_Native_Banner_HOME, "");
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString(FB_NATIVE_BIG_HOME, "");
    }

    public String getFB_Rewarded_Video() {
        return appSharedPref.getString(FB_Rewarded_Video, "");
    }

    /**
     * Unlike the other FB getters, this falls back to the fixed literal "YOUR_FB_APP_ID" rather
     * than "". A caller testing for an empty string will therefore not detect an unset id.
     */
    public String getFB_AppID() {
        return appSharedPref.getString(FB_AppID, "YOUR_FB_APP_ID");
    }

    /**
     * this.FB_AppID is the key; the parameter is the value.
     */
    public void setFB_AppID(String FB_AppID) {
        prefEditor.putString(this.FB_AppID, FB_AppID).commit();
    }

    /**
     * Writes the key read by getFB_Rewarded_Video.
     */
    public void setFB_Rewarded_Video(String FB_Rewarded_Video) {
        prefEditor.putString(this.FB_Rewarded_Video, FB_Rewarded_Video).commit();
    }

    /**
     * Falls back to "No", capitalised, while getFirst_Call falls back to lower-case "yes". Callers
     * comparing these strings must match the exact case.
     */
    public String getFirst_Time() {
        return appSharedPref.getString(First_Time, "No");
    }

    /**
     * Commits at once, so the next getFirst_Time returns this value.
     */
    public void setFirst_Time(String first_Time) {
        prefEditor.putString(First_Time, first_Time).commit();
    }

    /**
     * The FB setters from here on each pair with the getter of the same suffix through the shared
     * key field.
     */
    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        prefEditor.putString(this.FB_BANNER_HOME, FB_BANNER_HOME).commit();
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        prefEditor.putString(this.FB_RECT_BIG_HOME, FB_RECT_BIG_HOME).commit();
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        prefEditor.putString(this.FB_Native_Banner_HOME, FB_Native_Banner_HOME).commit();
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        prefEditor.putString(this.FB_INTERTITIAL, FB_INTERTITIAL).commit();
    }


    /**
     * Last FB setter; the FB set has no BETA or Adaptive_Banner entries.
     */
    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        prefEditor.putString(this.FB_NATIVE_BIG_HOME, FB_NATIVE_BIG_HOME).commit();
    }

    /**
     * The AM1 getters fall back to "" except getAM1_AppID.
     */
    public String getAM1_Adaptive_Banner() {
        return appSharedPref.getString(AM1_Adaptive_Banner, "");
    }

    public String getAM1_RECT_BIG_HOME() {
        return appSharedPref.getString(AM1_RECT_BIG_HOME, "");
    }

    /**
     * Pairs with getAM1_INTERTITIAL through key "AM1_INTERTITIAL".
     */
    public void setAM1_INTERTITIAL(String AM1_INTERTITIAL) {
        prefEditor.putString(this.AM1_INTERTITIAL, AM1_INTERTITIAL).commit();
    }

    public String getAM1_INTERTITIAL() {
        return appSharedPref.getString(AM1_INTERTITIAL, "");
    }

    public String getAM1_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM1_NATIVE_BANNER_HOME, "");
    }

    public void setAM1_NATIVE_BANNER_HOME(String AM1_NATIVE_BANNER_HOME) {
        prefEditor.putString(this.AM1_NATIVE_BANNER_HOME, AM1_NATIVE_BANNER_HOME).commit();
    }

    public String getAM1_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM1_NATIVE_BIG_HOME, "");
    }

    public String getAM1_Rewarded_Video() {
        return appSharedPref.getString(AM1_Rewarded_Video, "");
    }

    /**
     * Stored value replaces the literal that getAM1_AppID returns when the key is unset.
     */
    public void setAM1_AppID(String AM1_AppID) {
        prefEditor.putString(this.AM1_AppID, AM1_AppID).commit();
    }

    /**
     * Falls back to a fixed non-empty id string, the same literal used by the AM3, AM4 and AM5
     * AppID getters. A caller cannot tell from the result whether an id was ever stored.
     */
    public String getAM1_AppID() {
        return appSharedPref.getString(AM1_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    /**
     * Despite the trailing 1 in its name, this writes the exact key that getAM1_Rewarded_Video
     * reads.
     */
    public void setAM1_Rewarded_Video1(String AM1_Rewarded_Video) {
        prefEditor.putString(this.AM1_Rewarded_Video, AM1_Rewarded_Video).commit();
    }

    public void setAM1_Adaptive_Banner(String AM1_Adaptive_Banner) {
        prefEditor.putString(this.AM1_Adaptive_Banner, AM1_Adaptive_Banner).commit();
    }

    public void setAM1_RECT_BIG_HOME(String AM1_RECT_BIG_HOME) {
        prefEditor.putString(this.AM1_RECT_BIG_HOME, AM1_RECT_BIG_HOME).commit();
    }


    public void setAM1_NATIVE_BIG_HOME(String AM1_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM1_NATIVE_BIG_HOME, AM1_NATIVE_BIG_HOME).commit();
    }


    /**
     * Returns "" until setAM1_BETA stores a value.
     */
    public String getAM1_BETA() {
        return appSharedPref.getString(AM1_BETA, "");
    }

    /**
     * Commits immediately, like every setter in the class.
     */
    public void setAM1_BETA(String AM1_BETA) {
        prefEditor.putString(this.AM1_BETA, AM1_BETA).commit();
    }

    /**
     * AM2 setters each write the key of the AM2 field they are named after.
     */
    public void setAM2_AppID(String AM2_AppID) {
        prefEditor.putString(this.AM2_AppID, AM2_AppID).commit();
    }

    public void setAM2_Adaptive_Banner(String AM2_Adaptive_Banner) {
        prefEditor.putString(this.AM2_Adaptive_Banner, AM2_Adaptive_Banner).commit();
    }

    public void setAM2_RECT_BIG_HOME(String AM2_RECT_BIG_HOME) {
        prefEditor.putString(this.AM2_RECT_BIG_HOME, AM2_RECT_BIG_HOME).commit();
    }


    public void setAM2_INTERTITIAL(String AM2_INTERTITIAL) {
        prefEditor.putString(this.AM2_INTERTITIAL, AM2_INTERTITIAL).commit();
    }


    public void setAM2_NATIVE_BIG_HOME(String AM2_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM2_NATIVE_BIG_HOME, AM2_NATIVE_BIG_HOME).commit();
    }


    /**
     * AM2 getters fall back to "".
     */
    public String getAM2_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM2_NATIVE_BANNER_HOME, "");
    }

    public void setAM2_NATIVE_BANNER_HOME(String AM2_NATIVE_BANNER_HOME) {
        prefEditor.putString(this.AM2_NATIVE_BANNER_HOME, AM2_NATIVE_BANNER_HOME).commit();
    }


    public String getAM2_BETA() {
        return appSharedPref.getString(AM2_BETA, "");
    }

    public void setAM2_BETA(String AM2_BETA) {
        prefEditor.putString(this.AM2_BETA, AM2_BETA).commit();
    }

    public String getAM2_Adaptive_Banner() {
        return appSharedPref.getString(AM2_Adaptive_Banner, "");
    }

    public String getAM2_RECT_BIG_HOME() {
        return appSharedPref.getString(AM2_RECT_BIG_HOME, "");
    }

    public String getAM2_INTERTITIAL() {
        return appSharedPref.getString(AM2_INTERTITIAL, "");
    }

    public String getAM2_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM2_NATIVE_BIG_HOME, "");
    }

    /**
     * Reads key "AM2_Rewarded_Video".
     */
    public String getAM2_Rewarded_Video() {
        return appSharedPref.getString(AM2_Rewarded_Video, "");
    }

    /**
     * Same fixed non-empty fallback id as the AM1, AM4 and AM5 AppID getters.
     */
    public String getAM3_AppID() {
        return appSharedPref.getString(AM3_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    /**
     * Writes "AM3_Rewarded_Video", the key read by getAM3_Rewarded_Video.
     */
    public void setAM3_Rewarded_Video1(String AM3_Rewarded_Video) {
        prefEditor.putString(this.AM3_Rewarded_Video, AM3_Rewarded_Video).commit();
    }

    /**
     * Overrides the literal that getAM3_AppID returns when the key is unset.
     */
    public void setAM3_AppID(String AM3_AppID) {
        prefEditor.putString(this.AM3_AppID, AM3_AppID).commit();
    }


    public String getAM3_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM3_NATIVE_BANNER_HOME, "");
    }

    public void setAM3_NATIVE_BANNER_HOME(String AM3_NATIVE_BANNER_HOME) {
        prefEditor.putString(this.AM3_NATIVE_BANNER_HOME, AM3_NATIVE_BANNER_HOME).commit();
    }


    public void setAM3_Adaptive_Banner(String AM3_Adaptive_Banner) {
        prefEditor.putString(this.AM3_Adaptive_Banner, AM3_Adaptive_Banner).commit();
    }

    public void setAM3_RECT_BIG_HOME(String AM3_RECT_BIG_HOME) {
        prefEditor.putString(this.AM3_RECT_BIG_HOME, AM3_RECT_BIG_HOME).commit();
    }


    public void setAM3_INTERTITIAL(String AM3_INTERTITIAL) {
        prefEditor.putString(this.AM3_INTERTITIAL, AM3_INTERTITIAL).commit();
    }


    public void setAM3_NATIVE_BIG_HOME(String AM3_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM3_NATIVE_BIG_HOME, AM3_NATIVE_BIG_HOME).commit();
    }


    /**
     * Returns "" until setAM3_BETA stores a value.
     */
    public String getAM3_BETA() {
        return appSharedPref.getString(AM3_BETA, "");
    }

    public void setAM3_BETA(String AM3_BETA) {
        prefEditor.putString(this.AM3_BETA, AM3_BETA).commit();
    }

    public String getAM3_Adaptive_Banner() {
        return appSharedPref.getString(AM3_Adaptive_Banner, "");
    }

    public String getAM3_RECT_BIG_HOME() {
        return appSharedPref.getString(AM3_RECT_BIG_HOME, "");
    }

    public String getAM3_INTERTITIAL() {
        return appSharedPref.getString(AM3_INTERTITIAL, "");
    }

    public String getAM3_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM3_NATIVE_BIG_HOME, "");
    }

    /**
     * Reads the key written by setAM3_Rewarded_Video1.
     */
    public String getAM3_Rewarded_Video() {
        return appSharedPref.getString(AM3_Rewarded_Video, "");
    }


    /**
     * Falls back to the same fixed id literal as the other numbered AppID getters.
     */
    public String getAM4_AppID() {
        return appSharedPref.getString(AM4_AppID, "ca-app-pub-3940256099942544~3347511713");
    }

    /**
     * Writes "AM4_Rewarded_Video", read back by getAM4_Rewarded_Video.
     */
    public void setAM4_Rewarded_Video1(String AM4_Rewarded_Video) {
        prefEditor.putString(this.AM4_Rewarded_Video, AM4_Rewarded_Video).commit();
    }

    public void setAM4_AppID(String AM4_AppID) {
        prefEditor.putString(this.AM4_AppID, AM4_AppID).commit();
    }

    public void setAM4_Adaptive_Banner(String AM4_Adaptive_Banner) {
        prefEditor.putString(this.AM4_Adaptive_Banner, AM4_Adaptive_Banner).commit();
    }

    public String getAM4_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM4_NATIVE_BANNER_HOME, "");
    }

    public void setAM4_RECT_BIG_HOME(String AM4_RECT_BIG_HOME) {
        prefEditor.putString(this.AM4_RECT_BIG_HOME, AM4_RECT_BIG_HOME).commit();
    }

    public void setAM4_NATIVE_BANNER_HOME(String AM4_NATIVE_BANNER_HOME) {
        prefEditor.putString(this.AM4_NATIVE_BANNER_HOME, AM4_NATIVE_BANNER_HOME).commit();
    }

    public void setAM4_INTERTITIAL(String AM4_INTERTITIAL) {
        prefEditor.putString(this.AM4_INTERTITIAL, AM4_INTERTITIAL).commit();
    }


    public void setAM4_NATIVE_BIG_HOME(String AM4_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM4_NATIVE_BIG_HOME, AM4_NATIVE_BIG_HOME).commit();
    }


    /**
     * AM4 getters other than getAM4_AppID fall back to "".
     */
    public String getAM4_BETA() {
        return appSharedPref.getString(AM4_BETA, "");
    }

    public void setAM4_BETA(String AM4_BETA) {
        prefEditor.putString(this.AM4_BETA, AM4_BETA).commit();
    }

    public String getAM4_Adaptive_Banner() {
        return appSharedPref.getString(AM4_Adaptive_Banner, "");
    }

    public String getAM4_RECT_BIG_HOME() {
        return appSharedPref.getString(AM4_RECT_BIG_HOME, "");
    }

    public String getAM4_INTERTITIAL() {
        return appSharedPref.getString(AM4_INTERTITIAL, "");
    }

    public String getAM4_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM4_NATIVE_BIG_HOME, "");
    }

    public String getAM4_Rewarded_Video() {
        return appSharedPref.getString(AM4_Rewarded_Video, "");
    }


    /**
     * Falls back to the shared fixed id literal when nothing is stored.
     */
    public String getAM5_AppID() {
        return appSharedPref.getString(AM5_AppID, "ca-app-pub-3940256099942544~3347511713");
    }


    /**
     * The key held in AM5_Rewarded_Video is the string "AM_Rewarded_Video", without the digit.
     * getAM5_Rewarded_Video reads that same string, so the pair stays consistent.
     */
    public void setAM5_Rewarded_Video1(String AM5_Rewarded_Video) {
        prefEditor.putString(this.AM5_Rewarded_Video, AM5_Rewarded_Video).commit();
    }

    public String getAM5_NATIVE_BANNER_HOME() {
        return appSharedPref.getString(AM5_NATIVE_BANNER_HOME, "");
    }

    public void setAM5_NATIVE_BANNER_HOME(String AM5_NATIVE_BANNER_HOME) {
        prefEditor.putString(this.AM5_NATIVE_BANNER_HOME, AM5_NATIVE_BANNER_HOME).commit();
    }


    public void setAM5_AppID(String AM5_AppID) {
        prefEditor.putString(this.AM5_AppID, AM5_AppID).commit();
    }

    public void setAM5_Adaptive_Banner(String AM5_Adaptive_Banner) {
        prefEditor.putString(this.AM5_Adaptive_Banner, AM5_Adaptive_Banner).commit();
    }

    public void setAM5_RECT_BIG_HOME(String AM5_RECT_BIG_HOME) {
        prefEditor.putString(this.AM5_RECT_BIG_HOME, AM5_RECT_BIG_HOME).commit();
    }

    public void setAM5_INTERTITIAL(String AM5_INTERTITIAL) {
        prefEditor.putString(this.AM5_INTERTITIAL, AM5_INTERTITIAL).commit();
    }


    public void setAM5_NATIVE_BIG_HOME(String AM5_NATIVE_BIG_HOME) {
        prefEditor.putString(this.AM5_NATIVE_BIG_HOME, AM5_NATIVE_BIG_HOME).commit();
    }


    /**
     * Returns "" until setAM5_BETA stores a value.
     */
    public String getAM5_BETA() {
        return appSharedPref.getString(AM5_BETA, "");
    }

    public void setAM5_BETA(String AM5_BETA) {
        prefEditor.putString(this.AM5_BETA, AM5_BETA).commit();
    }

    public String getAM5_Adaptive_Banner() {
        return appSharedPref.getString(AM5_Adaptive_Banner, "");
    }

    public String getAM5_RECT_BIG_HOME() {
        return appSharedPref.getString(AM5_RECT_BIG_HOME, "");
    }

    public String getAM5_INTERTITIAL() {
        return appSharedPref.getString(AM5_INTERTITIAL, "");
    }

    public String getAM5_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM5_NATIVE_BIG_HOME, "");
    }

    /**
     * Reads "AM_Rewarded_Video", the key written by setAM5_Rewarded_Video1.
     */
    public String getAM5_Rewarded_Video() {
        return appSharedPref.getString(AM5_Rewarded_Video, "");
    }


    /**
     * The key is an inline literal rather than a field, so this getter and setGenarateEventLog
     * must keep the identical spelling "GenarateEventLog". An unset entry reads as "".
     */
    public String getGenarateEventLog() {
        return appSharedPref.getString("GenarateEventLog", "");
    }

    /**
     * Commits straight away through the shared editor. Storing null removes the entry, so the next
     * read returns "".
     */
    public void setGenarateEventLog(String GenarateEventLog) {
        prefEditor.putString("GenarateEventLog", GenarateEventLog).commit();
    }

}
