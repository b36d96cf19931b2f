package com.aldelin.fetchmyway.util;

public final class Strings {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence string) {
        return string == null || string.toString().trim().length() == 0;
    }

    private Strings() {
    }
}
