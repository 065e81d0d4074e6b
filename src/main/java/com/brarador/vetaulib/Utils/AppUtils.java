/*
 * Static helpers shared across the library's screens: network and storage checks, unit and theme
 * conversions, date and currency formatting, JSON parsing, SVG-to-bitmap rendering, contact
 * reading and small dialogs. Most methods stand alone and keep no state. The exceptions are the
 * key-translation map, which translateKey builds on first use, and the single date picker that
 * showDatePicker replaces on each call. loadPaymentConfig is the one step that writes shared
 * state: it decrypts a Base64 payload, parses it into PaymentConfig and copies its fields into
 * SessionConfig one by one. Many methods catch exceptions and return an empty string, null or
 * false instead of throwing, so callers must check those values.
 */
package com.brarador.vetaulib.Utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import svgparser.lib.core.config.ParserSettings;
import svgparser.lib.core.document.SvgDocument;
import svgrender.lib.core.DrawSettings;
import svgrender.lib.core.RenderSettings;
import svgrender.lib.core.SvgPicture;
import svgrender.lib.core.SvgRenderer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.brarador.vetaulib.Activity.VTBaseActivity;
import com.brarador.vetaulib.Config.VTConfig;
import com.brarador.vetaulib.Entity.DetailHistoryResponse;
import com.brarador.vetaulib.Entity.PaymentConfig;
import com.brarador.vetaulib.Entity.booking.StationConfigResponse;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.crypto.AesCipher;
import com.brarador.vetaulib.callback.IndexedStringCallback;
import com.brarador.vetaulib.callback.VoidCallback;
import com.brarador.vetaulib.model.Contact;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

public class AppUtils implements Marker2 {
    /**
     * Holds the picker last opened by showDatePicker so the next call can dismiss it first,
     * keeping at most one picker from this helper on screen.
     */
    private static DatePickerDialog currentDatePicker = null;
    static final String defaultValue = StringDecrypter.decrypt("");
    /**
     * Property codes accepted by getDeviceProperty; any other code yields an empty string.
     */
    static final int MANUFACTURER_CODE = 24;
    static final int MODEL_CODE = 22;
    /**
     * Key-to-text table built lazily by initReplacementMap and read by translateKey; it stays null
     * until the first translation.
     */
    private static HashMap<String, String> replacementMap;

    /**
     * Reads versionName of this app's own package; returns an empty string, after logging, when
     * the package lookup fails.
     */
    static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
        }
        return versionName;
    }

    /**
     * Checks Wi-Fi (type 1, TYPE_WIFI), then mobile (type 0, TYPE_MOBILE), then whatever network
     * is active, and returns true at the first one reported connected. A null context yields false
     * without touching any system service.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecrypter.decrypt(""));
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(1);
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                return true;
            }
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(0);
            if (mobileNetwork != null && mobileNetwork.isConnected()) {
                return true;
            }
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up attr in the style resource returned by the config's getTemplate, not in the
     * context's current theme, and loads the drawable that attribute references; a missing
     * attribute gives resource id 0.
     */
    public static Drawable getThemeDrawable(Context context, int attr) {
        return AppCompatResources.getDrawable(context, context.getTheme().obtainStyledAttributes(VTConfig.getConfig(context).getTemplate(), new int[]{attr}).getResourceId(0, 0));
    }

    /**
     * Resolves attr against the context's theme, following references, and returns the raw data
     * word, which for a color attribute is the packed ARGB value.
     */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }

    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(StringDecrypter.decrypt(""))).getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(StringDecrypter.decrypt(""))).getDefaultDisplay().getHeight();
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value passes through unchanged apart from the
     * int cast.
     */
    public static int convertPxDimension(int valueInPx, Context ctx) {
        return (int) TypedValue.applyDimension(0, (float) valueInPx, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP: the value is multiplied by display density and truncated, so 16
     * dp at density 2.0 gives 32 and 3 dp at density 1.5 gives 4 (4.5 truncated).
     */
    public static int dpToPx(int dp, Context ctx) {
        return (int) TypedValue.applyDimension(1, (float) dp, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Compares the external storage state with a constant string from StringDecrypter;
     * getAvailableStorageSize depends on this check before it touches the storage directory.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecrypter.decrypt(""));
    }

    /**
     * Returns -1 when storage is not mounted, otherwise the free bytes, computed as available
     * blocks times block size.
     */
    public static long getAvailableStorageSize() {
        if (!isExternalStorageMounted()) {
            return -1;
        }
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = (long) stat.getBlockSize();
        // Both operands are widened to long before multiplying, so 1,000,000 blocks of 4096 bytes
        // give 4,096,000,000 instead of overflowing int.
        long availableSize = ((long) stat.getAvailableBlocks()) * blockSize;
        LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt("") + availableSize);
        return availableSize;
    }

    /**
     * Divides by 1024 at most twice with integer division and returns only the resulting digits:
     * 1536 gives 1, 5,242,880 gives 5, and 2^31 gives 2048 because there is no third step.
     */
    public static String formatFileSize(long size) {
        String suffix = null;
        if (size >= 1024) {
            suffix = StringDecrypter.decrypt("");
            size /= 1024;
            if (size >= 1024) {
                suffix = StringDecrypter.decrypt("");
                size /= 1024;
            }
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
        return resultBuffer.toString();
    }

    /**
     * The color argument is a theme attribute, resolved through resolveThemeColor, not a color
     * value. SRC_ATOP paints the color only where the drawable is opaque, so its shape and alpha
     * are kept.
     */
    public static Drawable getTintedDrawable(Context context, int drawableId, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        drawable.setColorFilter(resolveThemeColor(context, color), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    /**
     * Parses date with one pattern and reprints it with another, both from StringDecrypter. Empty
     * input and a parse failure both yield an empty string, so callers cannot tell the two apart.
     */
    public static String reformatDateForServer(String date) {
        String result = "";
        if (!StringUtils.isEmpty(date)) {
            SimpleDateFormat fmt1 = new SimpleDateFormat(StringDecrypter.decrypt(""));
            SimpleDateFormat fmt2 = new SimpleDateFormat(StringDecrypter.decrypt(""));
            try {
                result = fmt2.format(fmt1.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same parse-then-format path as reformatDateForServer with its own pair of patterns, again
     * returning an empty string on empty or unparsable input.
     */
    public static String reformatDateForDisplay(String date) {
        String result = "";
        if (!StringUtils.isEmpty(date)) {
            SimpleDateFormat fmt1 = new SimpleDateFormat(StringDecrypter.decrypt(""));
            SimpleDateFormat fmt2 = new SimpleDateFormat(StringDecrypter.decrypt(""));
            try {
                result = fmt2.format(fmt1.parse(date));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * An invalid format throws from the SimpleDateFormat constructor, which sits outside the try;
     * a failing or null date string returns null after the stack trace is printed.
     */
    public static Date parseDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date result = null;
        try {
            result = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Falls back to Date.toString when formatting throws; as in parseDate, a bad pattern throws
     * from the constructor before the try is reached.
     */
    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return date.toString();
        }
    }

    /**
     * Runs a chain of regex replacements, each pass applied to the previous pass's output, so
     * reordering the pairs can change the result. The first argument of each pair is a regular
     * expression, not literal text. A null input throws.
     */
    public static String removeAccents(String phayBQReasonContent) {
        return phayBQReasonContent.replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt("")).replaceAll(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
    }

    /**
     * Fills replacementMap once; later calls see it non-null and return at once. A put whose key
     * is already present overwrites the earlier value, so the last pair for a key wins.
     */
    private static void initReplacementMap() {
        if (replacementMap == null) {
            replacementMap = new HashMap<>();
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            replacementMap.put(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
        }
    }

    /**
     * Returns the mapped text when the key is present and the key itself otherwise, so unknown
     * keys pass through unchanged.
     */
    public static String translateKey(String key) {
        initReplacementMap();
        return replacementMap.containsKey(key) ? replacementMap.get(key) : key;
    }

    /**
     * Removes characters matching a regex, parses the rest as BigDecimal and formats it with a
     * pattern from StringDecrypter. The anonymous DecimalFormatSymbols subclass fixes '.' as the
     * decimal separator and ',' as the grouping separator whatever the device locale, so a
     * thousands-grouping pattern prints 1500000 as 1,500,000. Input that is empty or non-numeric
     * after stripping makes BigDecimal throw NumberFormatException to the caller.
     */
    public static String formatCurrency(String amount) {
        amount = amount.replaceAll(StringDecrypter.decrypt(""), "");
        DecimalFormat formatter = new DecimalFormat(StringDecrypter.decrypt(""), new DecimalFormatSymbols() {
            {
                setDecimalSeparator('.');
                setGroupingSeparator(',');
            }
        });
        return formatter.format(new BigDecimal(amount));
    }

    /**
     * Sums getTienThu of each passenger into a long, formats it with formatCurrency and appends a
     * suffix string. A null list, a null element or any formatting error falls through to the
     * fallback string on the last line. An empty list sums to 0 and is formatted like any other
     * total.
     */
    public static String formatTotalFareText(ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> dsKhachChieuDi) {
        if (dsKhachChieuDi != null) {
            try {
                long sum = 0;
                for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi item : dsKhachChieuDi) {
                    sum += item.getTienThu();
                }
                return formatCurrency(String.valueOf(sum)) + StringDecrypter.decrypt("");
            } catch (Exception e) {
            }
        }
        return StringDecrypter.decrypt("");
    }

    /**
     * Same summing and formatting as formatTotalFareText, with its own suffix and fallback strings
     * from StringDecrypter.
     */
    public static String formatTotalFare(ArrayList<DetailHistoryResponse.Data.Data2.DsKhachChieuDi> dsKhachChieuDi) {
        if (dsKhachChieuDi != null) {
            try {
                long sum = 0;
                for (DetailHistoryResponse.Data.Data2.DsKhachChieuDi item : dsKhachChieuDi) {
                    sum += item.getTienThu();
                }
                return formatCurrency(String.valueOf(sum)) + StringDecrypter.decrypt("");
            } catch (Exception e) {
            }
        }
        return StringDecrypter.decrypt("");
    }

    /**
     * Parses the legacy string form Build.VERSION.SDK; returns 0 if it is not an integer.
     */
    static int getSdkVersion() {
        try {
            return Integer.valueOf(Build.VERSION.SDK).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The context must be an Activity, because the cast runs before the switch and throws
     * otherwise. Only MODEL_CODE and MANUFACTURER_CODE are recognised; any other code gives an
     * empty string.
     */
    static String getDeviceProperty(Context context, int propCode) {
        TelephonyManager telephonyManager = (TelephonyManager) ((Activity) context).getSystemService(StringDecrypter.decrypt(""));
        String retProp = null;
        switch (propCode) {
            case MODEL_CODE:
                retProp = new StringBuilder(String.valueOf(Build.MODEL)).toString();
                break;
            case MANUFACTURER_CODE:
                retProp = new StringBuilder(String.valueOf(Build.MANUFACTURER)).toString();
                break;
        }
        return retProp == null ? "" : retProp;
    }

    /**
     * Builds an id that depends only on the device's build fields, so repeated calls on one device
     * give the same value. The base string is a prefix followed by 13 digits, each the length of
     * one Build field modulo 10; a field ten characters long contributes 0 and one six characters
     * long contributes 6. Its hashCode becomes the UUID's high bits, and the hashCode of another
     * Build field, read by reflection, becomes the low bits.
     */
    static String getDeviceId() {
        String fakeSerial = StringDecrypter.decrypt("") + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        try {
            // String.hashCode is an int widened to long, so a negative hash is sign-extended and
            // fills the upper 32 bits with ones.
            return new UUID((long) fakeSerial.hashCode(), (long) Build.class.getField(StringDecrypter.decrypt("")).get((Object) null).toString().hashCode()).toString();
        } catch (Exception e) {
            // When the reflective lookup fails, the hash of a constant string fills the low bits,
            // so the id then varies only with the build-field digits.
            return new UUID((long) fakeSerial.hashCode(), (long) StringDecrypter.decrypt("").hashCode()).toString();
        }
    }

    /**
     * Parses str into clazz through a lenient JsonReader, which accepts input that strict JSON
     * would reject, such as unquoted names or single-quoted strings.
     */
    public static <T> T fromJson4(String str, Class<T> clazz) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonReader reader = new JsonReader(new StringReader(str));
        reader.setLenient(true);
        return clazz.cast(gson.fromJson(reader, clazz));
    }

    /**
     * Delegates to CipherUtil with the IV from Constant; any failure is logged and returned as an
     * empty string, never as an exception.
     */
    public static String decrypt(String inputValue) {
        String strDecrypt = "";
        try {
            return CipherUtil.decrypt(inputValue, Constant.getIvAsByte());
        } catch (Exception e) {
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            return strDecrypt;
        }
    }

    /**
     * Returns null on success and an Error describing the first problem otherwise. Fields are
     * checked in a fixed order, and each one is written to SessionConfig before the next is
     * checked, so a payload that fails midway leaves the earlier fields stored. The message is
     * stored whenever present, even when the code then rejects the payload.
     */
    public static Error loadPaymentConfig(String encryptedConfig, String key) {
        if (StringUtils.isEmpty(encryptedConfig)) {
            return new Error(new Exception(StringDecrypter.decrypt("")));
        }
        try {
            // The first 16 bytes of the decoded data are the IV, the rest is the cipher text.
            byte[] iv = new byte[16];
            // Flag 2 is Base64.NO_WRAP. Decoded data shorter than 16 bytes makes the first array
            // copy throw, which the catch turns into an Error; exactly 16 bytes leaves an empty
            // cipher array.
            byte[] decoded = Base64.decode(encryptedConfig, 2);
            System.arraycopy(decoded, 0, iv, 0, iv.length);
            // The cipher text is everything after the 16-byte IV, so a 48-byte decode gives 32
            // bytes of cipher text.
            byte[] cipherBytes = new byte[decoded.length - 16];
            System.arraycopy(decoded, iv.length, cipherBytes, 0, cipherBytes.length);
            // Decrypts with the caller's key and the extracted IV; the resulting text is parsed as
            // PaymentConfig JSON below.
            String json = AesCipher.decrypt(key, cipherBytes, iv);
            LogUtils.logInfo(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
            PaymentConfig config = new GsonBuilder().disableHtmlEscaping().create().fromJson(json, PaymentConfig.class);
            if (!TextUtils.isEmpty(config.getMessage())) {
                SessionConfig.setMessage(config.getMessage());
            }
            // A code of 0 counts as a rejection and stops before any credential field is stored.
            if (config.getCode() == 0) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            // The code is stored as a string only after it has been confirmed non-zero.
            SessionConfig.setCode("" + config.getCode());
            LogUtils.logInfo(StringDecrypter.decrypt(""), "" + config.getCode());
            if (TextUtils.isEmpty(config.getMerchantCode())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setMerchantCode(config.getMerchantCode());
            if (TextUtils.isEmpty(config.getTerminalCode())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setTerminalCode(config.getTerminalCode());
            if (TextUtils.isEmpty(config.getSecretKey())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setSecretKey(config.getSecretKey());
            if (TextUtils.isEmpty(config.getAppId())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setAppId("" + config.getAppId());
            if (TextUtils.isEmpty(config.getServiceUrl())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setServiceUrl("" + config.getServiceUrl());
            if (TextUtils.isEmpty(config.getPartnerCode())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setPartnerCode("" + config.getPartnerCode());
            if (TextUtils.isEmpty(config.getPartnerName())) {
                return new Error(new Exception(StringDecrypter.decrypt("") + json));
            }
            SessionConfig.setPartnerName("" + config.getPartnerName());
            // Reaching this line means every field passed its check and was copied into
            // SessionConfig.
            return null;
        } catch (Exception e) {
            // Any decoding, decryption or parsing failure ends here. This includes a null config
            // from empty JSON, which throws at the first getter call.
            LogUtils.logException(StringDecrypter.decrypt(""), e);
            return new Error(new Exception(StringDecrypter.decrypt("") + encryptedConfig));
        }
    }

    /**
     * The number must match the whole regex. On a mismatch the activity shows the validate_phone
     * message and false is returned; an exception, such as from a null number, returns false
     * without any dialog.
     */
    public static boolean validatePhoneNumber(String phoneNumber, VTBaseActivity ac) {
        try {
            if (Pattern.compile(StringDecrypter.decrypt("")).matcher(phoneNumber).matches()) {
                return true;
            }
            ac.showMessageDialog(ac.getResources().getString(R.string.validate_phone));
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps error codes 1 and 5 through 10 to string resources; codes 2 to 4 and any other value
     * give an empty string.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        String s = "";
        switch (errorCode) {
            case 1:
                s = context.getString(R.string.vt_Error_NET_CLOSED);
                break;
            case 5:
                s = context.getString(R.string.vt_Error_Timeout);
                break;
            case 6:
                s = context.getString(R.string.vt_Error_NET_CONNECTING);
                break;
            case 7:
                s = context.getString(R.string.vt_Error_UnknownHostException);
                break;
            case 8:
                s = context.getString(R.string.vt_label_error_dv_khong_thuc_hien_duoc);
                break;
            case 9:
                s = context.getString(R.string.vt_Error_ParseData);
                break;
            case 10:
                s = context.getString(R.string.vt_Error_Timeout_OTP);
                break;
        }
        return s;
    }

    /**
     * Renders the SVG file f as a JPEG at quality 90 into a new image file from ImageHelper, then
     * deletes f. Every step is in one try, so f is deleted only after compression has returned. If
     * the output file could not be created, the null outFile throws at the stream and f is kept.
     */
    public static void svgFileToJpeg(File f) {
        File outFile;
        try {
            outFile = ImageHelper.createImageFile(0);
        } catch (IOException e) {
            e.printStackTrace();
            outFile = null;
        }
        try {
            FileInputStream inTemp = new FileInputStream(f);
            // The buffer is sized from the file length cast to int, and the loop keeps reading
            // because one read call may return fewer bytes than requested; it stops early at end
            // of stream.
            byte[] svgDataBytes = new byte[((int) f.length())];
            int offset = 0;
            while (offset < svgDataBytes.length) {
                int nRead = inTemp.read(svgDataBytes, offset, svgDataBytes.length - offset);
                if (nRead < 0) {
                    break;
                }
                offset += nRead;
            }
            // These static flags are set before parsing and stay set for every later render in the
            // process.
            RenderSettings.enabled = true;
            DrawSettings.enabled = true;
            ParserSettings.enabled = true;
            SvgDocument svgObj = SvgDocument.fromBytes(svgDataBytes);
            SvgRenderer render = new SvgRenderer(svgObj);
            SvgPicture picture = render.render(1, true);
            // The bitmap size is the picture bounds truncated to whole pixels, so a picture 100.7
            // wide gives a bitmap 100 pixels wide.
            RectF area = new RectF(0.0f, 0.0f, (float) ((int) picture.getBounds().width()), (float) ((int) picture.getBounds().height()));
            Bitmap bitmap = picture.toBitmap((int) area.width(), (int) area.height(), area, true, true);
            FileOutputStream outStream = new FileOutputStream(outFile.getAbsoluteFile());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream, renders page 0 at the picture's own size and returns it; an
     * IOException yields null. The stream is closed on every path, and any other throwable is
     * rethrown after closing.
     */
    public static Bitmap renderSvgToBitmap(Context context, InputStream svgStream) {
        Bitmap result = null;
        try {
            SvgDocument svg = SvgDocument.fromData(readAllBytes(svgStream));
            SvgPicture picture = new SvgRenderer(svg).renderPage(0);
            Bitmap decodedBitmap = picture.toBitmap((int) picture.getWidth(), (int) picture.getHeight(), (RectF) null, true, true);
            if (svgStream != null) {
                try {
                    svgStream.close();
                } catch (IOException e) {
                }
            }
            result = decodedBitmap;
        } catch (IOException e2) {
            e2.printStackTrace();
            if (svgStream != null) {
                try {
                    svgStream.close();
                } catch (IOException e3) {
                }
            }
        } catch (Throwable th) {
            if (svgStream != null) {
                try {
                    svgStream.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. The stream is left open, so
     * closing it is the caller's job.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int len = in.read(buffer);
            if (len == -1) {
                return os.toByteArray();
            }
            os.write(buffer, 0, len);
        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size. The view must already be laid
     * out, since a zero width or height makes createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // -1 is 0xFFFFFFFF, opaque white, so a view without a background gets a white base
            // instead of transparent pixels.
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * With onlyIn true, charSeq is an allow list and every other character is removed; with onlyIn
     * false, charSeq is a block list and its characters are removed. For example, charSeq
     * "0123456789" with onlyIn true turns typed "12a3" into "123".
     */
    public static void addCharFilterListener(EditText view, final String charSeq, final boolean onlyIn) {
        final EditText editText = view;
        view.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    boolean replacedStr = false;
                    String newText = "" + s;
                    char[] charArray = ("" + s).toCharArray();
                    for (char ch : charArray) {
                        if (onlyIn) {
                            if (charSeq.contains("" + ch)) {
                                continue;
                            }
                        } else if (!charSeq.contains("" + ch)) {
                            continue;
                        }
                        // replace drops every occurrence of the character at once, so later
                        // repeats of it in charArray find nothing left to remove.
                        newText = newText.replace("" + ch, "");
                        replacedStr = true;
                    }
                    if (replacedStr) {
                        // setText fires onTextChanged again; that second pass finds nothing to
                        // remove, so the recursion stops after one level. The cursor is then moved
                        // to the end of the text.
                        editText.setText(newText);
                        editText.setSelection(newText.length());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads every phone entry, normalises the number and keeps it only when it has one of two
     * accepted prefix and length pairs, then sorts by upper-cased name. Any exception ends the
     * read and returns what was collected so far, which may be unsorted. An empty cursor fails at
     * the first getString and gives an empty list.
     */
    public static ArrayList<Contact> readPhoneContacts(Activity context) {
        ArrayList<Contact> list = new ArrayList<>();
        try {
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{StringDecrypter.decrypt(""), StringDecrypter.decrypt(""), StringDecrypter.decrypt("")}, (String) null, (String[]) null, (String) null);
            int nameIndex = phones.getColumnIndex(StringDecrypter.decrypt(""));
            int numberIndex = phones.getColumnIndex(StringDecrypter.decrypt(""));
            int typeIndex = phones.getColumnIndex(StringDecrypter.decrypt(""));
            phones.moveToFirst();
            do {
                String name = phones.getString(nameIndex);
                String phoneNumber = phones.getString(numberIndex).replaceAll(StringDecrypter.decrypt(""), "");
                if (phoneNumber.startsWith(StringDecrypter.decrypt(""))) {
                    phoneNumber = (StringDecrypter.decrypt("") + phoneNumber).replace(StringDecrypter.decrypt(""), StringDecrypter.decrypt(""));
                }
                // Only numbers that start with the first prefix and are 10 characters long, or
                // start with the second prefix and are 11 long, become contacts; all others are
                // dropped without notice.
                if ((phoneNumber.startsWith(StringDecrypter.decrypt("")) && phoneNumber.length() == 10) || (phoneNumber.startsWith(StringDecrypter.decrypt("")) && phoneNumber.length() == 11)) {
                    list.add(new Contact(name, phoneNumber));
                }
            } while (phones.moveToNext());
            Collections.sort(list, new Comparator<Contact>() {
                public int compare(Contact contact1, Contact contact2) {
                    return contact1.getName().toUpperCase().compareTo(contact2.getName().toUpperCase());
                }
            });
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Dismisses any picker this helper opened earlier, then opens one starting at selectedDate or,
     * when it is null, today. When selectedDate is given, the chosen date is written into it, so
     * the caller's Calendar changes, with the time set to midnight before listener is called.
     * Bounds are applied after show, and only on API 11 or later.
     */
    public static void showDatePicker(Activity context, Calendar earliestDate, Calendar latestDate, final Calendar selectedDate, final DateSetListener listener) {
        if (currentDatePicker != null) {
            currentDatePicker.dismiss();
        }
        currentDatePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar date = selectedDate != null ? selectedDate : Calendar.getInstance();
                // Calendar field numbers: 1 is YEAR, 2 is MONTH (zero-based, so March is 2), 5 is
                // DAY_OF_MONTH, and 11 to 14 are hour, minute, second and millisecond, all cleared
                // to 0.
                date.set(1, year);
                date.set(2, monthOfYear);
                date.set(5, dayOfMonth);
                date.set(11, 0);
                date.set(12, 0);
                date.set(13, 0);
                date.set(14, 0);
                listener.onDateSelected(date);
            }
        }, selectedDate != null ? selectedDate.get(1) : Calendar.getInstance().get(1), selectedDate != null ? selectedDate.get(2) : Calendar.getInstance().get(2), (selectedDate != null ? selectedDate : Calendar.getInstance()).get(5));
        currentDatePicker.show();
        if (!(earliestDate == null || Build.VERSION.SDK_INT < 11)) {
            currentDatePicker.getDatePicker().setMinDate(earliestDate.getTimeInMillis());
        }
        if (!(latestDate == null || Build.VERSION.SDK_INT < 11)) {
            currentDatePicker.getDatePicker().setMaxDate(latestDate.getTimeInMillis());
        }
        if (Build.VERSION.SDK_INT >= 21) {
            currentDatePicker.setTitle("");
        }
    }

    /**
     * Receives the picked date with its time of day cleared to midnight.
     */
    public interface DateSetListener {
        void onDateSelected(Calendar calendar);
    }

    /**
     * Shows items in a status_dialog layout. A tap passes the position and the string at that
     * position to callback, then dismisses the dialog. The callback must be non-null, since it is
     * called without a check.
     */
    public static void showListDialog(Activity context, String title, ArrayList<String> items, final IndexedStringCallback callback) {
        final Dialog dlg = new Dialog(context);
        View layout = context.getLayoutInflater().inflate(R.layout.status_dialog, null);
        ((TextView) layout.findViewById(R.id.title)).setText(title);
        ListView lv = (ListView) layout.findViewById(R.id.listView);
        final ArrayList<String> arrayList = items;
        final IndexedStringCallback indexedStringCallback = callback;
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                indexedStringCallback.onIndexedString(position, (String) arrayList.get(position));
                dlg.dismiss();
            }
        });
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        lv.setAdapter(arrayAdapter);
        dlg.setContentView(layout);
        dlg.show();
    }

    /**
     * Array form of showListDialog, with the same layout, click handling and dismissal.
     */
    public static void showArrayDialog(Activity context, String title, String[] items, final IndexedStringCallback callback) {
        final Dialog dlg = new Dialog(context);
        View layout = context.getLayoutInflater().inflate(R.layout.status_dialog, null);
        ((TextView) layout.findViewById(R.id.title)).setText(title);
        ListView lv = (ListView) layout.findViewById(R.id.listView);
        final String[] strArr = items;
        final IndexedStringCallback indexedStringCallback = callback;
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                indexedStringCallback.onIndexedString(position, strArr[position]);
                dlg.dismiss();
            }
        });
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        lv.setAdapter(arrayAdapter);
        dlg.setContentView(layout);
        dlg.show();
    }

    /**
     * Shows a single button in the negative slot (-2). Only pressing it runs callback, which may
     * be null, and the callback runs before the dialog is dismissed; closing the dialog another
     * way skips it.
     */
    public static void showAlertDialog(Context context, String title, String message, final VoidCallback callback) {
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setButton(-2, StringDecrypter.decrypt(""), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.run();
                }
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Exchanges the contents of two stations in place through a temporary copy, so references held
     * elsewhere see the swapped values. It does nothing when either station is null, and the swap
     * covers only what copyFrom copies.
     */
    public static void swapValues(StationConfigResponse.Station o1, StationConfigResponse.Station o2) {
        if (o1 != null && o2 != null) {
            StationConfigResponse.Station temp = new StationConfigResponse.Station();
            temp.copyFrom(o1);
            o1.copyFrom(o2);
            o2.copyFrom(temp);
        }
    }
}
