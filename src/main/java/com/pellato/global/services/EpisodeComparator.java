/*
 * Orders "[title]url" strings by the digits inside the brackets, joined into one number. For
 * example, "[Part 1 of 2]u" counts as 12, and a title with no digits counts as 0.
 */
package com.pellato.global.services;

import java.util.Comparator;

class EpisodeComparator implements Comparator<String> {
    final ResponseRunnable responseRunnable;

    EpisodeComparator(ResponseRunnable responseRunnable) {
        this.responseRunnable = responseRunnable;
    }

    @Override
    public int compare(String left, String right) {
        return parseEpisodeNumber(left) - parseEpisodeNumber(right);
    }

    int parseEpisodeNumber(String entry) {
        String title = entry.substring(1, entry.indexOf("]"));
        String digits = title.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
