/*
 * Symmetric encryption helpers with a 128-bit size constant: one method makes a random IV, one
 * encrypts a string to raw bytes, and one decrypts bytes back to a string. The key algorithm,
 * cipher transformation and text encoding names are obtained from StringDecryptor.decryptString on
 * each call. Decryption needs the same key and IV that encryption used; the ciphertext does not
 * carry the IV, so the caller must keep it.
 */
package com.brarador.vetaulib.Utils.crypto;

import com.brarador.vetaulib.adapter.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Used only to derive ivLength (128 / 8 = 16 bytes); the actual key length comes from the key
     * string's bytes.
     */
    public static final int keySizeBits = 128; //AES_128
    public static final int ivLength = keySizeBits / 8;

    /**
     * Each call creates a new SecureRandom and fills a fresh 16-byte array.
     */
    public static byte[] randomIv() {
        byte[] iv = new byte[ivLength];
        SecureRandom rnd = new SecureRandom();
        rnd.nextBytes(iv);

        return iv;
    }

    public static byte[] encrypt(String key, String input, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // init

        byte[] keyBytes1 = key.getBytes();
        // The key bytes come from getBytes() with the platform default charset, and the whole
        // array becomes the key; for example, a 16-character ASCII key gives 16 bytes. A length
        // the cipher rejects fails at init with InvalidKeyException.
        SecretKeySpec sks = new SecretKeySpec(keyBytes1, 0,
                keyBytes1.length, StringDecryptor.decryptString(""));
        Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(""));
        // The IV length is checked at init; one that does not match the cipher's block size throws
        // InvalidAlgorithmParameterException.
        cipher.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec(iv));

        // encrypt
        byte[] plainText = input.getBytes(StringDecryptor.decryptString(""));
        byte[] cipherText = cipher.doFinal(plainText);

        return cipherText;
    }

    public static String decrypt(String key, byte[] input, byte[] iv) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // init
        byte[] keyBytes1 = key.getBytes();
        SecretKeySpec sks = new SecretKeySpec(keyBytes1, 0,
                keyBytes1.length, StringDecryptor.decryptString(""));
        Cipher cipher = Cipher.getInstance(StringDecryptor.decryptString(""));
        cipher.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(iv));

        // decrypt
        byte[] result = cipher.doFinal(input);
        // The bytes are decoded with the charset name from decryptString, which must match the one
        // encrypt used for the text to round-trip.
        return new String(result, StringDecryptor.decryptString(""));
    }
}
