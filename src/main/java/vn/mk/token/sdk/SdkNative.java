/*
 * A lazily created singleton that exposes token operations covering PIN login and change, user and
 * card lookup, OTP values, QR data, fingerprint and PIN activation, and data-version checks. Every
 * method is either declared native or forwards directly to a static method of NativeCoreStandIn
 * with the same name and arguments. Several private methods are reached only through public *_exe
 * wrappers that add nothing. Byte-array results are handed back undecoded, so turning them into
 * text or JSON is up to callers. Apart from the singleton reference, the class keeps no state of
 * its own.
 */
package vn.mk.token.sdk;

import android.util.Log;

import vn.mk.SdkExceptions.ContextNullException;
import vn.mk.SdkExceptions.NotLoginException;
import vn.mk.callback.FingerPrintActivateCallback;
import vn.mk.callback.PinCodeActivateCallback;
import vn.mk.fingerprint.FingerPrintAuthCallback;

public class SdkNative {
	static {
		// No native library is loaded: the called methods below run in NativeCoreStandIn.
		try {

		} catch (Exception ex) {
			Log.i("MkFPAuthenCallback",
					"Exception loading native library: " + ex.toString());
		}
	}
	/**
	 * The only field; it holds the shared instance.
	 */
	private static SdkNative sdkNative;

	/**
	 * Returns nothing: the outcome reaches the caller through the supplied callback, which
	 * NativeCoreStandIn receives as is.
	 */
	public void activateBioFingerprint(FingerPrintActivateCallback callback) { NativeCoreStandIn.activateBioFingerprint(callback); }

	public void activatePINCODE(final PinCodeActivateCallback pinCodeActivateCallback) { NativeCoreStandIn.activatePINCODE(pinCodeActivateCallback); }

	public native boolean checkActivatedDCVV();

	/**
	 * Creates the instance on the first call and returns the same object afterwards.
	 */
	public static SdkNative getInstance() {
		if (sdkNative == null)
			sdkNative = new SdkNative();
		return sdkNative;
	}

	
	/**
	 * Returns nothing; any effect of the PIN lives in NativeCoreStandIn.setPin.
	 */
	public void setPin(String pin) { NativeCoreStandIn.setPin(pin); }
	public native boolean checkUpdateUserInfov150(String tokenInfo);
	public native boolean migrateFromv150to153(String pin);
	public native boolean migrateFromv151or152to153();

	public native boolean changeCustomerNameWithUserId(String userID, String tokenInfo);
	/**
	 * This rename forwards to NativeCoreStandIn, while the similar changeCustomerNameWithUserId
	 * above is native.
	 */
	public boolean changeUserNameWithUserId(String userID, String tokenInfo) { return NativeCoreStandIn.changeUserNameWithUserId(userID, tokenInfo); }

	public native byte[] getCardListInJson();
	/**
	 * Returns the bytes exactly as NativeCoreStandIn.getUserListInJson produces them, with no
	 * parsing here.
	 */
	public byte[] getUserListInJson() { return NativeCoreStandIn.getUserListInJson(); }

	public native byte[] getSelectedCardIdDCVV();
	public native byte[] getDCVVOfSelectedCard();
	/**
	 * The setter forwards to NativeCoreStandIn, while the matching getter getSelectedUserId below
	 * is native, so the two are served by different implementations.
	 */
	public void setSelectedUserId(String userId) { NativeCoreStandIn.setSelectedUserId(userId); }
	public native byte[] getSelectedUserId();
	/**
	 * Forwards to NativeCoreStandIn; the versioned loginPinv150 and loginPinv152 below are native.
	 */
	public byte[] loginPin(String pin) { return NativeCoreStandIn.loginPin(pin); }
	public native byte[] loginPinv150(String pin);
	public native byte[] loginPinv152(String pin);
	public native boolean isMigrationFromv151or152to153Needed();
	public native boolean isMigrationFromv150to153Needed();
		
	public native boolean checkIsUsingPinSDKv132();
	public native boolean checkUsingPin();
	public native boolean setSelectedCardIdDCVV(String userId);
	public native byte[] getCurrentServerTime();
	public native byte[] getAdvanceOTPForSync();
	public native byte[] getBasicOTPForSync();

	/**
	 * As with activation, the result comes back through the callback rather than a return value.
	 */
	public void startAuthBioFingerprint(FingerPrintAuthCallback callbackObj) { NativeCoreStandIn.startAuthBioFingerprint(callbackObj); }
	public native boolean checkActivatedBioFingerprintV152();

	public native byte[] removeUserOnKeypassServer(String userId, String token, String server_url);

	/**
	 * Returns NativeCoreStandIn's boolean unchanged; this class adds no confirmation or check.
	 */
	public boolean deleteAllExistingTokens() { return NativeCoreStandIn.deleteAllExistingTokens(); }
	public native boolean checkDeviceSupportFingerprint();
	public boolean checkActivatedBioFingerprint() { return NativeCoreStandIn.checkActivatedBioFingerprint(); }
	public native boolean checkRoot();

	public native boolean encryptAndSaveWrongPinNumber(String inputString);
	public native byte[] getWrongPinNumber();

	public native boolean deleteCardByCardId(String cardId);
	/**
	 * Forwards to NativeCoreStandIn, while deleteCardByCardId above is native.
	 */
	public boolean deleteUserByUserId(String userId) { return NativeCoreStandIn.deleteUserByUserId(userId); }
	public native byte[] getAidVersionWithUserId(String userId);
	public native byte[] getCustomerNameByCardId(String cardId);
	public native byte[] getCustomerNameWithUserId(String userId);
	public native int getCustomerTypeIdByCardId(String cardId);
	public native int getCustomerTypeIdWithUserId(String userId);
	public native byte[] getUserNameByCardId(String cardId);
	public native byte[] getUserNameWithUserId(String userId);
	public native boolean checkExistOldSDKVersion();
	private native byte[] getCRotp(String tranCode, String input);
	/**
	 * Passes both strings through unchanged to the private native method.
	 */
	public byte[] getCRotp_exe(String tranCode, String input) {
		return getCRotp(tranCode, input);
	}
	/**
	 * Not native: the result comes from NativeCoreStandIn.getCRotpWithTransactionInfo for the same
	 * two strings.
	 */
	private byte[] getCRotpWithTransactionInfo(String tranInfo, String input) { return NativeCoreStandIn.getCRotpWithTransactionInfo(tranInfo, input); }
	public byte[] getCRotpWithTransactionInfo_exe(String tranInfo, String input) {
		return getCRotpWithTransactionInfo(tranInfo, input);
	}

	public native boolean checkPushActivated();

	/**
	 * There are two overloads: this one passes a tag id, and the one below takes no arguments.
	 * Each forwards to the NativeCoreStandIn overload with the same shape.
	 */
	private byte[] getOTPv2(String tagId) { return NativeCoreStandIn.getOTPv2(tagId); }
	public byte[] getOTPv2_exe(String tagId) {
		return getOTPv2(tagId);
	}
	private byte[] getOTPv2() { return NativeCoreStandIn.getOTPv2(); }
	public byte[] getOTPv2_exe() {
		return getOTPv2();
	}
	private native byte[] getDataFromQRCodeString(String tagId);
	public byte[] getDataFromQRCodeString_exe(String tagId) {
		return getDataFromQRCodeString(tagId);
	}
	/**
	 * The two declared exceptions are not caught here or in the wrapper, so they reach the caller
	 * of changePin_exe.
	 */
	private byte[] changePin(String oldPin, String newPin) throws ContextNullException, NotLoginException { return NativeCoreStandIn.changePin(oldPin, newPin); }
	public byte[] changePin_exe(String oldPin, String newPin) throws ContextNullException, NotLoginException {
		return changePin(oldPin, newPin);
	}

	private native byte[] decryptQRCodeDataWithUserId(String qrVisaCodeEncrypted,
													 String userID);
	public byte[] decryptQRCodeDataWithUserId_exe(String qrVisaCodeEncrypted,
												  String userID) {
		return decryptQRCodeDataWithUserId(qrVisaCodeEncrypted, userID);
	}

	public native byte[] encryptPinNumber(String pin);

	public native byte[] getTokenSn();



	/**
	 * Unlike OtpSdk.checkAppActivated, which returns false on any error, this declares
	 * ContextNullException and lets it reach the caller.
	 */
	private boolean checkAppActivated() throws ContextNullException { return NativeCoreStandIn.checkAppActivated(); }
	public boolean checkAppActivated_exe() throws ContextNullException {
		return checkAppActivated();
	}
	public native boolean checkConvertTokenDataSdk132WithPin(String pinKey);
	public native boolean checkConvertTokenDataSdk150WithPin(String pinKey);

	public native boolean checkExistOldSDKVersion150();


	public native boolean checkExistOldSDKVersion152();


	public native boolean checkIsDatav132CanDecryptFromDeviceFP();

	public native void testRSA(String input, String passPhrase);
	public native byte[] testEncryptAES128CBCRandomIV(String input, String key);
	public native byte[] testDecryptAES128CBCRandomIV(String input, String key);
	public native byte[] getTokenSnWithUserId(String userNumber);

	/**
	 * The time step and offset here come from NativeCoreStandIn as ints, while
	 * OtpSdk.getTimeoffset reads a long from SaveConfig, so the two offsets come from different
	 * sources.
	 */
	public int getTimeStep() { return NativeCoreStandIn.getTimeStep(); }
	public int getTimeOffset() { return NativeCoreStandIn.getTimeOffset(); }
	public void setTimeStep(int step) { NativeCoreStandIn.setTimeStep(step); }
	/**
	 * Passes the flag through unchanged and returns nothing.
	 */
	public void tempIn(boolean flag) { NativeCoreStandIn.tempIn(flag); }
	public native boolean checkActivatedPINCODE();
	public native boolean checkActivatedPINCODE152();



}
