package com.privirex.callernameandlocation.Util;

/**
 * A favourite contact as TinyDB stores it (one JSON object per entry). state is 1 while the
 * heart is shown as liked.
 */
public class PhotoEffect_ContactItem {
    private String name;
    private String number;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
