package app.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    private final static DecimalFormat amountFormat;

    static {
        // decimal separator "."
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        amountFormat = new DecimalFormat("#,###");
        amountFormat.setDecimalFormatSymbols(symbols);
    }

    /**
     * Transfer from Hex code to string
     * It can handle Hex code with format \X68\X65\X6C\X6C\X6F or 68656C6C6F.
     */
    public static String hexToString(String hexString) {
        if (hexString == null)
            throw new NullPointerException("hexString can not be null");
        if (hexString.length() % 2 != 0)
            throw new IllegalArgumentException("invalid hex string");
        StringBuilder outputStr = new StringBuilder();
        int increment = 2;
        /*
            If hexString contains \X pattern, increment will be 4.
            Otherwise, it will be 2.
        */
        if (hexString.contains("\\X")) {
            increment = 4;
        }
        String subHexString;
        for (int i = 0; i < hexString.length(); i = i + increment) {
            subHexString = hexString.substring(i, i + increment);
            if (increment == 4) {
                subHexString = subHexString.replace("\\X", "");
            }
            outputStr.append((char) Integer.parseInt(subHexString, 16));
        }
        return outputStr.toString();
    }

    public static boolean isBlankOrNil(String text) {
        return text == null || text.length() == 0 || isNilJson(text);
    }

    public static boolean isNilJson(String text) {
        if (text == null) return true;
        try {
            JSONObject json = new JSONObject(text);
            return json.getBoolean("nil");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Neu gia tri (value) khong ton tai thi tra ve gia tri default
     */
    public static String defaultIfBlank(String value, String defaultValue) {
        if (StringUtils.isBlankOrNil(value)) return defaultValue;
        return value;
    }
}
