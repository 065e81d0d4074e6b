/*
 * Number, text and date formatting helpers. Grouped output uses a shared "#,###" format whose ","
 * grouping and "." decimal symbols are fixed in the static block, so it shows no fraction digits.
 * Plain output uses "###", which has no grouping. The integer parsers return 0 instead of
 * throwing.
 */
package com.melsavex.lienviet24h.util;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatUtils {
    private final static DecimalFormat integerFormat = new DecimalFormat("###");
    private final static DecimalFormat groupingFormat = new DecimalFormat("#,###");

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        groupingFormat.setDecimalFormatSymbols(symbols);
    }

    /**
     * Rounds to a whole number with DecimalFormat's default half-even mode: 1234567.89 gives
     * "1,234,568" and 2.5 gives "2".
     */
    public static String formatDouble(double value) {
        return groupingFormat.format(value);
    }

    public static String formatInt(int amount) {
        return formatDouble(amount + 0d);
    }

    public static String formatLong(long amount) {
        return formatDouble(amount + 0d);
    }

    public static String formatPlainLong(long amount) {
        return integerFormat.format(amount);
    }

    /**
     * Every non-digit is stripped before parsing, including a minus sign: "1,234.5 đ" becomes
     * 12345 and "-12" becomes 12. Null input, text with no digits, or a value above
     * Integer.MAX_VALUE throws inside and gives 0.
     */
    public static int parseIntDigits(String text) {
        try {
            // chỉ giữ lại các chữ số
            return Integer.parseInt(text.replaceAll("[\\.\\,\\D]", ""));

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the upper-cased first character, or "#" when it is an ASCII digit. Null or empty
     * input makes substring throw and returns "".
     */
    public static String firstLetterGroup(String name) {
        Pattern p = Pattern.compile("[0-9]");
        try {
            String s = name.substring(0, 1).toUpperCase();
            return p.matcher(s).matches() ? "#" : s;
        } catch (Exception ex) {
            return "";
        }
    }

    public static boolean isBlankString(String text) {
        return (text == null || text.trim().length() == 0);
    }

    /**
     * Whitespace-only input also maps to ""; any other input is returned untrimmed.
     */
    public static String emptyIfNull(String data) {
        return isBlankString(data) ? "" : data;
    }

    /**
     * loại bỏ các ký tự đặc biệt trong chuỗi
     */
    public static String stripSpecialChars(String stringToReplace) {
        if (TextUtils.isEmpty(stringToReplace))
            return "";
        // Keeps ASCII letters, digits and whitespace, then removes plain spaces only, so tabs and
        // newlines survive: "Ab-12 c!" gives "Ab12c".
        return stringToReplace.replaceAll("[^a-zA-Z0-9\\s]", "").replace(" ", "");
    }

    /**
     * Hàm check xem dãy ký tự có rỗng hay không
     */
    public static boolean isBlankSequence(CharSequence text) {
        return (text == null || isBlankString(text.toString()));
    }

    /**
     * Hàm lấy ra sô trong 1 chuỗi ký tự đưa vào
     */
    public static String extractDigits(String value) {
        // Character.isDigit also accepts non-ASCII digits; null input returns null rather than "".
        StringBuilder builder = new StringBuilder();
        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                final char c = value.charAt(i);
                if (Character.isDigit(c)) builder.append(c);
            }
        } else {
            return null;
        }
        return builder.toString();
    }

    public static String formatPlainInt(int value) {
        return integerFormat.format(value);
    }

    public static String formatNumberString(String input) {
        try {
            double number = AppUtils.parseDoubleSafe(input);
            return groupingFormat.format(number);
        } catch (Exception e) {
            return "";
        }
    }

    public static String defaultIfEmpty(String value, String defaultValue) {
        // Only null and the exact empty string count as empty; "  " is returned as is.
        return value == null || "".equals(value) ? defaultValue : value;
    }

    public static String extractSixDigitCode(String text) {
        // Returns the first six consecutive digits, so "1234567" yields "123456"; text must not be
        // null, because Pattern.matcher throws on null.
        Pattern sixDigits = Pattern.compile("(\\d{6})");
        Matcher m = sixDigits.matcher(text);

        if (m.find()) {
            return m.group(0);
        }

        return "";
    }

    public static String formatLongObject(Long so) {
        try {
            // A null Long throws on unboxing, and the method returns "".
            double amount = so + 0d;
            return groupingFormat.format(amount);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatIntObject(int amount) {
        try {
            return groupingFormat.format(amount + 0d);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String formatCompactDate(long date) {
        // Eight digits, year then month then day, in the device's default time zone.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(date));
    }

    public static Long parseLongOrZero(String value) {
        if (isBlankString(value)) return 0L;
        try {
            // Long.parseLong rejects surrounding spaces, so " 12" returns 0.
            return Long.parseLong(value);
        } catch (Exception ex) {
            return 0L;
        }
    }

    public static CharSequence trimTrailingNewlines(CharSequence text) {
        // Only '\n' is removed, not '\r'; null text throws.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    public static String formatDisplayDate(long value) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date(value));
    }
}
