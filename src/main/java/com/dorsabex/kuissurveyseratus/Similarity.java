/*
 * Scores how alike two strings are: similarity takes the case-insensitive Levenshtein count from
 * editDistance and turns it into a ratio from 0.0 to 1.0 against the longer string's length.
 */
package com.dorsabex.kuissurveyseratus;

public class Similarity {
    public static double similarity(String s1, String s2) {
        String longer = s1, shorter = s2;
        if (s1.length() < s2.length()) { // longer should always have greater len
            longer = s2;
            shorter = s1;
        }
        int longerLength = longer.length();
        if (longerLength == 0) { return 1.0; /* both strings are zero length */ }
        // Edit distance never exceeds the longer length, so the ratio stays in range; "abc"
        // against "abd" gives (3 - 1) / 3 = 0.667.
        return (longerLength - editDistance(longer, shorter)) / (double) longerLength;

    }

    // Case-insensitive Levenshtein distance using a single row of costs
    public static int editDistance(String s1, String s2) {
        String first = s1.toLowerCase();
        String second = s2.toLowerCase();

        int[] costs = new int[second.length() + 1];
        for (int i = 0; i <= first.length(); i++) {
            int lastValue = i;
            for (int j = 0; j <= second.length(); j++) {
                if (i == 0) {
                    costs[j] = j;
                } else if (j > 0) {
                    int newValue = costs[j - 1];
                    if (first.charAt(i - 1) != second.charAt(j - 1)) {
                        newValue = Math.min(Math.min(newValue, lastValue), costs[j]) + 1;
                    }
                    // The row is written one slot behind: costs[j - 1] is read as the diagonal
                    // before being overwritten with the left value, and the last slot is filled
                    // after the inner loop ends.
                    costs[j - 1] = lastValue;
                    lastValue = newValue;
                }
            }
            if (i > 0) {
                costs[second.length()] = lastValue;
            }
        }
        return costs[second.length()];
    }
}
