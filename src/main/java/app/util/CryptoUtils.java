/*
 * Hashes text with SHA-1 into uppercase hex, and encrypts text with AES/CBC/PKCS5Padding under a
 * Base64 key, returning Base64. sha1Hex digests the UTF-8 bytes and formats them with toHex.
 * encryptAes hands the text and key to encryptAesCbc together with a 16-byte IV array it creates
 * itself.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt/decrypt functions
 */
public class CryptoUtils {
    /**
     * Convert bytes array to hex string
     */
    private static String toHex(byte[] bytes) {
        // Each byte yields two hex digits, so a 20-byte SHA-1 digest becomes 40 characters.
        char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // convert
            int dec = bytes[i] & 0xFF;
            // dec is the unsigned byte value. For byte 0xAB, dec is 171: the high nibble 10 maps
            // to 'A' and the low nibble 11 to 'B'. Byte -1 gives 255, which becomes "FF".
            hexChars[i * 2] = HEX_CHARS[dec >>> 4];
            hexChars[i * 2 + 1] = HEX_CHARS[dec & 0xF];
        }
        return new String(hexChars);
    }

    /**
     * hash SHA-1
     */
    public static String sha1Hex(String text) {
        // Blank here means StringUtils.isBlankOrNil, so null, "" or JSON text whose "nil" is true
        // give "", while whitespace-only text is still hashed.
        if (StringUtils.isBlankOrNil(text)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance(SHA1);
            // update
            byte[] utf8All = text.getBytes(StandardCharsets.UTF_8);
            md.update(utf8All, 0, utf8All.length);

            byte[] sha1 = md.digest();
            return toHex(sha1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when SHA-1 is unavailable; the error is printed, not thrown.
        return "";
    }

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * ma hoa theo aes/cbc/pkcs5padding
     *
     * @param secret Base64 encoded AES key
     */
    public static String encryptAes(String str, String secret)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Checked exceptions from key setup and encryption propagate to the caller.
        return encryptAesCbc(str, secret, new byte[16]);
    }

    private static final String SHA1 = "SHA-1";

    private static String encryptAesCbc(String str, String secret, byte[] iv)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The secret is Base64 text, and its decoded bytes become the raw AES key, so they must
        // come to 16, 24 or 32 bytes or init fails with InvalidKeyException.
        byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
        keyBytes = Base64.decode(keyBytes, Base64.NO_WRAP);
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        // The plaintext is encoded as UTF-8 and padded to whole 16-byte blocks, so a 5-byte input
        // gives 16 bytes of ciphertext. That ciphertext is returned as Base64 without line breaks.
        byte[] encryptedBytes = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }
}
