package com.dradenix.util.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

public class DateUtil {

    /**
     * SimpleDateFormat is not thread-safe, so every method that uses these shared instances must
     * stay synchronized.
     */
    private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private final static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final static SimpleDateFormat YYYYMMDD_FORMAT = new SimpleDateFormat("yyyyMMdd");

    private final static SimpleDateFormat DATE_MONTH_DAY_FORMAT = new SimpleDateFormat("MM月dd日");
    private final static SimpleDateFormat DATE_YEAR_MONTH_DAY_FORMAT = new SimpleDateFormat("yyyy年MM月dd日");

    private final static SimpleDateFormat DATE_TIME_HOUR_MINUTE_FORMAT = new SimpleDateFormat("HH:mm");
    private final static SimpleDateFormat DATE_TIME_HOUR_MINUTE_SECOND_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private final static SimpleDateFormat DATE_TIME_MINUTE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static synchronized String formatYYYYMMDDDate(Date date) {
        return YYYYMMDD_FORMAT.format(date);
    }

    public static synchronized String formatYYYYMMDDDate(Long date) {
        return YYYYMMDD_FORMAT.format(date);
    }

    public static synchronized String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static synchronized String formatDate(Long date) {
        return DATE_FORMAT.format(date);
    }

    public static synchronized String formatDateTime(Date date) {
        return DATE_TIME_FORMAT.format(date);
    }

    public static synchronized String formatDateTime(Long date) {
        return DATE_TIME_FORMAT.format(date);
    }

    public static synchronized String formatTime(Date date) {
        return DATE_TIME_HOUR_MINUTE_SECOND_FORMAT.format(date);
    }

    public static synchronized String formatTime(Long date) {
        return DATE_TIME_HOUR_MINUTE_SECOND_FORMAT.format(date);
    }

    /**
     * @param date
     * @return String
     * @Title: formateMojiDateTime
     * @Description: 格式化时间（今天、昨天、今年、往年）
     */
    public static synchronized String formateMojiDateTime(Long date) {
        Date sysDate = new Date();

        // Moves back by calendar day, so "yesterday" stays correct across daylight-saving changes.
        Date yesterday = getIntervalDateByDay(sysDate, -1);

        Date newDate = new Date(date);
        String formateDate = "";
        String hourAndMinute = DATE_TIME_HOUR_MINUTE_FORMAT.format(newDate);
        // Output looks like "14:05" for today, "昨天 14:05" for yesterday, "03月01日 14:05" for this
        // year, and the full date with the year for older times.
        if (DateUtils.isSameDay(sysDate, newDate)) {
            formateDate = hourAndMinute;
        } else if (DateUtils.isSameDay(newDate, yesterday)) {
            formateDate = "昨天 " + hourAndMinute;
        } else {
            // Future dates that are neither today nor yesterday also fall through to these
            // month/day forms.
            if (getYear(date).equals(getYear(sysDate.getTime()))) {
                formateDate = DATE_MONTH_DAY_FORMAT.format(newDate) + " " + hourAndMinute;
            } else {
                formateDate = DATE_YEAR_MONTH_DAY_FORMAT.format(newDate) + " " + hourAndMinute;
            }
        }
        return formateDate;
    }

    public static synchronized Date strToDateTime(String date) {
        try {
            return DATE_TIME_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static synchronized Date strToDate(String date) {
        try {
            return DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static synchronized Date strToDateMinute(String date) {
        try {
            return DATE_TIME_MINUTE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Uses a shared formatter, so it is synchronized like the others; any exception is turned
     * into null.
     */
    public static synchronized String longToDateMinute(Long longValue) {
        try {
            if (longValue == null) {
                return null;
            }

            longValue = (longValue == null) ? 0l : longValue;

            Date date = new Date(longValue);
            return DATE_TIME_MINUTE_FORMAT.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized Date strToYYYYMMDDDate(String strDate) {
        try {
            return YYYYMMDD_FORMAT.parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @param date
     * @return Date
     * @Title: getDateMinTime
     * @Description: 获取当天0点0分0秒时间
     */
    public static synchronized Date getDateMinTime(Date date) {
        Calendar c = Calendar.getInstance();

        c.setTime(date);
        c.set(c.HOUR_OF_DAY, 0);
        c.set(c.MINUTE, 0);
        c.set(c.SECOND, 0);
        c.set(c.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * @param date
     * @return Date
     * @Title: getDateMaxTime
     * @Description: 获取当天23点59分59秒
     */
    public static synchronized Date getDateMaxTime(Date date) {
        Calendar c = Calendar.getInstance();

        c.setTime(date);
        c.set(c.HOUR_OF_DAY, 23);
        c.set(c.MINUTE, 59);
        c.set(c.SECOND, 59);
        // The last millisecond of the day, so a bound taken from it keeps the final second.
        c.set(c.MILLISECOND, 999);
        return c.getTime();
    }

    /**
     * @param date
     * @return Date
     * @Title: getDateMinSecondTime
     * @Description: 获取该时间所在分钟的0秒时间
     */
    public static synchronized Date getDateMinSecondTime(Long date) {
        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(date);
        c.set(c.SECOND, 0);
        return c.getTime();
    }

    /**
     * @param
     * @return Date
     * @Title: getCurDateMinTime
     * @Description: 获取当天0点0分0秒时间
     */
    public static synchronized Date getCurDateMinTime() {
        return getDateMinTime(new Date());
    }

    /**
     * @param
     * @return Date
     * @Title: getCurDateMaxTime
     * @Description: 获取当天23点59分59秒
     */
    public static synchronized Date getCurDateMaxTime() {
        return getDateMaxTime(new Date());
    }

    /**
     * 获取间隔时间的日期
     *
     * @param date
     * @param day
     * @return
     */
    public static synchronized Date getIntervalDateByDay(Date date, int day) {
        // The cast assumes the default locale gives a Gregorian calendar.
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        gc.add(Calendar.DAY_OF_MONTH, day);
        return gc.getTime();
    }

    /**
     * 获取间隔时间的日期
     *
     * @param date
     * @param hour
     * @return
     */
    public static synchronized Date getIntervalDateByHour(Date date, int hour) {
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        gc.add(Calendar.HOUR_OF_DAY, hour);
        return gc.getTime();
    }

    /**
     * @param
     * @return String
     * @Title: getYear
     * @Description: 获取当前年份
     */
    public static synchronized String getYear() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * @param
     * @return String
     * @Title: getYear
     * @Description: 根据时间戳获取年份
     */
    public static synchronized String getYear(Long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * @param
     * @return String
     * @Title: getMonth
     * @Description: 获取当前月份
     */
    public static synchronized String getMonth() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * @param
     * @return String
     * @Title: getDay
     * @Description: 获取当前是本月的第几天
     */
    public static synchronized String getDay() {
        return String.valueOf(getDayOfMonth(null));
    }

    /**
     * @param
     * @return Integer
     * @Title: getDayOfMonth
     * @Description: 获取当前是本月的第几天
     */
    public static synchronized Integer getDayOfMonth(Date date) {
        // A null date means the current date.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * @param
     * @return Integer
     * @Title: getDayOfYear
     * @Description: 获取当前是一年的第几天
     */
    public static synchronized Integer getDayOfYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param
     * @return long
     * @Title: getDaysBetween
     * @Description: 获取两个时间（时间戳）之间的天数
     */
    public synchronized static long getDaysBetween(Long startTime, Long endTime) {
        System.out.println(endTime - startTime);
        // Integer division truncates toward zero. For example, 47 hours gives 1, and a negative
        // span gives a negative count.
        long days = (endTime - startTime) / (24 * 60 * 60 * 1000);
        return days;
    }

    /**
     * @param
     * @return String
     * @Title: getBeforeDayByParam
     * @Description: 获取前N时间，例如，N为1，获取当前时间前1天
     */
    public static synchronized String getBeforeDayByParam(Integer param) {
        // The 24L forces long arithmetic so large N does not overflow int. For example, N=1 gives
        // the current time minus 86,400,000 ms.
        return DATE_TIME_FORMAT.format(new Date(new Date().getTime() - param * 24L * 60 * 60 * 1000));
    }

    /**
     * @param
     * @return String
     * @Title: formatDateTimeByPattern
     * @Description: 时间格式化
     */
    public static String formatDateTimeByPattern(Long date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * @param
     * @return Date
     * @Title: parseToDateTimeByPattern
     * @Description: 将特定格式String解析为Date
     */
    public static Date parseToDateTimeByPattern(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            // On failure this logs and returns null.
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 获取星期几
     *
     * @param date
     * @return
     */
    public static int getWeekDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives 0 for Sunday through 6 for
        // Saturday.
        return cal.get(cal.DAY_OF_WEEK) - 1;
    }

    /**
     * 判断是否是本周
     *
     * @param time
     * @return
     */
    public static boolean isThisWeek(long time) {
        Calendar current = Calendar.getInstance(Locale.CHINA);
        if(current.get(Calendar.DAY_OF_WEEK) == 1){
            current.add(Calendar.DAY_OF_MONTH, -1);
        }
        int currentWeek = current.get(Calendar.WEEK_OF_YEAR);
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(new Date(time));
        // Sunday is moved back a day into the previous week, for today as for the time, so that
        // weeks run Monday to Sunday, also at the turn of the year. The week's year is compared too.
        if(calendar.get(Calendar.DAY_OF_WEEK) == 1){
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek && calendar.getWeekYear() == current.getWeekYear()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 判断是否是昨天
     *
     * @param time
     * @return
     */
    public static boolean isYesterday(long time) {
        // A calendar day after the time must be today, year included, so Dec 31 is yesterday on
        // Jan 1.
        if (isToday(getIntervalDateByDay(new Date(time), 1).getTime())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是明天
     *
     * @param time
     * @return
     */
    public static boolean isTomorrow(long time) {
        if (isToday(getIntervalDateByDay(new Date(time), -1).getTime())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是本月
     *
     * @param time
     * @return
     */
    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    /**
     * 判断时间是否相同
     *
     * @param time
     * @param pattern
     * @return
     */
    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        // A new formatter is made for each call, so no lock is needed.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);
        String now = sdf.format(new Date());
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    public static void main(String args[]) {
        System.out.println(isThisWeek(DateUtil.strToDate("2016-07-03").getTime()));
    }

}
