/*
 * Immutable record of one logged call: the number, the caller's name and the call's date and time,
 * all kept as strings exactly as passed to the constructor, with no parsing or checks.
 */
package com.privirex.callernameandlocation;

/**
 * One row of DBAdapter's CallLog table.
 */
public class CallLogModel {
    private final String phoneNumber;
    private final String callerName;
    private final String callDateTime;

    public CallLogModel(String phoneNumber, String callerName, String callDateTime) {
        this.phoneNumber = phoneNumber;
        this.callerName = callerName;
        this.callDateTime = callDateTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getCallDateTime() {
        return callDateTime;
    }
}
