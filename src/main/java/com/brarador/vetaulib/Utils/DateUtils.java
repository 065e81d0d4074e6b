package com.brarador.vetaulib.Utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Some date utils
 *
 */
public class DateUtils {
    //Some common date format to use
    public static final String defaultDateFormat = StringDecrypter.decrypt("");
    public static final String timeFormat = StringDecrypter.decrypt("");
    public static final String dateTimeFormat = StringDecrypter.decrypt("");
    public static final String yearFormat = StringDecrypter.decrypt("");
    public static final String dayFormat = StringDecrypter.decrypt("");
    public static final String monthFormat = StringDecrypter.decrypt("");
    public static final String compactDateFormat = StringDecrypter.decrypt("");
    public static final String displayDateFormat = StringDecrypter.decrypt("");
    public static final String isoDateFormat = StringDecrypter.decrypt("");
    public static final String isoDateTimeFormat = StringDecrypter.decrypt("");
    public static final String shortDateFormat = StringDecrypter.decrypt("");
    public static final String longDateFormat = StringDecrypter.decrypt("");
    public static final String hourFormat = StringDecrypter.decrypt("");
    public static final String minuteFormat = StringDecrypter.decrypt("");
    public static final String secondFormat = StringDecrypter.decrypt("");

    public static final String separatorFormat = StringDecrypter.decrypt("");

    public static final String reverseSeparator = StringDecrypter.decrypt("");

    public static final String reorderFormat = StringDecrypter.decrypt("");

    /**
     * Return a date string with a given output format
     *
     * @param input  The string input
     * @param format Format of output
     * @return formatted string
     */
    public static String formatDateString(String input, String format) {
        SimpleDateFormat oldFmt = new SimpleDateFormat(shortDateFormat, Locale.getDefault());
        Date date;
        try {
            date = oldFmt.parse(input);
        } catch (ParseException e1) {
            return "";
        }

        return formatDate(date, format);
    }


    /**
     * Reformat a date string
     *
     * @param input  The date string
     * @param format the date format of the string
     * @return String
     */
    public static String reformatDateString(String input, String format) {
        SimpleDateFormat oldFmt = new SimpleDateFormat(format, Locale.getDefault());
        Date date;
        try {
            date = oldFmt.parse(input);
        } catch (ParseException e1) {
            return "";
        }

        return formatDate(date, format);
    }

    /**
     * Normalize date string
     *
     * @param input the date string
     * @return the normalized date string
     */
    public static String normalizeDate(String input) {
        return formatDate(parseDate(input, displayDateFormat), displayDateFormat);
    }

    /**
     * Parse date from string
     *
     * @param input  The date string
     * @param format the date format of the string
     * @return The date object
     */
    public static Date parseDate(String input, String format) {
        SimpleDateFormat oldFmt = new SimpleDateFormat(format, Locale.getDefault());
        Date date;
        try {
            date = oldFmt.parse(input);
        } catch (ParseException e1) {
            date = new Date();
        }
        return date;
    }

    /**
     * Parse date from string
     *
     * @param input The date string
     * @return The date object
     */
    public static Date parseDefaultDate(String input) {
        SimpleDateFormat oldFmt = new SimpleDateFormat(defaultDateFormat, Locale.getDefault());
        Date date;
        try {
            date = oldFmt.parse(input);
        } catch (ParseException e1) {
            date = new Date();
        }
        return date;
    }

    /**
     * Parse date from string
     *
     * @param input The date string
     * @return The date object
     */
    public static Date parseAltDate(String input) {
        SimpleDateFormat oldFmt = new SimpleDateFormat(isoDateFormat, Locale.getDefault());
        Date date;
        try {
            date = oldFmt.parse(input);
        } catch (ParseException e1) {
            date = new Date();
        }
        return date;
    }

    /**
     * Return now in given format
     *
     * @param format The date format to use
     * @return String
     */
    public static String formatNow(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Reverse a string by a delimiter
     *
     * @param input The date string
     * @return String
     */
    public static String reverseDelimitedParts(String input) {
        if (TextUtils.isEmpty(input))
            return "";

        try {
            String s = "";
            String[] temp = input.split(separatorFormat);
            for (int i = temp.length - 1; i > -1; i--) {
                s += temp[i];
            }
            input = s;
        } catch (Exception e) {
            input = "";
        }
        return input;
    }

    /**
     * Reorder a date from format yyyyMMdd to day, month and year joined by a separator
     *
     * @param input The date string
     * @return String
     */
    public static String reorderDate(String input) {
        try {
            String y = input.substring(0, 4);
            String m = input.substring(4, 6);
            String d = input.substring(6, 8);
            input = d + reverseSeparator + m + reverseSeparator + y;
        } catch (Exception e) {
            input = "";
        }
        return input;
    }

    /**
     * Reformat from a given date string to a predefined one
     *
     * @param input The date string
     * @return String
     */
    public static String formatDateOrEmpty(String input) {
        if (StringUtils.isEmpty(input))
            return "";
        return formatDate(parseDate(input, defaultDateFormat), shortDateFormat);
    }

    /**
     * Reformat from a given date string to a predefined one
     *
     * @param input The date string.
     * @return String
     */
    public static String reformatDate(String input) {
        return formatDate(parseDate(input, defaultDateFormat), shortDateFormat);
    }

    /**
     * Get current date string
     *
     * @return String
     */
    public static String getCurrentDateString() {
        SimpleDateFormat fmt = new SimpleDateFormat(shortDateFormat, Locale.getDefault());
        return fmt.format(new Date());
    }

    /**
     * Get the current time as a formatted string
     *
     * @return String
     */
    public static String getTodayString() {
        Calendar c = Calendar.getInstance();
        return formatDate(c.getTime(), compactDateFormat);
    }

    /**
     * Format a date to a given format
     *
     * @param date   The date object
     * @param format Format to use
     * @return String
     */
    public static String formatDate(Date date, String format) {
        if (date == null)
            return "";
        else {
            SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
            return fmt.format(date);
        }
    }

    /**
     * Format a date to the smart format
     *
     * @param date The date object
     * @return String
     */
    public static String formatDateSmart(Date date) {
        int i = compareToToday(date);
        if (i == 0)
            return formatDate(date, timeFormat);
        else {
            return formatDate(date, shortDateFormat);
        }
    }

    /**
     * Compare date with today
     *
     * @param date The date object
     * @return int
     */
    public static int compareToToday(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar sup = Calendar.getInstance();
        sup.setTime(date);
        if ((now.get(Calendar.YEAR) == sup.get(Calendar.YEAR)) && (now.get(Calendar.DAY_OF_YEAR) == sup.get(Calendar.DAY_OF_YEAR)))
            return 0;
        else {
            now.add(Calendar.DAY_OF_YEAR, -1);
            if ((now.get(Calendar.YEAR) == sup.get(Calendar.YEAR)) && (now.get(Calendar.DAY_OF_YEAR) == sup.get(Calendar.DAY_OF_YEAR)))
                return -1;// Yesterday
            else if (now.getTime().getTime() > sup.getTime().getTime()) {
                return -2;// Older
            } else
                return 1;// Later
        }
    }

    /**
     * Compare a date with another date
     *
     * @param date    The first date object
     * @param superDs The second date object
     * @return int
     */
    public static int compareDays(Date date, Date superDs) {
        Calendar sup = Calendar.getInstance();
        sup.setTime(superDs);
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        if ((now.get(Calendar.YEAR) == sup.get(Calendar.YEAR)) && (now.get(Calendar.DAY_OF_YEAR) == sup.get(Calendar.DAY_OF_YEAR)))
            return 0;
        else {
            sup.add(Calendar.DAY_OF_YEAR, -1);
            if ((now.get(Calendar.YEAR) == sup.get(Calendar.YEAR)) && (now.get(Calendar.DAY_OF_YEAR) == sup.get(Calendar.DAY_OF_YEAR)))
                return -1;// Yesterday (1 day before)
            else if (sup.getTime().getTime() > now.getTime().getTime()) {
                return -2;// Older
            } else
                return 1;// Later
        }
    }

    /**
     * Time between 2 dates in a given time unit
     *
     * @param startDate The first target date
     * @param endDate   The second target date
     * @param unit      time unit to use
     * @return long
     */
    public static long timeBetween(Date startDate, Date endDate, TimeUnit unit) {
        long MilliSeconds = endDate.getTime() - startDate.getTime();
        return unit.convert(MilliSeconds, TimeUnit.MILLISECONDS);
    }
}
