/*
 * Empty class; the annotation silences unused-declaration warnings for it.
 */
package com.privirex.callernameandlocation;

@SuppressWarnings("UnusedDeclaration")
public class DataBindingTriggerClass {}
