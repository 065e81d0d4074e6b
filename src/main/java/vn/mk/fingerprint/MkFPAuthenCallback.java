/*
 * Relays the platform FingerprintManager callbacks to the FingerprintNative singleton. Success
 * passes on the result's crypto object. Error, failure and help all become failure reports, so a
 * caller sees only two kinds of outcome.
 */
package vn.mk.fingerprint;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.M)
public class MkFPAuthenCallback extends  FingerprintManager.AuthenticationCallback {
	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		Log.d("MkFPAuthenCallback", "onAuthenticationError");
		// The platform's error code and text are passed through unchanged.
		FingerprintNative.getInstance().fpAuthenFailed(errorCode,errString.toString());
	}
	@Override
	public void onAuthenticationFailed() {
		Log.d("MkFPAuthenCallback","onAuthenticationFailed");
		// A rejected finger has no code or text, so it is reported as code 0 with an empty string.
		FingerprintNative.getInstance().fpAuthenFailed(0,"");
	}
	@Override
	public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
		Log.d("MkFPAuthenCallback","onAuthenticationHelp");
		// Help messages are reported as failures with their help code, not passed on as hints.
		FingerprintNative.getInstance().fpAuthenFailed(helpCode,helpString.toString());
	}
	@Override
	public void onAuthenticationSucceeded(
			FingerprintManager.AuthenticationResult result) {

		Log.d("MkFPAuthenCallback","onAuthenticationSucceeded");
		FingerprintNative.getInstance().fpAuthenSuccess(result.getCryptoObject());
	}
}
