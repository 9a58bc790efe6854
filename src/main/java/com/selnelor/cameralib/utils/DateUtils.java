package com.selnelor.cameralib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Formats a time with the pattern; a null pattern gives "yyyy-MM-dd HH:mm:ss", which sorts
     * like the time.
     */
    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern).format(new Date(time));
    }
}
