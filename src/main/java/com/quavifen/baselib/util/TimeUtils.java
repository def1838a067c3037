/*
 * Static helpers that turn second counts, millisecond spans and timestamps into display strings,
 * and convert date text between fixed SimpleDateFormat patterns. Each pattern converter builds new
 * SimpleDateFormat objects per call, parses with the source pattern and formats with the target
 * pattern. On ParseException it prints the stack trace and returns an empty string. The methods
 * share no state, so they may be called in any order. Patterns use the default locale and time
 * zone, so results follow the device settings.
 */
package com.quavifen.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {


    /**
     * 单位秒转分:秒，超过一小时转时:分:秒
     */
    public static String GetMinutes(int times) {
        // Input below 3600 seconds gives mm:ss; otherwise hh:mm:ss. Example: 125 gives minutes 2
        // and sec 5, so "02:05". 3725 gives minutes 62, so hour 1, minute 2, second 3725 - 3600 -
        // 120 = 5, so "01:02:05".
        String timeStr = "";

        int minutes = times / 60;
        if (minutes < 60) {
            int sec = times % 60;
            timeStr = unitFormat(minutes) + ":" + unitFormat(sec);
        } else {
            //获取小时位
            int hour = minutes / 60;
            // Hours are capped at two digits, so from 360000 seconds (100 hours) upward the result
            // is an empty string.
            if (hour > 99) {//超过99小时，直接返回
                return "";
            }
            //获取分钟位
            int minute = minutes % 60;
            //获取秒钟位
            int second = times - hour * 3600 - minute * 60;
            timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
        }
        return timeStr;
    }

    /**
     * 数值格式化
     */
    private static String unitFormat(int i) {
        String retStr;
        // Only 0 through 9 get a leading zero, so 7 gives "07" and 42 gives "42".
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 单位秒转时分秒
     */
    public static String getHMS(int seconds) {
        String hs, ms, ss, str;
        int h, m, s;
        // Unlike GetMinutes, hours are always shown and never capped: 3725 gives "01:02:05", while
        // 360000 gives "100:00:00".
        h = seconds / 3600;
        m = (seconds % 3600) / 60;
        s = seconds % 60;
        if (h < 10) {
            hs = "0" + h;
        } else {
            hs = h + "";
        }
        if (m < 10) {
            ms = "0" + m;
        } else {
            ms = m + "";
        }
        if (s < 10) {
            ss = "0" + s;
        } else {
            ss = s + "";
        }
        str = hs + ":" + ms + ":" + ss;
        return str;
    }


    private static String getZeroTime(long time) {
        String str = time + "";
        // Values up to 9 gain a leading zero, so 5 becomes "05" and 12 stays "12".
        if (time <= 9) {
            str = "0" + str;
        }
        return str;

    }

    /**
     * Minutes are not folded into hours, so 3725 seconds gives "62:05".
     */
    public static String getMS(long time) {
        long m = time / 60;
        long s = time % 60;
        return getZeroTime(m) + ":" + getZeroTime(s);
    }

    public static String getTimeMonth(String... conn) {
        // Only the first vararg is read. It goes through StringUtil.isFullDef together with "-",
        // and the result sits between year and month in the pattern.
        String conntemp = StringUtil.isFullDef(conn[0], "-");
        long num = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy" +
                conntemp + "MM");
        return sdf.format(new Date(num));
    }

    public static String getTimeMonth(Date date, String... conn) {
        String conntemp = StringUtil.isFullDef(conn[0], "-");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy" +
                conntemp + "MM");
        return sdf.format(date);
    }

    public static String getTime() {
        long num = System.currentTimeMillis();
        Date date = new Date(num);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * Current epoch time in milliseconds as a decimal string.
     */
    public static String getTime0() {
        return System.currentTimeMillis()+"";
    }


    public static String getTime(Date num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(num);
    }

    public static String getTime1(Date num) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(num);
    }

    /**
     * 获取当前时间与给定时间(yyyyMMddHHmmss)的时间差，单位秒
     */
    public static long getTimeDiff(String compareTime) {
        Date now = null;
        Date other = null;
        long diff = 0;
        // Formatting now and parsing it back drops the milliseconds, so both sides are whole
        // seconds read in the same local time zone. The result is positive when compareTime lies
        // in the past; for example, one minute ago gives 60. On a parse failure diff stays 0, the
        // same value as for an equal time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            now = sdf.parse(sdf.format(new Date(System.currentTimeMillis())));
            other = sdf.parse(compareTime);
            diff = (now.getTime() - other.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * 将yyyyMMddHHmmss转为yyyy-MM-dd HH:mm:ss
     */
    public static String getStrTime7(String old) {
        Date date;
        String mTime = "";
        try {
            // SimpleDateFormat parses leniently by default and ignores text after the matched
            // part, so input with trailing characters or out-of-range fields may still convert.
            date = new SimpleDateFormat("yyyyMMddHHmmss").parse(old.toString());
            mTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }


    /**
     * 判断第一个日期(yyyy-MM-dd)是否大于第二个日期
     */
    public static boolean isDateOneBigger(String DATE1, String DATE2) {
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(DATE1);
            dt2 = sdf.parse(DATE2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        // Equal dates fall through both branches and give false, as does input that fails to
        // parse.
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        }
        return isBigger;
    }

    public static String toDhmsStyle(long mss) {
        // mss is a span in milliseconds, and the int products such as 86400000 fit without
        // overflow. The largest nonzero unit picks the form. For example, 90061000 gives "1天1时1分",
        // 3661000 gives "1时1分", and 59000 gives "59秒".
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        return days > 0 ? days + "天" + hours + "时" + minutes + "分" : hours > 0 ? hours + "时" + minutes + "分" : minutes > 0 ? minutes + "分" : seconds + "秒";
    }

    /**
     * 将yyyy.MM.dd转为yyyy-MM-dd
     */
    public static String getStrTime1(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy.MM.dd").parse(zDate.toString());
            mTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将yyyy-MM-dd转为yyyy.MM.dd
     */
    public static String getStrTime2(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(zDate.toString());
            mTime = new SimpleDateFormat("yyyy.MM.dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss转为MM.dd
     */

    public static String getStrTimeDay(String zDate) {
        Date date;
        String mTime = "";
        try {
            // The time-of-day part must be present for the parse to succeed, but only month and
            // day reach the output.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(zDate.toString());
            mTime = new SimpleDateFormat("MM.dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;

    }

    /**
     * 将yyyy.MM.dd HH:mm转为yyyy-MM-dd HH:mm
     */
    public static String getStrTime3(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy.MM.dd HH:mm").parse(zDate.toString());
            mTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将yyyy.MM转为yyyy-MM
     */
    public static String getStrTime4(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy.MM").parse(zDate.toString());
            mTime = new SimpleDateFormat("yyyy-MM").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将yyyy-MM-dd HH:mm转为yyyy.MM.dd HH:mm
     */
    public static String getStrTime5(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(zDate.toString());
            mTime = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss转为HH:mm:ss
     */
    public static String getStrTime6(String zDate) {
        Date date;
        String mTime = "";
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(zDate.toString());
            mTime = new SimpleDateFormat("HH:mm:ss").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * 将毫秒时间戳转为yyyy-MM-dd HH:mm:ss
     */
    public static String getTimeFromTimestamp(long time) {
        SimpleDateFormat sdf;
        String timeString = "";
        try {
            // time counts milliseconds since the epoch and is rendered in the default time zone.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timeString = sdf.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeString;
    }
}
