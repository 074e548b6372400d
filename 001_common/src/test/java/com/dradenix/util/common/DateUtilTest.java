/*
 * Checks DateUtil's formatting and parsing, its relative text for moments near now, the bounds of
 * a day, and its today, week, yesterday and tomorrow tests. Some checks use the fixed moment
 * 2016-07-03 08:09:10. Others use the current time, so their expected text is built with
 * SimpleDateFormat and Calendar in the default zone rather than written out. The week checks walk
 * day by day across the Monday-to-Sunday week around today. The year-back helper builds dates that
 * share a day of the year with a recent date but lie a year earlier.
 */
package com.dradenix.util.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.Test;

public class DateUtilTest {

    @Test
    public void formatsAndParsesDates() {
        // The first assertion only holds if parsing and formatting use the same pattern, so the
        // string round-trips.
        Date date = DateUtil.strToDateTime("2016-07-03 08:09:10");
        assertEquals("2016-07-03 08:09:10", DateUtil.formatDateTime(date));
        assertEquals("20160703", DateUtil.formatYYYYMMDDDate(date));
        assertEquals("08:09:10", DateUtil.formatTime(date.getTime()));
        assertEquals("2016-07-03 08:09", DateUtil.longToDateMinute(date.getTime()));
        assertNull(DateUtil.longToDateMinute(null));
        // Text that cannot be parsed gives null instead of an exception.
        assertNull(DateUtil.strToDate("not a date"));
        // Stepping two days forward and measuring back between the two moments gives 2.
        assertEquals(2, DateUtil.getDaysBetween(date.getTime(), DateUtil.getIntervalDateByDay(date, 2).getTime()));
        // 2016-07-03 was a Sunday, and getWeekDay reports Sunday as 0.
        assertEquals(0, DateUtil.getWeekDay(date));
    }

    @Test
    public void mojiTextForTodayYesterdayThisYearAndOlder() {
        Date now = new Date();
        // Hour and minute of now, which every relative text below ends with.
        String hm = new SimpleDateFormat("HH:mm").format(now);
        // A moment from today shows only hours and minutes.
        assertEquals(hm, DateUtil.formateMojiDateTime(now.getTime()));

        Date yesterday = DateUtil.getIntervalDateByDay(now, -1);
        assertEquals("昨天 " + hm, DateUtil.formateMojiDateTime(yesterday.getTime()));

        // two days away inside this year, neither today nor yesterday
        Calendar c = Calendar.getInstance();
        // Going back two days stays inside this year unless today is day 1 or 2 of the year; then
        // the test steps two days forward instead, e.g. from day 2 to day 4.
        Date thisYear = DateUtil.getIntervalDateByDay(now, c.get(Calendar.DAY_OF_YEAR) > 2 ? -2 : 2);
        assertEquals(new SimpleDateFormat("MM月dd日").format(thisYear) + " " + hm,
                DateUtil.formateMojiDateTime(thisYear.getTime()));

        Date older = DateUtil.strToDateTime("2016-07-03 08:09:10");
        // A date from an earlier year gets year, month, day and minute in full.
        assertEquals("2016年07月03日 08:09", DateUtil.formateMojiDateTime(older.getTime()));
    }

    @Test
    public void dayBoundsAndTodayTests() {
        Date date = DateUtil.strToDateTime("2016-07-03 08:09:10");
        assertEquals("2016-07-03 00:00:00", DateUtil.formatDateTime(DateUtil.getDateMinTime(date)));
        assertEquals("2016-07-03 23:59:59", DateUtil.formatDateTime(DateUtil.getDateMaxTime(date)));
        // Only the seconds are dropped: 08:09:10 becomes 08:09:00.
        assertEquals("2016-07-03 08:09:00", DateUtil.formatDateTime(DateUtil.getDateMinSecondTime(date.getTime())));

        long now = System.currentTimeMillis();
        assertTrue(DateUtil.isToday(now));
        assertTrue(DateUtil.isThisMonth(now));
        assertFalse(DateUtil.isToday(date.getTime()));
        assertTrue(DateUtil.getCurDateMinTime().getTime() <= now);
        // The one-second slack keeps the check true even in the last second of the day, if the max
        // time carries no milliseconds.
        assertTrue(DateUtil.getCurDateMaxTime().getTime() >= now - 1000);
    }

    @Test
    public void weekYesterdayAndTomorrowFollowTheCalendar() {
        // weeks run Monday to Sunday, whatever day today is
        Calendar day = Calendar.getInstance(Locale.CHINA);
        // Noon keeps the day-by-day steps away from midnight.
        day.set(Calendar.HOUR_OF_DAY, 12);
        // (DAY_OF_WEEK + 5) % 7 counts the days since Monday: Monday (2) gives 0, Tuesday (3)
        // gives 1, Sunday (1) gives 6. One more day back lands on the Sunday before this week's
        // Monday.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7) - 1);
        assertFalse(DateUtil.isThisWeek(day.getTimeInMillis()), "the Sunday before");
        // Seven steps visit Monday through Sunday of the current week.
        for (int i = 0; i < 7; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            assertTrue(DateUtil.isThisWeek(day.getTimeInMillis()), day.getTime().toString());
        }
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(DateUtil.isThisWeek(day.getTimeInMillis()), "the Monday after");
        // the same week number a year earlier is another week
        day.add(Calendar.DAY_OF_MONTH, -5);
        // Five days back from the Monday after is this week's Wednesday. setWeekDate keeps that
        // week number but moves to the previous week year.
        day.setWeekDate(day.getWeekYear() - 1, day.get(Calendar.WEEK_OF_YEAR), Calendar.WEDNESDAY);
        assertFalse(DateUtil.isThisWeek(day.getTimeInMillis()));

        Date now = new Date();
        Date yesterday = DateUtil.getIntervalDateByDay(now, -1);
        Date tomorrow = DateUtil.getIntervalDateByDay(now, 1);
        // One day either side of now must count as yesterday and tomorrow.
        assertTrue(DateUtil.isYesterday(yesterday.getTime()));
        assertTrue(DateUtil.isTomorrow(tomorrow.getTime()));
        // Now itself is neither yesterday nor tomorrow.
        assertFalse(DateUtil.isYesterday(now.getTime()));
        assertFalse(DateUtil.isTomorrow(now.getTime()));
        // the same day of the year, a year earlier
        assertFalse(DateUtil.isYesterday(sameDayOfYearLastYear(yesterday)));
        // Same day number as tomorrow but a year earlier, so the year must be compared too.
        assertFalse(DateUtil.isTomorrow(sameDayOfYearLastYear(tomorrow)));
    }

    /**
     * Returns the moment with the same day of the year and time of day one year earlier, so a test
     * that compared only the day of the year would accept it.
     */
    static long sameDayOfYearLastYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfYear = c.get(Calendar.DAY_OF_YEAR);
        c.add(Calendar.YEAR, -1);
        // DAY_OF_YEAR is set again after stepping back a year so the day number survives a
        // leap-year difference. e.g. Mar 1 of a leap year is day 61, and day 61 of the year before
        // is Mar 2, not Mar 1.
        c.set(Calendar.DAY_OF_YEAR, dayOfYear);
        return c.getTimeInMillis();
    }
}
