/*
 * Holds binding property IDs; _all, zero, stands for every property.
 */
package com.privirex.callernameandlocation;

public class BR {
  public static final int _all = 0;
}
