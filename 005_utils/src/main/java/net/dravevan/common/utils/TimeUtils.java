package net.dravevan.common.utils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Epoch values are seconds. Unless an offset is passed, conversions read and write them as UTC
 * wall time.
 */
public class TimeUtils {

    /**
     * Locale.US keeps day and month names in English whatever the JVM default locale is.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US);
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy h:mm, a", Locale.US);

    /**
     * Converts epoch in seconds to a date/time string with timezone offset in US locale.
     *
     * @param timezoneOffset offset in ms from UTC (e.g. 3600000 for UTC+1)
     */
    public static String epochSecondsToDateTimeString(long epochSeconds, int timezoneOffset) {
        // The millisecond offset goes through timezoneOffsetToZoneId, so sub-minute parts are
        // dropped.
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.of(timezoneOffsetToZoneId(timezoneOffset).getId())).format(DATE_TIME_FORMATTER);
    }

    /**
     * Converts {@code epochSecond} with {@code timezoneOffset} and beautifies it to US locale time/date string like this: Monday, September 18, 2017 3:13, PM
     */
    public static String epochSecondsToDateTimeString(long epochSeconds, ZoneOffset timezoneOffset) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, timezoneOffset).format(DATE_TIME_FORMATTER);
    }

    /**
     * Converts digit representation of epoch seconds to date/time string.
     *
     * @param timezoneOffset offset in ms from UTC (e.g. 3600000 for UTC+1)
     * @param format         date format, example: "EEEE, MMMM d, yyyy"
     */
    public static String epochSecondsToDateTimeString(long epochSeconds, int timezoneOffset, String format) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.of(timezoneOffsetToZoneId(timezoneOffset).getId())).format(DateTimeFormatter.ofPattern(format, Locale.US));
    }


    /**
     * Converts epoch in seconds to a date string with timezone offset
     */
    public static String epochSecondsToDateString(long epochSeconds, int timezoneOffset) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.of(timezoneOffsetToZoneId(timezoneOffset).getId())).format(DATE_FORMATTER);
    }

    /**
     * Converts digit representation of epoch seconds, {@code timezoneOffset} and {@code format} to a date string.
     */
    public static String epochSecondsToDateString(long epochSeconds, int timezoneOffset, String format) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.of(timezoneOffsetToZoneId(timezoneOffset).getId())).format(DateTimeFormatter.ofPattern(format, Locale.US));
    }

    /**
     * Converts {@code epochSeconds} with {@code timezoneOffset} to US locale date string like this: Monday, September 18, 2017
     */
    public static String epochSecondsToDateString(long epochSeconds, ZoneOffset timezoneOffset) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, timezoneOffset).format(DATE_FORMATTER);
    }


    /**
     * Converts digit representation of epoch seconds, {@code timezoneOffset} and {@code format} to a date string.
     */
    public static String epochSecondsToDateString(long epochSeconds, ZoneOffset timezoneOffset, String format) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, timezoneOffset).format(DateTimeFormatter.ofPattern(format, Locale.US));
    }


    /**
     * Converts timezone offset in milliseconds to ZoneId
     *
     * @param offsetInt timezone offset in milliseconds (e.g. 3600000 for UTC+1)
     * @return valid zoneId ready to use for ZonedDateTime format
     */
    public static ZoneId timezoneOffsetToZoneId(int offsetInt) {
        final int MILLISECONDS_IN_HOUR = 3_600_000;
        final int MILLISECONDS_IN_MINUTE = 60_000;
        final int SECONDS_IN_MINUTE = 60;

        // Example: -5400000 ms gives hours -1 and minutes -90 % 60 = -30. Both are made positive
        // here and the sign is added below, giving "-01:30". Integer division truncates toward
        // zero, so leftover seconds and milliseconds are dropped.
        String offset = String.format("%02d:%02d", Math.abs(offsetInt / MILLISECONDS_IN_HOUR), Math.abs(offsetInt / MILLISECONDS_IN_MINUTE % SECONDS_IN_MINUTE));
        // Zero counts as positive, so it yields "+00:00".
        offset = (offsetInt >= 0 ? "+" : "-") + offset;

        // ZoneId.of throws DateTimeException for offsets beyond ±18:00.
        return ZoneId.of(offset);
    }

    /**
     * Converts {@code seconds} to more readable string. For example, if {@code seconds} equal 8600 and both minutes and
     * seconds are shown then method returns "02 hours 23 minutes 20 seconds".
     *
     * @param showMIN whether minutes should be present in returning string or not
     * @param showS   whether seconds should be present in returning string or not (only when minutes are shown too)
     * @return human readable string
     */
    public static String getDurationBreakdown(long seconds, boolean showMIN, boolean showS) {
        // Zero and negative durations both render as "-".
        if (seconds <= 0) return "-";

        // Example: 8600 s gives 0 days, 2 hours (7200 s), 23 minutes (1380 s) and 20 seconds.
        long days = TimeUnit.SECONDS.toDays(seconds);
        seconds -= TimeUnit.DAYS.toSeconds(days);
        long hours = TimeUnit.SECONDS.toHours(seconds);
        seconds -= TimeUnit.HOURS.toSeconds(hours);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds);
        seconds -= TimeUnit.MINUTES.toSeconds(minutes);

        StringBuilder sb = new StringBuilder();

        // Only non-zero units are written, so a duration made only of hidden units yields an empty
        // string. Days are not zero-padded, while the other units use two digits.
        if (days > 0) {
            sb.append(days);
            sb.append(" day").append(days > 1 ? "s" : "").append(" ");
        }

        if (hours > 0) {
            sb.append(String.format("%02d", hours));
            sb.append(" hour").append(hours > 1 ? "s" : "").append(" ");
        }

        if (minutes > 0 && showMIN) {
            sb.append(String.format("%02d", minutes));
            sb.append(" minute").append(minutes > 1 ? "s" : "").append(" ");
        }

        // Seconds need showMIN as well as showS.
        if (seconds > 0 && showS && showMIN) {
            sb.append(String.format("%02d", seconds));
            sb.append(" second").append(seconds > 1 ? "s" : "");
        }

        return sb.toString();
    }

    /**
     * Get unix time of the start of this year.
     */
    public static long getStartOfThisYear() {
        // The date comes from LocalDateTime.now() in the system default zone, but its midnight is
        // read as UTC.
        return LocalDateTime.now().with(TemporalAdjusters.firstDayOfYear()).with(LocalTime.MIN).toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Get unix time of the start of the month based on given {@code epochSeconds} argument
     */
    public static long getStartOfTheMonth(long epochSeconds) {
        LocalDateTime time = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        LocalDateTime monthStart = time.with(TemporalAdjusters.firstDayOfMonth()).with(LocalTime.MIN);
        return monthStart.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Get unix time of the start of the day based on given {@code epochSeconds} argument
     */
    public static long getStartOfTheDay(long epochSeconds) {
        LocalDateTime localDate = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        return localDate.with(LocalTime.MIN).toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Get unix time of the end of the day based on given {@code epochSeconds} argument
     */
    public static long getEndOfTheDay(long epochSeconds) {
        LocalDateTime localDate = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        // LocalTime.MAX is 23:59:59.999999999, and toEpochSecond drops the nanoseconds, so the
        // result is the day start plus 86399.
        return localDate.with(LocalTime.MAX).toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, adds {@code years} to that time, converts it back to epoch seconds and returns.
     */
    public static long addYears(long epochSeconds, int years) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        // Adding years to February 29 lands on February 28 in a non-leap year.
        LocalDateTime withYearsAdded = initialTime.plus(years, ChronoUnit.YEARS);
        return withYearsAdded.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, removes {@code years} from that time, converts it back to epoch seconds and returns.
     */
    public static long removeYears(long epochSeconds, int years) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        LocalDateTime withYearsRemoved = initialTime.minus(years, ChronoUnit.YEARS);
        return withYearsRemoved.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, adds {@code months} to that time, converts it back to epoch seconds and returns.
     */
    public static long addMonths(long epochSeconds, int months) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        // Month arithmetic clamps to the last valid day of the month, e.g. January 31 plus one
        // month gives February 28 or 29.
        LocalDateTime withMonthsAdded = initialTime.plus(months, ChronoUnit.MONTHS);
        return withMonthsAdded.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, removes {@code months} from that time, converts it back to epoch seconds and returns.
     */
    public static long removeMonths(long epochSeconds, int months) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        LocalDateTime withMonthsRemoved = initialTime.minus(months, ChronoUnit.MONTHS);
        return withMonthsRemoved.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, adds {@code days} to that time, converts it back to epoch seconds and returns.
     */
    public static long addDays(long epochSeconds, int days) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        LocalDateTime withDaysAdded = initialTime.plus(days, ChronoUnit.DAYS);
        return withDaysAdded.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Converts {@code epochSeconds} to LocalDateTime, removes {@code days} from that time, converts it back to epoch seconds and returns.
     */
    public static long removeDays(long epochSeconds, int days) {
        LocalDateTime initialTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        LocalDateTime withDaysRemoved = initialTime.minus(days, ChronoUnit.DAYS);
        return withDaysRemoved.toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Returns string representation of cron expression made out of given {@code epochSeconds}.
     */
    public static String toCronExpression(long epochSeconds) {
        LocalDateTime time = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        // Field order is seconds, minutes, hours, day of month, month, "?" for day of week, then
        // year. The month prints as its number, 1 to 12.
        return String.format("%s %s %s %s %s ? %s", time.getSecond(), time.getMinute(), time.getHour(), time.getDayOfMonth(), time.getMonthValue(), time.getYear());
    }

    /**
     * Calculates how many years have passed when transforming {@code since} to LocalDateTime and {@code until} to LocalDateTime
     *
     * @param since starting epochSeconds
     * @param until ending epochSeconds
     * @return how many years separate the {@code since} and {@code until} epoch seconds.
     */
    public static int calculateYears(long since, long until) {
        LocalDateTime sinceTime = LocalDateTime.ofEpochSecond(since, 0, ZoneOffset.UTC);
        LocalDateTime untilTime = LocalDateTime.ofEpochSecond(until, 0, ZoneOffset.UTC);

        // Counts whole elapsed years only. The result is negative when until precedes since.
        return (int) ChronoUnit.YEARS.between(sinceTime, untilTime);
    }

    /**
     * Checks if given epoch seconds fit in the next year. For example, if current date is January 2018, this will return
     * true for any date in 2019
     *
     * @return true in next year range.
     */
    public static boolean withinNextYearRange(long epochSeconds) {
        LocalDateTime time = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC);
        // now uses the system default zone, while time is UTC.
        LocalDateTime now = LocalDateTime.now();

        LocalDateTime yearStart = now.with(TemporalAdjusters.firstDayOfNextYear()).with(LocalTime.MIN);
        LocalDateTime yearEnd = yearStart.with(TemporalAdjusters.lastDayOfYear()).with(LocalTime.MAX);

        // Both bounds are exclusive, so exactly midnight on January 1 of next year returns false.
        return time.isAfter(yearStart) && time.isBefore(yearEnd);
    }

    /**
     * Checks if given epoch seconds fall within next year. For example, if today is January 1st 2018, times up to January 1st 2019 are allowed.
     *
     * @return true if epoch seconds fall within next year BUT NOT later.
     */
    public static boolean withinYearRange(long epochSeconds) {
        // Both bounds are inclusive here. now comes from Instant, so it is UTC-based, unlike in
        // withinNextYearRange.
        long now = Instant.now().getEpochSecond();
        long nextYear = addYears(now, 1);
        return now <= epochSeconds && epochSeconds <= nextYear;
    }

}
