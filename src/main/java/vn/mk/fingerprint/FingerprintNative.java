package vn.mk.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

/**
 * The three libraries load once at class initialization, in this order, before any native method
 * is used.
 */
public class FingerprintNative {
	static {
		try {
			System.loadLibrary("stlport_shared");
			System.loadLibrary("cryptopp_shared");
			System.loadLibrary("KeypassSdk_Core_v1.5.3");
		} catch (Exception e){
			Log.i("MkFPAuthenCallback","Exception loading native library: " + e.toString());
		}

	}
	
	
	private static FingerprintNative sdkNative = null;
	
	/**
	 * Lazily created shared instance used by every fingerprint callback.
	 */
	public static FingerprintNative getInstance() {
		if (sdkNative == null) {
			sdkNative = new FingerprintNative();
		}
		return sdkNative;
	}


	public native void fpAuthenNoFingerPrintRegistered();
	
	public native void fpAuthenNoFingerPrintHardwareFound();
	
	public native void fpAuthenBelowMarshmallow();
	
	public native void fpAuthenSuccess(FingerprintManager.CryptoObject cryptoObject);

	/**
	 * The meaning of the code depends on which caller reports it.
	 */
	public native void fpAuthenFailed(final int errorResult, String error);
	
}
