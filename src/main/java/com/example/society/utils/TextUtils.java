package com.example.society.utils;

/**
 * String checks and display formats used by the screens.
 */
public class TextUtils {

    /**
     * True for null or "". Blank text is not empty: callers trim first where it matters.
     */
    public static boolean isNullorEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Keeps the first 6 and last 4 characters and stars the rest, e.g. 110101199001011234 ->
     * 110101********1234. Null or strings of 10 characters or fewer come back unchanged.
     */
    public static String toFormatidcard(String id) {
        if (id == null || id.length() <= 10) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 6));
        for (int i = 6; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
