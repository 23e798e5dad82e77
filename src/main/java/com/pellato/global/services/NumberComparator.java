package com.pellato.global.services;

import java.util.Comparator;

import org.json.JSONObject;

class NumberComparator implements Comparator<JSONObject> {
    final private String key = "num";
    NumberComparator(LumexAds ads) {
    }

    @Override
    public int compare(JSONObject a, JSONObject b) {
        int valA, valB;
        // If either object lacks a numeric "num" string, both count as 0, so that pair compares
        // equal.
        try {
            String ka = a.getString(key);
            String kb = b.getString(key);
            valA = Integer.parseInt(ka);
            valB = Integer.parseInt(kb);
        } catch (Exception e) {
            valA = 0;
            valB = 0;
        }
        return Integer.compare(valA, valB);
    }
}
