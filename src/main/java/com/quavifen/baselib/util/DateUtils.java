package com.quavifen.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }
}
