/*
 * Runs fingerprint identification through the Samsung Pass SDK and reports each outcome to the
 * FingerprintNative singleton. The constructor initializes Spass with the given context and
 * creates a SpassFingerprint only when feature 0 is enabled; startIdentify then starts
 * identification with the shared listener. The listener's onFinished turns the SDK status into a
 * success or failure report. The context is kept in a static field that
 * checkFingerPrintAvailability also reads, so it uses whichever context the latest constructor
 * stored.
 */
package vn.mk.fingerprint;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.samsung.android.sdk.pass.SpassInvalidStateException;

public class Fingerprint_Samsung {
	/**
	 * Static and overwritten by each constructor; it stays null until the first instance is built.
	 */
	private static Context context;

	private SpassFingerprint mSpassFingerprint;

	/**
	 * Of its callbacks, only onFinished reports an outcome; the others just log.
	 */
	private SpassFingerprint.IdentifyListener mIdentifyListener = new SpassFingerprint.IdentifyListener() {
		public void onCompleted() {

			Fingerprint_Samsung.this.log("the identify is completed");
		}

		public void onFinished(int eventStatus) {
			Fingerprint_Samsung.this.log("identify finished : reason =" + Fingerprint_Samsung.getEventStatusName(eventStatus));
			int FingerprintIndex = 0;
			String FingerprintGuideText = null;
			// The index is only read on success. If this throws, the index stays 0, a failure
			// is reported and the status branches below are skipped.
			try {
				if (eventStatus == 0) {
					FingerprintIndex = Fingerprint_Samsung.this.mSpassFingerprint.getIdentifiedFingerprintIndex();
				}
			} catch (IllegalStateException ise) {
				Fingerprint_Samsung.this.log(ise.getMessage());
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
				return;
			}
			// Status 0 (fingerprint) and 100 (password) both count as success, and neither passes
			// a crypto object.
			if (eventStatus == 0) {
				Fingerprint_Samsung.this.log("onFinished() : Identify authentification Success with FingerprintIndex : " + FingerprintIndex);
				FingerprintNative.getInstance().fpAuthenSuccess(null);
			} else if (eventStatus == 100) {
				Fingerprint_Samsung.this.log("onFinished() : Password authentification Success");
				FingerprintNative.getInstance().fpAuthenSuccess(null);
			} else if (eventStatus == 51) {
				Fingerprint_Samsung.this.log("onFinished() : Authentification is blocked because of fingerprint service internally.");
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
			} else if (eventStatus == 8) {
				Fingerprint_Samsung.this.log("onFinished() : User cancel this identify.");
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
			} else if (eventStatus == 4) {
				Fingerprint_Samsung.this.log("onFinished() : The time for identify is finished.");
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
			} else if (eventStatus == 12) {
				Fingerprint_Samsung.this.log("onFinished() : Authentification Fail for identify.");
				// For status 12, the SDK's guide text is shown as a short toast through the static
				// context before the failure is reported.
				FingerprintGuideText = Fingerprint_Samsung.this.mSpassFingerprint.getGuideForPoorQuality();
				Toast.makeText(Fingerprint_Samsung.context, FingerprintGuideText, Toast.LENGTH_SHORT).show();
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
			} else {
				// Any status not handled above, such as 7 or 13, is reported as a failure named by
				// getEventStatusName.
				Fingerprint_Samsung.this.log("onFinished() : Authentification Fail for identify");
				FingerprintNative.getInstance().fpAuthenFailed(eventStatus,getEventStatusName(eventStatus));
			}
		}

		public void onReady() {
			Fingerprint_Samsung.this.log("identify state is ready");
		}

		public void onStarted() {
			Fingerprint_Samsung.this.log("User touched fingerprint sensor");
		}
	};

	public Fingerprint_Samsung(Context context) {
		Spass mSpass = new Spass();
		this.context = context;

		try {
			// Initialization errors are only logged and construction continues to the feature
			// check.
			mSpass.initialize(this.context);
		} catch (SsdkUnsupportedException e) {
			Log.d("Fingerprint_Samsung", "Exception: " + e);
		} catch (UnsupportedOperationException e) {
			Log.d("Fingerprint_Samsung", "Fingerprint Service is not supported in the device");

		}
		try
		{
			// If the feature is off or the check throws IllegalStateException, mSpassFingerprint
			// stays null and startIdentify does nothing.
			boolean isFingerprint = mSpass.isFeatureEnabled(0);
			if (isFingerprint) {
				mSpassFingerprint = new SpassFingerprint(this.context);
			}
		}
		catch (IllegalStateException ise)
		{

		}

	}

	/**
	 * Returns false on non-Samsung devices, when initialization fails, or when the feature check
	 * throws; it reads the static context, which is null until an instance exists.
	 */
	public static boolean checkFingerPrintAvailability()
	{
		if (SsdkVendorCheck.isSamsungDevice())
		{
			boolean isFingerprint = false;
			Spass mspass = new Spass();

			try {
				mspass.initialize(context);
			} catch (SsdkUnsupportedException e) {
				Log.d("Fingerprint_Samsung", "Exception: " + e);
				return isFingerprint;
			} catch (UnsupportedOperationException e) {
				Log.d("Fingerprint_Samsung", "Fingerprint Service is not supported in the device");
				return isFingerprint;
			}

			try
			{
				isFingerprint = mspass.isFeatureEnabled(0);
				return isFingerprint;
			}
			catch (IllegalStateException ise)
			{
				return isFingerprint;
			}
		}
		return false;
	}

	private void log(String message) {
		Log.d("Fingerprint_Samsung", message);
	}

	public void startIdentify() {
		try {
			// With no SpassFingerprint, no outcome is reported at all.
			if (this.mSpassFingerprint != null) {
				Log.d("Fingerprint_Samsung", "StartIndentify begins");
				this.mSpassFingerprint.startIdentify(this.mIdentifyListener);
			}
		} catch (SpassInvalidStateException ise) {
			// Only type 1 is logged; every invalid-state type is reported as a failure.
			if (ise.getType() == 1) {

				Log.d("Fingerprint_Samsung", "Exception: " + ise.getMessage());
			}
			FingerprintNative.getInstance().fpAuthenFailed(ise.getType(), ise.getMessage());
		} catch (IllegalStateException e) {

			// A plain IllegalStateException is logged and identification is cancelled without
			// reporting any outcome; errors from the cancel are ignored.
			Log.d("Fingerprint_Samsung", "Exception: " + e);
			try {
				this.mSpassFingerprint.cancelIdentify();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Maps a status to a name for logs and failure reports; unlisted codes, such as 5, become
	 * STATUS_AUTHENTIFICATION_FAILED.
	 */
	private static String getEventStatusName(int eventStatus) {
		switch (eventStatus) {
			case 0:
				return "STATUS_AUTHENTIFICATION_SUCCESS";
			case 7:
				return "STATUS_SENSOR_ERROR";
			case 13:
				return "STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE";
			case 9:
				return "STATUS_BUTTON_PRESSED";
			case 8:
				return "STATUS_USER_CANCELLED";
			case 100:
				return "STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS";
			case 4:
				return "STATUS_TIMEOUT";
			case 51:
				return "STATUS_OPERATION_DENIED";
			case 12:
				return "STATUS_QUALITY_FAILED";
		}
		return "STATUS_AUTHENTIFICATION_FAILED";
	}

}
