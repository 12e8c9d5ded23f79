package com.privirex.callernameandlocation;

/**
 * A country with its dialling code, such as "+91", and its flag drawable (0 for none).
 */
public class Country {
    private final String name;
    private final String code;
    private final int flag;

    public Country(String name, String code, int flag) {
        this.name = name;
        this.code = code;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }
}
