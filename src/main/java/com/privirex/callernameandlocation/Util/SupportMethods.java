package com.privirex.callernameandlocation.Util;

/**
 * Input helpers of the number history lookup.
 */
public class SupportMethods {

    /**
     * Drops every leading '+' and '0', so "+0919876543210" gives "919876543210".
     */
    public static String removePlusAndZero(String number) {
        int start = 0;
        while (start < number.length() && (number.charAt(start) == '+' || number.charAt(start) == '0')) {
            start++;
        }
        return number.substring(start);
    }

    /**
     * True only for a non-empty string of ASCII digits.
     */
    public static boolean isNumeric(String number) {
        return number.matches("[0-9]+");
    }
}
