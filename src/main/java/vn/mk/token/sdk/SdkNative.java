package vn.mk.token.sdk;

import android.util.Log;

import vn.mk.callback.FingerPrintActivateCallback;
import vn.mk.callback.PinCodeActivateCallback;
import vn.mk.fingerprint.FingerPrintAuthCallback;

/**
 * Java bridge to the native core. Most methods are public natives, and the private ones are
 * reached only through their _exe wrappers.
 */
public class SdkNative {
	static {
		// Loads the same three libraries as SdkConnection, in the same dependency order. Loading
		// them again from either class is ignored. The native methods below resolve only after
		// this block has run.
		try {
			System.loadLibrary("stlport_shared");
			System.loadLibrary("cryptopp_shared");
			System.loadLibrary("KeypassSdk_Core_v1.5.3");

		} catch (Exception ex) {
			Log.i("MkFPAuthenCallback",
					"Exception loading native library: " + ex.toString());
		}
	}
	private static SdkNative sdkNative;

	public native void activateBioFingerprint(FingerPrintActivateCallback callback);

	public native void activatePINCODE(final PinCodeActivateCallback pinCodeActivateCallback);

	public native boolean checkActivatedDCVV();

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static SdkNative getInstance() {
		if (sdkNative == null)
			sdkNative = new SdkNative();
		return sdkNative;
	}

	
	public native void setPin(String pin);
	public native boolean checkUpdateUserInfov150(String tokenInfo);
	public native boolean migrateFromv150to153(String pin);
	public native boolean migrateFromv151or152to153();

	public native boolean changeCustomerNameWithUserId(String userID, String tokenInfo);
	public native boolean changeUserNameWithUserId(String userID, String tokenInfo);

	/**
	 * Byte arrays from the native side go back to callers unchanged. This class does no decoding.
	 */
	public native byte[] getCardListInJson();
	public native byte[] getUserListInJson();

	public native byte[] getSelectedCardIdDCVV();
	public native byte[] getDCVVOfSelectedCard();
	public native void setSelectedUserId(String userId);
	public native byte[] getSelectedUserId();
	public native byte[] loginPin(String pin);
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

	public native void startAuthBioFingerprint(FingerPrintAuthCallback callbackObj);
	public native boolean checkActivatedBioFingerprintV152();

	public native byte[] removeUserOnKeypassServer(String userId, String token, String server_url);

	public native boolean deleteAllExistingTokens();
	public native boolean checkDeviceSupportFingerprint();
	public native boolean checkActivatedBioFingerprint();
	public native boolean checkRoot();

	public native boolean encryptAndSaveWrongPinNumber(String inputString);
	public native byte[] getWrongPinNumber();

	public native boolean deleteCardByCardId(String cardId);
	public native boolean deleteUserByUserId(String userId);
	public native byte[] getAidVersionWithUserId(String userId);
	public native byte[] getCustomerNameByCardId(String cardId);
	public native byte[] getCustomerNameWithUserId(String userId);
	public native int getCustomerTypeIdByCardId(String cardId);
	public native int getCustomerTypeIdWithUserId(String userId);
	public native byte[] getUserNameByCardId(String cardId);
	public native byte[] getUserNameWithUserId(String userId);
	public native boolean checkExistOldSDKVersion();
	private native byte[] getCRotp(String tranCode, String input);
	public byte[] getCRotp_exe(String tranCode, String input) {
		return getCRotp(tranCode, input);
	}
	private native byte[] getCRotpWithTransactionInfo(String tranInfo, String input);
	public byte[] getCRotpWithTransactionInfo_exe(String tranInfo, String input) {
		return getCRotpWithTransactionInfo(tranInfo, input);
	}

	public native boolean checkPushActivated();

	/**
	 * getOTPv2 is overloaded. JNI then resolves each native through the long symbol name that
	 * encodes its argument types, so the native side must export both signature-suffixed symbols.
	 */
	private native byte[] getOTPv2(String tagId);
	public byte[] getOTPv2_exe(String tagId) {
		return getOTPv2(tagId);
	}
	private native byte[] getOTPv2();
	public byte[] getOTPv2_exe() {
		return getOTPv2();
	}
	private native byte[] getDataFromQRCodeString(String tagId);
	public byte[] getDataFromQRCodeString_exe(String tagId) {
		return getDataFromQRCodeString(tagId);
	}
	private native byte[] changePin(String oldPin, String newPin);
	public byte[] changePin_exe(String oldPin, String newPin) {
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
	 * This native check is separate from OtpSdk.checkAppActivated, which only looks at the token
	 * serial stored in SaveConfig.
	 */
	private native boolean checkAppActivated();
	public boolean checkAppActivated_exe() {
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
	 * Time values are returned as int. Their unit and meaning are decided by the native side.
	 */
	public native int getTimeStep();
	public native int getTimeOffset();
	public native void setTimeStep(int step);
	public native void tempIn(boolean flag);
	public native boolean checkActivatedPINCODE();
	public native boolean checkActivatedPINCODE152();



}
