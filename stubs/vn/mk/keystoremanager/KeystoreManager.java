// Stand-in for the soft-OTP token SDK's KeystoreManager (vn.mk token SDK, not served by any registry): RSA/AES keys in the Android key store.
package vn.mk.keystoremanager;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class KeystoreManager {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String CLIENT_KEY_ALIAS = "vn.mk.client.key";
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private final KeyStore keyStore;

    public KeystoreManager(Context context) throws KeystoreManagerException {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    public String generateKeyPair(String alias) throws KeystoreManagerException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE);
            generator.initialize(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(2048)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build());
            KeyPair keyPair = generator.generateKeyPair();
            return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    public KeyPair getKeyPair(String alias) throws KeystoreManagerException {
        try {
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
            if (privateKey == null) {
                throw new KeystoreManagerException("No key pair under " + alias);
            }
            return new KeyPair(keyStore.getCertificate(alias).getPublicKey(), privateKey);
        } catch (KeystoreManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    public String signText(String alias, String text) throws KeystoreManagerException {
        if (text == null || text.isEmpty()) {
            throw new KeystoreManagerException(KeystoreManagerException.EXCEPTION_EMPTY_TEXT);
        }
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(getKeyPair(alias).getPrivate());
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (KeystoreManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    public boolean verifySign(String alias, String text, byte[] signatureBytes, String publicKeyBase64)
            throws KeystoreManagerException {
        try {
            PublicKey publicKey;
            if (publicKeyBase64 != null && !publicKeyBase64.isEmpty()) {
                byte[] encoded = Base64.decode(publicKeyBase64, Base64.DEFAULT);
                publicKey = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA)
                        .generatePublic(new X509EncodedKeySpec(encoded));
            } else {
                publicKey = getKeyPair(alias).getPublic();
            }
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return signature.verify(signatureBytes);
        } catch (KeystoreManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }

    public String decryptBytes(String encrypted, byte[] iv) throws KeystoreManagerException {
        try {
            SecretKey key = (SecretKey) keyStore.getKey(CLIENT_KEY_ALIAS, null);
            if (key == null) {
                throw new KeystoreManagerException("No client key");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (KeystoreManagerException e) {
            throw e;
        } catch (Exception e) {
            throw new KeystoreManagerException(e.getMessage());
        }
    }
}
