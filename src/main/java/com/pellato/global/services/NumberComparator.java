/*
 * Orders JSON objects ascending by the integer in their "num" string, for sorting lists such as
 * episodes.
 */
package com.pellato.global.services;

import java.util.Comparator;

import org.json.JSONObject;

class NumberComparator implements Comparator<JSONObject> {
    final private String key = "num";
    /**
     * The LumexAds argument is ignored.
     */
    NumberComparator(LumexAds ads) {
    }

    @Override
    public int compare(JSONObject a, JSONObject b) {
        int valA, valB;
        // An object that lacks a numeric "num" string counts as 0.
        try {
            String ka = a.getString(key);
            valA = Integer.parseInt(ka);
        } catch (Exception e) {
            valA = 0;
        }
        try {
            String kb = b.getString(key);
            valB = Integer.parseInt(kb);
        } catch (Exception e) {
            valB = 0;
        }
        // Integer.compare avoids the overflow that subtracting large values could cause; "3"
        // against a missing value compares 3 with 0 and returns a positive number.
        return Integer.compare(valA, valB);
    }
}
