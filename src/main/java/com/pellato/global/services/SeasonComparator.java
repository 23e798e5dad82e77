/*
 * Orders titles by all their digits joined into one number, so "Season 2" comes before "Season
 * 10". A title with no digits counts as 0.
 */
package com.pellato.global.services;

import java.util.Comparator;

class SeasonComparator implements Comparator<String> {
    final ResponseRunnable responseRunnable;

    SeasonComparator(ResponseRunnable responseRunnable) {
        this.responseRunnable = responseRunnable;
    }

    @Override
    public int compare(String left, String right) {
        return parseSeasonNumber(left) - parseSeasonNumber(right);
    }

    int parseSeasonNumber(String title) {
        String digits = title.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
