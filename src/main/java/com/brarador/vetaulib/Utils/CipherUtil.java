/*
 * Encrypts a string with a caller-supplied key and returns the result as hex text, and turns such
 * hex text back into the string. encrypt runs string bytes through aesEncryptBytes and then
 * bytesToHex, while decrypt runs hexToBytes, then aesDecryptBytes, then builds a string. Each call
 * creates a fresh Cipher from names returned by StringDecrypter, so no cipher object is shared
 * between calls. The only shared state is the HEX_CHARS table, which bytesToHex reads through
 * appendHexByte.
 */
package com.brarador.vetaulib.Utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    /**
     * Lookup table for bytesToHex. appendHexByte indexes it with values 0 to 15, so it must hold
     * at least 16 characters.
     */
    private static final String HEX_CHARS = StringDecrypter.decrypt("");

    public static String encrypt(String data, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // getBytes() uses the platform default charset, and decrypt rebuilds the text with new
        // String, which uses the same default, so both ends must run with the same charset.
        byte[] encrypted = aesEncryptBytes(key, data.getBytes());
        return bytesToHex(encrypted);
    }

    public static String decrypt(String hexData, byte[] key)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] encryptedData = hexToBytes(hexData);
        byte[] decryptedData = aesDecryptBytes(key, encryptedData);
        return new String(decryptedData);
    }

    private static byte[] aesEncryptBytes(byte[] rawKey,
                                          byte[] clearBytes)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        // The key bytes are used as given, and init receives only the key. The key algorithm name
        // and the cipher transformation both come from StringDecrypter, and aesDecryptBytes must
        // use the same pair to reverse this.
        SecretKeySpec key = new SecretKeySpec(rawKey,
                StringDecrypter.decrypt(""));
        Cipher c = Cipher.getInstance(StringDecrypter.decrypt(""));
        c.init(Cipher.ENCRYPT_MODE, key);

        return c.doFinal(clearBytes);
    }

    private static byte[] aesDecryptBytes(byte[] rawKey,
                                          byte[] encryptedBytes) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec key = new SecretKeySpec(rawKey,
                StringDecrypter.decrypt(""));
        Cipher c = Cipher.getInstance(StringDecrypter.decrypt(""));
        c.init(Cipher.DECRYPT_MODE, key);
        return c.doFinal(encryptedBytes);
    }

    public static byte[] hexToBytes(String hex) {
        // Each pair of characters becomes one byte, so an odd-length string drops its last
        // character. byteValue keeps the low 8 bits, so "ff" parses to 255 and is stored as -1. A
        // pair that is not base 16 throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = Integer.valueOf(hex.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        // A null array gives an empty string instead of throwing, and an empty array also gives an
        // empty string.
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }

    private static void appendHexByte(StringBuffer sb, byte b) {
        // The mask after the shift undoes sign extension. Byte -1 (0xFF) shifted right by 4 is
        // still -1, and masking with 0x0f gives 15. The low nibble is also 15, so both characters
        // come from index 15.
        sb.append(HEX_CHARS.charAt((b >> 4) & 0x0f));
        sb.append(HEX_CHARS.charAt(b & 0x0f));
    }

}
