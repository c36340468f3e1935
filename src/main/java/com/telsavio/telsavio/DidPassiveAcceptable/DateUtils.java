/*
 * Static helpers for millisecond timestamps, Calendar instances and date strings. The day and
 * month comparisons read each timestamp through a Calendar from Calendar.getInstance(), so they
 * use the default time zone; isToday and isYesterday build on isSameDay. Each parse or format call
 * creates its own SimpleDateFormat, and a parse failure is printed and turned into 0 or false
 * rather than thrown. The private add and subtract helpers change the Calendar they are given and
 * return it, and printSampleDates and isYesterday rely on that.
 */
package com.telsavio.telsavio.DidPassiveAcceptable;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 常各种用日期处理方法
 *
 */
public class DateUtils {
    /**
     * Gives strings such as 2014-01-01 and can be passed as the DatePatten argument of parseDate.
     */
    public final static String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 判断指定时间是否在某段时间之内
     *
     * @param createTime 创建时间
     * @param period     时间段
     * @return true在时间段内 false不在
     */
    public static boolean isWithinTtl(long createTime, long period) {
        long currentTime = System.currentTimeMillis();
        // A createTime in the future makes the gap negative, so the result is true; a createTime
        // exactly period ms ago makes the gap equal to period, so the result is false.
        long gapTime = currentTime - createTime;
        return gapTime < period;
    }

    /**
     * 给指定日历加一天
     */
    private static Calendar addOneDay(Calendar cl) {
        // A lenient Calendar rolls over past the year's end: day 365 of a 365-day year plus one
        // becomes 1 January of the next year.
        cl.set(Calendar.DAY_OF_YEAR,
                cl.get(Calendar.DAY_OF_YEAR) + 1);

        return cl;
    }

    /**
     * 将字符串解析为时间戳
     *
     * @param dateStr    带解析的字符串
     * @param DatePatten 解析的时间格式
     * @return 时间戳
     */
    public static long parseDate(String dateStr, String DatePatten) {
        if (TextUtils.isEmpty(dateStr)) {
            // Null or empty input gives 0, the same value a parse failure gives below.
            return 0;
        }
        // Locale.US keeps month and day names in the pattern independent of the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(DatePatten, Locale.US);
        long time = 0;
        try {
            time = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    /**
     * 给指定日历减一天
     */
    private static Calendar subtractOneDay(Calendar cl) {
        // Going below day 1 rolls back into the previous year, so 1 January 2014 becomes 31
        // December 2013.
        cl.set(Calendar.DAY_OF_YEAR, cl.get(Calendar.DAY_OF_YEAR) - 1);

        return cl;
    }

    /**
     * 判断两个时间戳是否在一个月(精确取到月份即可)
     */
    public static boolean isSameMonth(long d1, long d2) {

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(d1);
        // day1 and day2 hold the 0-based MONTH, not a day; the year is also compared, so January
        // 2014 and January 2015 differ.
        int day1 = calendar.get(Calendar.MONTH);
        int year1 = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(d2);
        int day2 = calendar.get(Calendar.MONTH);
        int year2 = calendar.get(Calendar.YEAR);

        return year2 == year1 && day2 == day1;
    }

    /*
     * 根据年月日获取对应的Calendar类
     */
    public static Calendar getCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();

        // Calendar months are 0-based, so getCalendar(2014, 1, 1) sets MONTH 0 (January); hour,
        // minute and second keep the current time.
        calendar.set(year, month - 1, day);

        return calendar;
    }

    /**
     * 判断指定时间是否在某个日期（比如5天前）之后, 如果当前时间距离createTime大于period,
     * 则该时间已经过期，需要丢弃
     *
     * @param createTime 创建时间
     * @param period     过期的时间长度
     */
    public static boolean isNotExpired(long period, long createTime) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - createTime;
        // Same test as isWithinTtl, but the arguments come in the other order: period first, then
        // createTime.
        return interval < period;
    }

    /**
     * 判断两个时间戳是否在一天(精确取到日份即可)
     */
    public static boolean isSameDay(long d1, long d2) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(d1);
        // DAY_OF_YEAR alone is not enough, because 31 Dec 2013 and 31 Dec 2014 both have day 365,
        // so YEAR is checked too.
        int day1 = calendar.get(Calendar.DAY_OF_YEAR);
        int year1 = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(d2);
        int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int year2 = calendar.get(Calendar.YEAR);

        return year2 == year1 && day2 == day1;
    }

    /**
     * 判断传入的时间是否为今天
     *
     * @param time 传入的时间
     * @return false 不是今天 / true 为今天
     */
    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    /**
     * 检查缓存是否有效
     *
     * @param save 保存时间
     * @param ttl  有效时间长度
     * @return 是否有效
     */
    public static boolean isCacheValid(long save, long ttl) {
        // Same comparison as isWithinTtl: true while less than ttl ms have passed since save.
        return System.currentTimeMillis() - save < ttl;
    }

    /**
     * 输出一些示例日期
     */
    public static void printSampleDates() {
        // Each sample builds its own Calendar because the helpers change their argument; this
        // prints 2014-1-1, 2013-12-31 and 2014-1-2.
        Calendar c1 = getCalendar(2014, 1, 1);
        System.out.print("当前时间:");
        printDate(c1);

        Calendar c2 = getCalendar(2014, 1, 1);
        subtractOneDay(c2);
        System.out.print("前一天:");
        printDate(c2);

        Calendar c3 = getCalendar(2014, 1, 1);
        addOneDay(c3);
        System.out.print("后一天:");
        printDate(c3);
    }

    //输出指定日历的日期
    public static void printDate(Calendar cl) {
        //获取日历里的具体数值
        int year = cl.get(Calendar.YEAR);
        //月分是从0开始的，所以要加上1
        int month = cl.get(Calendar.MONTH) + 1;
        int date = cl.get(Calendar.DAY_OF_MONTH);

        // Fields are not zero-padded, so 1 January 2014 prints as 2014-1-1.
        System.out.println(year + "-" + month + "-" + date);
    }

    /**
     * 判断当前时间是否在开始结束时间之间
     *
     * @return true：是 false:否
     */
    public static boolean isInRange(String startDay, String endDay) {
        // Both days parse to midnight and both bounds are exclusive, so a start day of today
        // counts as begun and an end day of today as already over; a parse failure returns false.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd");
        try {
            Date startTime = format.parse(startDay);
            Date endTime = format.parse(endDay);
            if ((System.currentTimeMillis() > startTime.getTime()) && (endTime.getTime() > System.currentTimeMillis())) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 将日期转换
     */
    public static String formatDate(Date date, String dateFormatType) {
        if (date == null || TextUtils.isEmpty(dateFormatType)) {
            // A null date or an empty pattern returns null instead of a string.
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatType, Locale.US);
        String currentTime = formatter.format(date);
        return currentTime;
    }

    /**
     * 判断传入时间是否为昨天
     */
    public static boolean isYesterday(long time) {
        // The fresh Calendar is set to now and then moved back one day, so any time on that
        // earlier calendar day matches.
        return isSameDay(time, (subtractOneDay(Calendar.getInstance()).getTimeInMillis()));
    }

}
