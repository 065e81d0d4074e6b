/*
 * Static date helpers: they format Date values and millisecond timestamps, convert date strings
 * from one pattern to another, compare two date strings, render minute counts as durations, add a
 * day, and map a date's weekday to string resources read through an Activity. The formatting
 * methods build a new SimpleDateFormat on every call, so no formatter state is shared between
 * calls or threads. convertDate hands its parsed Date to formatDate. Parse failures are logged or
 * printed and turned into fallback values (an empty string, -1, or the input unchanged) rather
 * than thrown.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;

import com.brarador.vetaulib.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    public static final String dateTextOne = StringDecrypter.decrypt("");

    public static final String dateTextTwo = StringDecrypter.decrypt("");

    public static final String dateTextThree = StringDecrypter.decrypt("");

    public static final String dateTextFour = StringDecrypter.decrypt("");

    public static final String dateTextFive = StringDecrypter.decrypt("");

    public static final String dateTextSix = StringDecrypter.decrypt("");

    public static final String dateTextSeven = StringDecrypter.decrypt("");

    public static final String dateTextEight = StringDecrypter.decrypt("");

    /**
     * A null date gives an empty string instead of an exception; otherwise the pattern is applied
     * with the device's default locale, so any text fields such as month names follow the current
     * system language.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return outputFormat.format(date);
    }

    /**
     * Get the weekday name from a date
     *
     * @return (string)
     */
    public static String weekdayName(Date date, Activity activity) {

        // Creating a simple date format
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecrypter.decrypt(""));
        Date d = date;
        String dayOfTheWeek = "";
        // Setting the date to the given date
        final Calendar c = Calendar.getInstance();
        // The date is formatted and parsed back with the same pattern before it is set on the
        // calendar, so c holds only what that pattern keeps; if parsing fails, the catch leaves
        // dayOfTheWeek as the empty string.
        String formattedDate = sdf.format(d);
        try {
            c.setTime(sdf.parse(formattedDate));
            int dayOfWeekIndex = c.get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK runs from 1 (SUNDAY) to 7 (SATURDAY), so case 2 is Monday; for
            // example, a Wednesday gives 4 and selects vt_thu_tu.
            switch (dayOfWeekIndex) {
                case 2:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_hai);
                    break;
                case 3:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_ba);
                    break;
                case 4:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_tu);
                    break;
                case 5:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_nam);
                    break;
                case 6:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_sau);
                    break;
                case 7:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_bay);
                    break;
                case 1:
                    dayOfTheWeek = activity.getString(R.string.vt_chu_nhat);
                    break;
                default:
                    dayOfTheWeek = "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayOfTheWeek;
    }

    /**
     * Both strings are parsed with one pattern, and the result follows Date.compareTo: negative,
     * zero or positive. A parse failure also returns -1, the same value as date1 before date2, so
     * the result alone does not separate the two cases.
     */
    public static int compareDates(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecrypter.decrypt(""));
        try {
            Date startDate = sdf.parse(date1);
            Date endDate = sdf.parse(date2);
            return startDate.compareTo(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

    }

    // Clears the time-of-day fields so the calendar points at midnight
    static void resetTimeOfDay(Calendar calendar) {
        // Setting HOUR_OF_DAY rather than HOUR zeroes the 24-hour field whatever the AM/PM state;
        // for example, 15:42:07.123 becomes 00:00:00.000 on the same day, and the date fields are
        // left unchanged.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static String formatDuration(int minutes) {
        String result;
        // Values under 60, including zero and negatives, get a suffix appended to the raw count;
        // exactly 60 uses its own fixed text.
        if (minutes < 60) {
            result = minutes + StringDecrypter.decrypt("");
        } else if (minutes == 60) {
            result = StringDecrypter.decrypt("");
        } else {
            // For larger values the minutes are split into hours and remainder; for example, 135
            // gives hours 2 and remainingMinutes 15, which fill the two slots of the format
            // string.
            int hours = minutes / 60;
            int remainingMinutes = minutes % 60;
            result = String.format(StringDecrypter.decrypt(""),
                    Integer.valueOf(hours), Integer.valueOf(remainingMinutes));
        }
        return result;
    }

    public static String weekdayNumber(Date date, Activity activity) {

        // Creating a simple date format
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecrypter.decrypt(""));
        Date d = date;
        String dayOfTheWeek = "";
        // Setting the date to the given date
        final Calendar c = Calendar.getInstance();
        String formattedDate = sdf.format(d);
        try {
            c.setTime(sdf.parse(formattedDate));
            int dayOfWeekIndex = c.get(Calendar.DAY_OF_WEEK);
            // This is the same weekday mapping as in weekdayName but selects the _num resources;
            // Sunday (1) reuses vt_chu_nhat, the same resource weekdayName returns.
            switch (dayOfWeekIndex) {
                case 2:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_hai_num);
                    break;
                case 3:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_ba_num);
                    break;
                case 4:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_tu_num);
                    break;
                case 5:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_nam_num);
                    break;
                case 6:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_sau_num);
                    break;
                case 7:
                    dayOfTheWeek = activity.getString(R.string.vt_thu_bay_num);
                    break;
                case 1:
                    dayOfTheWeek = activity.getString(R.string.vt_chu_nhat);
                    break;
                default:
                    dayOfTheWeek = "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayOfTheWeek;
    }

    public static String convertDate(String datetime, String inputformat, String outputformat) {

        try {
            // The parser uses the default locale. Any exception (unparseable text, an invalid
            // pattern or null input) is logged, and the caller gets the original datetime string
            // back unchanged.
            DateFormat dateFormat2 = new SimpleDateFormat(inputformat);
            Date date = dateFormat2.parse(datetime);
            return formatDate(date, outputformat);

        } catch (Exception e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            return datetime;
        }

    }

    public static Date addOneDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries the change into the month and year, so 31 January becomes 1
        // February and 31 December becomes 1 January of the next year, in the default time zone.
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }

    public static String formatMillis(long millis, String dateFormat) {
        DateFormat outputFormat = new SimpleDateFormat(dateFormat);

        // millis is taken as milliseconds since the epoch and formatted in the default time zone
        // and locale.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return outputFormat.format(c.getTime());
    }

}
