/*
 * date2TimeStamp returns seconds, but timeStamp2Date expects milliseconds, so a round trip must
 * multiply by 1000: a result of "1500" goes back in as "1500000".
 */
package com.quavifen.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳互转
 */
public class DateUtils {

    /**
     * 日期字符串转时间戳（秒）；无法解析时返回 "0"
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // A new formatter is made on each call, since SimpleDateFormat is not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Dividing by 1000 drops the milliseconds. An invalid pattern throws
            // IllegalArgumentException, which this catch does not handle.
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * 时间戳（毫秒）转日期字符串；无法解析时返回 ""
     */
    public static String timeStamp2Date(String millis, String format) {
        try {
            // Times are formatted in the device's default time zone, and Locale.CHINA fixes month
            // and weekday names for patterns such as MMM or EEE.
            return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(millis)));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}
