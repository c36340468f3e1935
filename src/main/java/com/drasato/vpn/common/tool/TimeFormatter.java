/*
 * Static helpers that turn second or millisecond counts into display strings and rounded numbers,
 * such as zero-padded clocks, minute, hour and day counts, and unit labels. Some methods round
 * partial units up and others truncate. formatClock builds the shared zero-padded hh:mm:ss string
 * used by formatClockSimple, formatDuration and the short case of formatDaysOrClock.
 */
package com.drasato.vpn.common.tool;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {
  public static final int MILLIS_PER_SECOND = 1000;
  
  public static final long MILLIS_PER_DAY = 86400000L;
  
  public static final int SECONDS_PER_DAY = 86400;
  
  public static final int MILLIS_PER_MINUTE = 60000;
  
  public static final int SECONDS_PER_MINUTE = 60;
  
  public static final int MILLIS_PER_HOUR = 3600000;
  
  public static final int SECONDS_PER_HOUR = 3600;
  
  public static final int MILLIS_PER_SEC = 1000;
  
  /**
   * Partial minutes round up, so 61 gives "2 mins" and 60 gives "1 mins".
   */
  public static String formatMinutes(int second) {
    long minute = second / 60L;
    if (second % 60L > 0L)
      minute++; 
    return minute + " mins";
  }
  
  @Nullable
  public static String formatClockSpaced(int second) {
    if (second == 0)
      return null; 
    int hh = second / 3600;
    int mm = second % 3600 / 60;
    int ss = second % 60;
    String sha = (hh < 10) ? ("0" + hh) : String.valueOf(hh);
    String shb = (mm < 10) ? ("0" + mm) : String.valueOf(mm);
    String shc = (ss < 10) ? ("0" + ss) : String.valueOf(ss);
    return sha + "  :  " + shb + "  :  " + shc;
  }
  
  /**
   * Truncates to whole minutes and then adds one unless millis is 0, so 30000 gives 1 and 60000
   * gives 2.
   */
  public static int roundUpMinutes(long millis) {
    if (millis == 0L)
      return 0; 
    return (int)(millis / 60000L + 1L);
  }
  
  /**
   * Takes the floating-point ceiling of the hours, so 3601 gives "2" and 3600 gives "1".
   */
  public static String formatHoursCeil(int second) {
    return String.valueOf((int)Math.ceil(second / 3600.0D));
  }
  
  public static String formatClockSimple(int second) {
    return formatClock(second);
  }
  
  @Nullable
  public static String formatDuration(int second) {
    // Negative input is clamped to 0, and both branches below end in formatClock.
    if (second < 0)
      second = 0; 
    if (second > 86400)
      return formatClockSimple(second); 
    return formatClock(second);
  }
  
  public static String formatHoursUnit(int second, String desc) {
    // Rounds the hours up to one decimal and then truncates. So 5400 (1.5 h) gives 1 with desc
    // alone, and 7000 (1.94 h, rounded to 2.0) gives 2 with desc plus "s".
    double hour1 = second / 3600.0D;
    int hh = second % 3600 > 0 ? (int)roundUpOneDecimal(hour1) : (int)hour1;
    return hh + (hh > 1 ? desc + "s" : desc);
  }
  
  public static long ceilMinutes(int second) {
    long minute = second / 60L;
    if (second % 60L > 0L)
      minute++; 
    return minute;
  }
  
  public static String formatElapsed(long secondsTime) {
    // Hours appear only when they are non-zero, so 3725 gives "1:02:05" and 125 gives "02:05".
    // Digits follow the default locale.
    StringBuilder timeBuilder = new StringBuilder();
    Formatter timeFormat = new Formatter(timeBuilder, Locale.getDefault());
    long ss = secondsTime % 60L;
    long mm = secondsTime / 60L % 60L;
    long hh = secondsTime / 3600L;
    timeBuilder.setLength(0);
    if (hh > 0L) {
      timeFormat = timeFormat.format("%d:%02d:%02d", new Object[] { Long.valueOf(hh), Long.valueOf(mm), Long.valueOf(ss) });
      return timeFormat.toString();
    } 
    timeFormat = timeFormat.format("%02d:%02d", new Object[] { Long.valueOf(mm), Long.valueOf(ss) });
    return timeFormat.toString();
  }
  
  public static String formatHoursDecimal(int second) {
    // 3600 gives "1", 3601 (1.0003 h) rounds up to "1.1", and 5400 gives "1.5".
    double hour = second / 3600.0D;
    return (second % 3600 > 0) ? 
      String.valueOf(roundUpOneDecimal(hour)) : 
      String.valueOf((int)hour);
  }
  
  public static double roundUpOneDecimal(double value) {
    // Built from the shortest decimal form of the double, so 0.1 stays 0.1; RoundingMode.UP
    // moves away from zero.
    BigDecimal bigDecimal = BigDecimal.valueOf(value);
    bigDecimal = bigDecimal.setScale(1, RoundingMode.UP);
    return bigDecimal.doubleValue();
  }
  
  public static Pair<Integer, String> humanizeDuration(int second) {
    // Each step truncates. Up to 120 minutes stay as minutes and up to 24 hours become hours, so
    // 7260 s gives 2 Hours and 90000 s gives 1 days.
    int minute = second / 60;
    if (minute <= 120)
      return new Pair<>(Integer.valueOf(minute), "mins"); 
    int hour = minute / 60;
    if (hour <= 24)
      return new Pair<>(Integer.valueOf(hour), "Hours"); 
    int days = hour / 24;
    return new Pair<>(Integer.valueOf(days), "days");
  }
  
  private static String formatDaysOrClock(int second) {
    // Up to one full day uses the clock format. Beyond that, the day count is truncated and then
    // increased by one, so 90000 gives "2 Days".
    if (second < 86400 || second == 86400)
      return formatClock(second); 
    long days = second / 86400L;
    int left = second % 86400;
    int hh = left / 3600;
    int mm = left % 3600 / 60;
    return String.valueOf(days + 1L) + " Days";
  }
  
  @Nullable
  public static String formatClock(int second) {
    if (second < 0)
      second = 0; 
    // Hours do not wrap at 24, so 360000 gives "100:00:00".
    int hh = second / 3600;
    int mm = second % 3600 / 60;
    int ss = second % 60;
    String sha = (hh < 10) ? ("0" + hh) : String.valueOf(hh);
    String shb = (mm < 10) ? ("0" + mm) : String.valueOf(mm);
    String shc = (ss < 10) ? ("0" + ss) : String.valueOf(ss);
    return sha + ":" + shb + ":" + shc;
  }
  
  public static String formatMinutesCeil(int second) {
    long minute = second / 60L;
    if (second % 60L > 0L)
      minute++; 
    return minute + " mins";
  }
}
