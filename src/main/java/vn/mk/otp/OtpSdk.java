/*
 * A static facade that keeps one SaveConfig store, built from an Android Context by one of the
 * init overloads, together with optional TLS, encryption and OTP configuration objects. The token
 * info in three variants, serial number, PIN, updated version and active URL are each read and
 * written by forwarding to that store. Most accessors catch any exception, log it and, for reads,
 * return an empty string. All state is static and shared by every caller, so an init overload must
 * run first, and a later init replaces the context and store for everyone.
 */
package vn.mk.otp;

import android.content.Context;
import android.util.Log;

import vn.mk.config.EncryptConfiguration;
import vn.mk.config.OtpConfiguration;
import vn.mk.config.TlsConfiguration;
import vn.mk.fingerprint.Fingerprint_Samsung;
import vn.mk.util.SaveConfig;
import vn.mk.util.rootbeer.CheckRoot;

public class OtpSdk {

	/**
	 * Assigned by every init overload and null until one runs; checkRoot, getAppContext and
	 * startAuthFingerprintSamsung all read it.
	 */
	private static Context context;

	/**
	 * Every init call builds a new SaveConfig over the given context; all save and get methods go
	 * through this one reference.
	 */
	private static SaveConfig config;

	/**
	 * Assigned only by the one-argument init; startAuthFingerprintSamsung builds its own instance
	 * instead of reading this field.
	 */
	private static Fingerprint_Samsung fingerprint_samsung;

	/**
	 * Only the three- and four-argument inits set these, and the two-argument one sets only TLS.
	 * The getters below return whatever was last assigned, which is null if no overload supplying
	 * that object has run.
	 */
	private static TlsConfiguration tlsConfiguration;

	private static OtpConfiguration otpConfiguration;

	private static EncryptConfiguration encryptConfiguration;
	/**
	 * Uses the stored context, so the result depends on init having run first.
	 */
	public static boolean checkRoot(){
		return CheckRoot.isRooted(context);
	}
	public static TlsConfiguration getTlsConfiguration() {
		return tlsConfiguration;
	}

	public static OtpConfiguration getOtpConfiguration() {
		return otpConfiguration;
	}

	public static EncryptConfiguration getEncryptConfiguration() {
		return encryptConfiguration;
	}

	public native void hello();

	/**
	 * Any exception from the store is caught and logged, including the NullPointerException raised
	 * when init has not yet created config, and the value is then not saved.
	 */
	public static void saveKey(final String key) {
		try {
			config.setTokenInfo(key);
		} catch (Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static void saveKey_v2(final String k) {
		try {
			config.setTokenInfo_v2(k);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static void saveKey_v3(final String k) {
		try {
			config.setTokenInfo_v3(k);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static void saveTokenSN(final String tokenSn) {
		try {
			config.setTokenSn(tokenSn);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static void savePinNumber(final String pinNumber) {
		try {
			config.setPinNumber(pinNumber);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	/**
	 * Returns an empty string when the store call throws, so an empty result stands both for a
	 * failure and for an empty stored value.
	 */
	public static String getKey() {

		try {
			return config.getTokenInfo();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static String getKey_v2() {

		try {
			return config.getTokenInfo_v2();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static String getKey_v3() {

		try {
			return config.getTokenInfo_v3();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static String getUpdatedVersion() {
		try {
			return config.getUpdatedVersion();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static void saveUpdatedVersion(final String versionNumber) {
		try {
			config.setUpdatedVersion(versionNumber);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static String getActiveUrl() {
		try {
			return config.getActiveUrl();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static void saveActiveUrl(final String activeUrl) {
		try {
			config.setActiveUrl(activeUrl);
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
	}

	public static String getTokenSn() {

		try {
			return config.getTokenSn();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	public static String getPinNumber() {

		try {
			return config.getPinNumber();
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return "";
	}

	/**
	 * Instance method, unlike the rest: the app counts as activated when the stored token serial
	 * is non-empty, and an empty serial or any exception gives false.
	 */
	public Boolean checkAppActivated() {
		try {
			final String tokenSn = config.getTokenSn();
			if (tokenSn.equals("") || tokenSn == null) {
				return false;
			} else {
				return true;
			}
		} catch (final Exception e) {
			Log.e("libkeypassotp", "null context");
		}
		return false;
	}

	/**
	 * Also creates the Samsung fingerprint helper, and leaves the three configuration fields as
	 * they were.
	 */
	public static void init(final Context c) {
		OtpSdk.context = c;
		config = new SaveConfig(context);
		fingerprint_samsung = new Fingerprint_Samsung(OtpSdk.context);
	}

	/**
	 * Replaces all three configuration fields, but does not create the fingerprint helper.
	 */
	public static void init(final Context c,
			final TlsConfiguration tlsConfigurationn,
			final EncryptConfiguration encryptConfigurationn,
			final OtpConfiguration otpConfigurationn) {
		OtpSdk.context = c;
		config = new SaveConfig(context);
		OtpSdk.tlsConfiguration = tlsConfigurationn;
		OtpSdk.otpConfiguration = otpConfigurationn;
		OtpSdk.encryptConfiguration = encryptConfigurationn;

	}

	/**
	 * Sets only the TLS configuration; the OTP and encryption fields keep their earlier values.
	 */
	public static void init(final Context c,
			final TlsConfiguration tlsConfigurationn) {
		OtpSdk.context = c;
		config = new SaveConfig(context);
		OtpSdk.tlsConfiguration = tlsConfigurationn;

	}

	public static Context getAppContext() {
		return context;
	}

	/**
	 * Builds a fresh helper from the current context on each call rather than reusing the field.
	 */
	public static void startAuthFingerprintSamsung() {
		new Fingerprint_Samsung(context).startIdentify();
	}
	/**
	 * Has no try/catch, unlike the other accessors, so calling it before init throws a
	 * NullPointerException from the null config.
	 */
	public static long getTimeoffset() {
		return config.getTimeOffset();
	}
}
