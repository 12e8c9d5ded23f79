/*
 * Holds three static int counters, each starting at zero, shared by any code in the process.
 */
package com.privirex.callernameandlocation.Util;

public class PhotoEffect_Glob {
    public static int backgroundcount=0;
    public static int contactcount=0;
    public static int dialpad_contactcount=0;
}
