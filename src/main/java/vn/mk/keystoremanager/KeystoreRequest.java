/*
 * Static entry points that pass client-key operations to one shared, lazily created
 * KeystoreManager: decryption, key-pair generation, public-key export, signing and verification.
 * Each method first checks that OtpSdk has an app context and returns null, or false for
 * verification, when it does not. It then builds the shared manager if no earlier call has done
 * so. Failures become return values instead of propagating: null for decrypt, generation and
 * export, an empty string when signing throws KeystoreManagerException, and false when
 * verification does.
 */
package vn.mk.keystoremanager;

import android.util.Base64;
import android.util.Log;

import java.security.KeyPair;
import java.security.interfaces.RSAPublicKey;

import vn.mk.otp.OtpSdk;

public class KeystoreRequest {
    private static final String TAG = "KeystoreRequest";
    /**
     * Shared by every method and created by whichever call runs first, using the app context
     * available at that moment; later calls reuse that instance.
     */
    private static KeystoreManager keystoreManager;

    public static String decryptByClientKey(String encrypted, String ivStr, int ivLength){
        if (OtpSdk.getAppContext() == null) {
            return null;
        }
        Log.d(TAG, "decryptByClientKey: " + ivStr + ", ivLength: " + ivLength);
        // The IV arrives as Base64 text and is decoded before decryption; ivLength is only logged
        // and never used to check the decoded length.
        byte[] iv = Base64.decode(ivStr, Base64.DEFAULT);
        try {
            if(keystoreManager == null){
                keystoreManager = new KeystoreManager(OtpSdk.getAppContext());
            }
            String decrypted = keystoreManager.decryptBytes(encrypted, iv);
            Log.d(TAG, "decrypteddd2");
            return decrypted;
        } catch (KeystoreManagerException e) {
            Log.e(TAG, "KeystoreManagerException");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "exception:::::");
            e.printStackTrace();
        }
        // Reached after either catch, so any decryption failure yields null.
        return null;
    }

    public static String generateRSAKeypair(String clientPkey){
        if (OtpSdk.getAppContext() == null) {
            return null;
        }
        try {
            if(keystoreManager == null){
                keystoreManager = new KeystoreManager(OtpSdk.getAppContext());
            }
            // Returns the manager's string for the pair generated under clientPkey; any exception,
            // including one from building the manager, becomes null.
            return keystoreManager.generateKeyPair(clientPkey);
        }catch (Exception e){
            return null;
        }
    }

    public static String getClientPublicKey(String clientPkey) {
        if (OtpSdk.getAppContext() == null) {
            return null;
        }
        try {
            if (keystoreManager == null) {
                keystoreManager = new KeystoreManager(OtpSdk.getAppContext());
            }
            KeyPair keyPair = keystoreManager.getKeyPair(clientPkey);
            // If the stored public key is not RSA, this cast throws, and the catch below turns
            // that into null.
            RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
            // Base64.DEFAULT wraps the output with line breaks, so callers get multi-line text
            // rather than a single line.
            return Base64.encodeToString(key.getEncoded(), Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    public static String signDataByClientKey(String clientPkey, String message){
        if (OtpSdk.getAppContext() == null) {
            return null;
        }
        // Stays empty if signing throws KeystoreManagerException, so that case returns an empty
        // string, unlike the null returned when there is no context.
        String signature = "";
        try {
            if(keystoreManager == null){
                keystoreManager = new KeystoreManager(OtpSdk.getAppContext());
            }
            signature = keystoreManager.signText(clientPkey, message);
        } catch (KeystoreManagerException e) {
            e.printStackTrace();
        }
        return signature;
    }

    public static boolean verifySign(String alias, String message, byte[] signature, String clientPublicKey) {
        if(OtpSdk.getAppContext() == null){
            return false;
        }
        try {
            if(keystoreManager == null){
                keystoreManager = new KeystoreManager(OtpSdk.getAppContext());
            }
            Log.d(TAG, "verifySign: alias:" + alias + ", message:" + message + ", signature:" + signature);
            Log.d(TAG, "verifySign: publicKeyStr: " + clientPublicKey);
            // The signature comes in as raw bytes while the public key comes in as a string; a
            // KeystoreManagerException makes the method return false.
            boolean result = keystoreManager.verifySign(alias, message, signature, clientPublicKey);
            Log.d(TAG, "verifySign: result: " + result);
            return result;
        } catch (KeystoreManagerException e) {
            e.printStackTrace();
        }
        return false;
    }
}
