/*
 * Process-wide singleton through which fingerprint outcomes are reported: each instance method
 * forwards straight to the same-named static method of FingerprintStandIn. The Samsung listener
 * and the platform authentication callback both report through getInstance, which creates the
 * instance on its first call.
 */
package vn.mk.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

/**
 * The fingerprint results of the native core; they run in FingerprintStandIn, no library is loaded.
 */
public class FingerprintNative {
	static {
		try {
		} catch (Exception e){
			Log.i("MkFPAuthenCallback","Exception loading native library: " + e.toString());
		}

	}
	
	
	private static FingerprintNative sdkNative = null;
	
	public static FingerprintNative getInstance() {
		// The instance holds no state, so whichever instance a caller gets, its calls reach the
		// same static methods.
		if (sdkNative == null) {
			sdkNative = new FingerprintNative();
		}
		return sdkNative;
	}


	public void fpAuthenNoFingerPrintRegistered() { FingerprintStandIn.fpAuthenNoFingerPrintRegistered(); }
	
	public void fpAuthenNoFingerPrintHardwareFound() { FingerprintStandIn.fpAuthenNoFingerPrintHardwareFound(); }
	
	public void fpAuthenBelowMarshmallow() { FingerprintStandIn.fpAuthenBelowMarshmallow(); }
	
	public void fpAuthenSuccess(FingerprintManager.CryptoObject cryptoObject) { FingerprintStandIn.fpAuthenSuccess(cryptoObject); }

	public void fpAuthenFailed(final int errorResult, String error) { FingerprintStandIn.fpAuthenFailed(errorResult, error); }
	
}
