/*
 * Callback that receives a chosen contact's name and number.
 */
package com.privirex.callernameandlocation.Util;

public interface PhotoEffect_ContactSelectedClick {
    public void oncontactselected(String name, String number);
}
