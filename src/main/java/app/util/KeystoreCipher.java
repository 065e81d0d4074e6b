/*
 * Provides RSA ciphers backed by an Android Keystore key pair stored under one alias. The
 * constructor loads the keystore. Each getEncryptCipher or getDecryptCipher call first creates the
 * pair if the alias is absent, then initializes an RSA/ECB/PKCS1 cipher with the public or private
 * key. A permanently invalidated key is deleted and recreated once, and invalidateKey deletes the
 * pair on request; data encrypted under a deleted pair cannot be decrypted by its replacement.
 */
package app.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class KeystoreCipher {

    /**
     * Non-empty and fixed at construction; every key lookup, creation and deletion uses it.
     */
    private String alias;
    /**
     * Loaded once in the constructor and used to read the private key and the certificate; hasKey
     * and deleteKey open their own instances.
     */
    private KeyStore keyStore;

    public KeystoreCipher(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.alias = alias;

        // A null or empty alias is rejected with NullPointerException before the keystore is
        // touched.
        if (TextUtils.isEmpty(this.alias)) throw new NullPointerException();

        keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
    }

    private Cipher createDecryptCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        // gen key pair neu chua ton tai
        ensureKeyPair();
        Cipher output = getRsaCipher();
        // The pair is generated with user authentication required, so the returned cipher is
        // usable only after the user authenticates.
        PrivateKey privateKey = loadPrivateKey(keyStore, alias);
        output.init(Cipher.DECRYPT_MODE, privateKey);
        return output;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Cipher createEncryptCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, InvalidKeySpecException, NoSuchPaddingException {
        // gen key pair neu chua ton tai
        ensureKeyPair();
        KeyFactory factory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA);
        // The public key is rebuilt from the certificate's X.509 encoding through a plain
        // KeyFactory, so encryption uses an ordinary key object rather than the keystore-backed
        // one.
        PublicKey publicKey = loadPublicKey(factory, keyStore);
        // tao cipher tu public key
        Cipher inputCipher = getRsaCipher();
        inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return inputCipher;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Cipher getRsaCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Builds "RSA/ECB/PKCS1Padding", which must match the block mode and padding set in
        // generateKeyPair or init fails.
        String transformation = KeyProperties.KEY_ALGORITHM_RSA + "/" + KeyProperties.BLOCK_MODE_ECB + "/" + KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1;
        return Cipher.getInstance(transformation);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void generateKeyPair() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // khoi tao cap key moi
        String algorithmRSA = KeyProperties.KEY_ALGORITHM_RSA;
        String keyStore = "AndroidKeyStore";
        // Generating through the "AndroidKeyStore" provider keeps the private key inside the
        // keystore, reachable only through its alias.
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithmRSA, keyStore);
        // gen
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build();
        // Both encrypt and decrypt purposes are granted. Generation stores the pair under the
        // alias, so the returned KeyPair object is not needed.
        keyGen.initialize(spec);
        keyGen.generateKeyPair();
    }

    /**
     * tao key pair neu chua ton tai
     */
    private void ensureKeyPair() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        // A pair is created only when the alias is absent, so an existing pair is reused across
        // instances and app restarts.
        if (!hasKey(this.alias)) {
            // neu khong ton tai => tao key pair
            generateKeyPair();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public Cipher getDecryptCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException {
        Cipher cipher;
        try {
            cipher = createDecryptCipher();
        } catch (KeyPermanentlyInvalidatedException exception) {
            deleteKey(alias);
            cipher = createDecryptCipher();
        }
        return cipher;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public Cipher getEncryptCipher() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, InvalidKeySpecException, NoSuchPaddingException {
        Cipher cipher;
        try {
            cipher = createEncryptCipher();
        } catch (KeyPermanentlyInvalidatedException exception) {
            deleteKey(alias);
            cipher = createEncryptCipher();
        }
        return cipher;
    }

    /**
     * Deletes the key pair stored under this alias, if any.
     */
    public void invalidateKey() {
        if (TextUtils.isEmpty(alias)) return;

        // Deletion errors are only printed, and an absent alias is a no-op because deleteKey
        // checks for it first.
        try {
            deleteKey(alias);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
        }
    }

    private PrivateKey loadPrivateKey(KeyStore keyStore, String alias) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        return (PrivateKey) keyStore.getKey(alias, null);
    }

    private void deleteKey(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Skips deletion when the alias is absent, so calling this twice is harmless.
        if (hasKey(alias)) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        }
    }

    private PublicKey loadPublicKey(KeyFactory factory, KeyStore keyStore) throws KeyStoreException, InvalidKeySpecException {
        // Expects the entry to exist, which ensureKeyPair guarantees in the callers; without it
        // the certificate is null and this throws NullPointerException.
        Certificate cert = keyStore.getCertificate(alias);
        PublicKey unrestricted = cert.getPublicKey();
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(unrestricted.getEncoded());
        return factory.generatePublic(keySpec);
    }

    private boolean hasKey(String alias) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        String keystore = "AndroidKeyStore";
        KeyStore keyStore = KeyStore.getInstance(keystore);
        keyStore.load(null);

        Enumeration<String> aliases = keyStore.aliases();

        while (aliases.hasMoreElements()) {
            String el = aliases.nextElement();

            // Walks every alias and compares exactly, including case.
            if (alias.equals(el)) return true;
        }
        return false;
    }
}
