/*
 * Builds cache keys by joining request header fields with "|" and passing the text through
 * CipherHelper's encrypt for the given context. The full form (loanKey) holds six fixed header
 * fields plus any of six optional ones that are non-empty. The short form holds eight fixed
 * fields, including app version and client time. Both forms can take one suffix, and the full form
 * can also take many. getJoinedCacheKey joins arbitrary values instead of header fields.
 */
package com.melsavex.lienviet24h.util;

import android.content.Context;
import android.text.TextUtils;

import com.melsavex.lienviet24h.request.BaseRequest;

public class CacheKeyBuilder {

    public static String getLoanCacheKey(Context context, BaseRequest request) {
        return CipherHelper.getInstance(context).encrypt(loanKey(request));
    }

    public static String getLoanShortCacheKey(Context context, BaseRequest request) {
        return CipherHelper.getInstance(context).encrypt(loanShortKey(request));
    }

    public static String getLoanCacheKeyWithSuffix(Context context, BaseRequest request, String suffix) {
        return CipherHelper.getInstance(context).encrypt(loanKeyWithSuffix(request, suffix));
    }

    public static String getLoanShortCacheKeyWithSuffix(Context context, BaseRequest request, String suffix) {
        return CipherHelper.getInstance(context).encrypt(loanShortKeyWithSuffix(request, suffix));
    }

    /**
     * Unlike the single-suffix variants, null or empty suffixes are dropped here, so passing only
     * empty suffixes gives the same key as getLoanCacheKey.
     */
    public static String getLoanCacheKeyWithSuffixes(Context context, BaseRequest request, String... suffixes) {
        return CipherHelper.getInstance(context).encrypt(loanKeyWithSuffixes(request, suffixes));
    }

    /**
     * Always eight fields and seven separators; a null field is appended by StringBuilder as the
     * text "null", so it still occupies its slot.
     */
    private static String loanShortKey(BaseRequest request) {
        StringBuilder builder = new StringBuilder();
        builder.append(request.getHeader().getUserId()).append("|");
        builder.append(request.getHeader().getChannelCode()).append("|");
        builder.append(request.getHeader().getDeviceId()).append("|");
        builder.append(request.getHeader().getSessionId()).append("|");
        builder.append(request.getHeader().getLanguage()).append("|");
        builder.append(request.getHeader().getServiceId()).append("|");
        builder.append(request.getHeader().getAppVersion()).append("|");
        builder.append(request.getHeader().getClientTime());
        return builder.toString();
    }

    public static String getJoinedCacheKey(Context context, String... values) {
        CipherHelper cipher = CipherHelper.getInstance(context);
        StringBuilder builder = new StringBuilder();
        // A null array, or one holding only null or empty strings, leaves the builder empty, and
        // the method returns "" without encrypting.
        if (values != null) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    builder.append(value).append("|");
                }
            }
        }
        int length = builder.length();
        // Drops the trailing separator: values "a", "", null, "b" build "a|b|" (length 4), and
        // "a|b" is encrypted.
        return length > 1 ? cipher.encrypt(builder.substring(0, length - 1)) : "";
    }

    private static String loanShortKeyWithSuffix(BaseRequest request, String suffix) {
        // The suffix is appended unconditionally, so an empty suffix still adds a trailing "|".
        return loanShortKey(request) + "|" + suffix;
    }

    private static String loanKey(BaseRequest request) {
        StringBuilder builder = new StringBuilder();
        builder.append(request.getHeader().getUserId())
                .append("|")
                .append(request.getHeader().getChannelCode())
                .append("|")
                .append(request.getHeader().getDeviceId())
                .append("|")
                .append(request.getHeader().getSessionId())
                .append("|")
                .append(request.getHeader().getLanguage())
                .append("|")
                .append(request.getHeader().getServiceId());
        // Each optional field adds "|value" only when it is non-empty and leaves no placeholder
        // otherwise; an empty account number and cifNo "C9" give "...|serviceId|C9".
        builder.append(TextUtils.isEmpty(request.getHeader().getAccountNo()) ? "" : "|" + request.getHeader().getAccountNo());
        builder.append(TextUtils.isEmpty(request.getHeader().getCifNo()) ? "" : "|" + request.getHeader().getCifNo());
        builder.append(TextUtils.isEmpty(request.getHeader().getFromDate()) ? "" : "|" + request.getHeader().getFromDate());
        builder.append(TextUtils.isEmpty(request.getHeader().getToDate()) ? "" : "|" + request.getHeader().getToDate());
        builder.append(TextUtils.isEmpty(request.getHeader().getPageIndex()) ? "" : "|" + request.getHeader().getPageIndex());
        builder.append(TextUtils.isEmpty(request.getHeader().getPageSize()) ? "" : "|" + request.getHeader().getPageSize());
        return builder.toString();
    }

    private static String loanKeyWithSuffix(BaseRequest request, String suffix) {
        // As in the short form, the suffix is not checked, so a null suffix adds "|null".
        return loanKey(request) + "|" + suffix;
    }

    private static String loanKeyWithSuffixes(BaseRequest request, String... suffixes) {
        StringBuilder builder = new StringBuilder(loanKey(request));
        if (suffixes != null) {
            for (String suffix : suffixes) {
                if (!TextUtils.isEmpty(suffix)) {
                    builder.append("|").append(suffix);
                }
            }
        }
        return builder.toString();
    }
}
