package com.privirex.callernameandlocation.Util;

/**
 * Mobile number series of the number history lookup, keyed by the first four digits.
 */
public class SeriesList {

    /**
     * Whitespace-separated tokens. A series in 9200-9499 (fixed operator) is followed by its
     * location code; any other series by its provider code, then its location code.
     */
    public static String phoneNumber =
            "9212 DL 9350 DL 9412 UW 9415 UE 9434 WB 9443 TN 9448 KA "
                    + "9810 AT DL 9811 VF DL 9815 AT PB 9820 VF MU 9825 VF GJ 9829 AT RJ "
                    + "9830 VF KO 9840 AT CH 9845 AT KA 9846 VF KL 8800 AT DL";

    /**
     * Rows of location code, city, latitude, longitude.
     */
    public static String[][] location = {
            {"DL", "Delhi", "28.6139", "77.2090"},
            {"MU", "Mumbai", "19.0760", "72.8777"},
            {"KO", "Kolkata", "22.5726", "88.3639"},
            {"CH", "Chennai", "13.0827", "80.2707"},
            {"KA", "Bengaluru", "12.9716", "77.5946"},
            {"GJ", "Ahmedabad", "23.0225", "72.5714"},
            {"RJ", "Jaipur", "26.9124", "75.7873"},
            {"KL", "Thiruvananthapuram", "8.5241", "76.9366"},
            {"PB", "Chandigarh", "30.7333", "76.7794"},
            {"UW", "Meerut", "28.9845", "77.7064"},
            {"UE", "Lucknow", "26.8467", "80.9462"},
            {"WB", "Siliguri", "26.7271", "88.3953"},
            {"TN", "Coimbatore", "11.0168", "76.9558"}
    };

    /**
     * The telecom circle of each row of location, index for index.
     */
    public static String[] trimmedLoactions = {
            "Delhi", "Mumbai", "Kolkata", "Chennai", "Karnataka", "Gujarat", "Rajasthan", "Kerala",
            "Punjab", "UP West", "UP East", "West Bengal", "Tamil Nadu"
    };

    /**
     * Rows of provider code, provider name, company name.
     */
    public static String[][] netWorkProvider = {
            {"AT", "Airtel", "Bharti Airtel Ltd."},
            {"VF", "Vodafone", "Vodafone Idea Ltd."}
    };
}
