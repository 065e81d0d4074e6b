/*
 * Decrypts strings by XORing each char with a key stream from a table-driven AES-128 block cipher
 * that re-encrypts its own state, in output-feedback style. On the first non-empty call, decrypt
 * runs initTables, which builds the S-box, four T-tables and the 44 round-key words once into the
 * shared tables array; resolveCallerIndex then records which stack frame to read. Each call seeds
 * a 128-bit state from the IV words XORed with the hash of that frame's class and method name. The
 * state is re-encrypted every eight chars, and each char is XORed with 16 bits of it.
 */
package com.brarador.vetaulib.Activity;

public class StringCipher {
    // S-box, four T-tables, round keys, IV words and the caller's stack frame index
    private static Object[] tables;

    // Placeholder for the 16-byte table key
    private static final byte[] KEY = new byte[16];

    /**
     * Builds every lookup table and the key schedule, then publishes them in tables before calling
     * resolveCallerIndex, because that method writes slot 7 of the same array.
     */
    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        int value = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = value;
            // Multiplies value by 3 in GF(2^8): value XOR (value times 2, reduced by 283, which is
            // 0x11B). So powers[i] is 3 to the i-th power, giving 1, 3, 5, 15, 17 for i = 0..4.
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no inverse in the power table, so its entry is set directly to the affine
        // constant 0x63.
        sbox[0] = 99;
        for (int i = 0; i < 255; i++) {
            // Because 3 generates all 255 nonzero field elements, powers[255 - i] is the
            // multiplicative inverse of powers[i].
            int inverse = powers[255 - i];
            // Copying the byte into bits 8 to 15 lets the right shifts act as byte rotations in
            // the affine transform. The byte cast keeps only the low 8 bits.
            int doubled = inverse | inverse << 8;
            sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
        }
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xff;
            // s2 is s times 2 in the field. The word packs 2s, s, s, 3s from the low byte up,
            // which is one MixColumns column in the little-endian byte order used throughout. te1
            // to te3 are that word rotated by 8, 16 and 24 bits.
            int s2 = (s >>> 7) * 283 ^ s << 1;
            int word = s2 ^ (s << 8 ^ ((s ^ s2) << 24 ^ s << 16));
            te0[i] = word;
            te1[i] = word << 8 | word >>> 24;
            te2[i] = word << 16 | word >>> 16;
            te3[i] = word >>> 8 | word << 24;
        }
        int round = 1;
        // Each constant is the previous one doubled in the field: 1, 2, 4, 8 and so on. Only the
        // first ten are read, since i / 4 - 1 reaches at most 9 for i up to 40.
        for (int i = 0; i < 30; i++) {
            rcon[i] = round;
            round = (round >>> 7) * 283 ^ round << 1;
        }

        byte[] key = KEY;
        int[] roundKeys = new int[44];
        // Packs the 16 key bytes into four little-endian words, with byte 0 in the lowest bits.
        for (int offset = 0, word = 0; offset < 16; offset += 4, word++) {
            roundKeys[word] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                    | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
        }
        for (int i = 4; i < 44; i++) {
            int temp = roundKeys[i - 1];
            // Every fourth word mixes in the previous word after rotation, substitution and a
            // round constant. rotateRight by 8 moves byte 0 to the top, which is the standard word
            // rotation in this byte order. The result is 44 words: four for each of eleven round
            // keys.
            if (i % 4 == 0) {
                temp = substituteWord(sbox, rotateRight(temp, 8)) ^ rcon[i / 4 - 1];
            }
            roundKeys[i] = roundKeys[i - 4] ^ temp;
        }

        // Slot 6 gets an empty int array and slot 7 starts null; resolveCallerIndex fills slot 7.
        tables = new Object[]{sbox, te0, te1, te2, te3, roundKeys, new int[]{}, null};
        resolveCallerIndex();
    }

    /**
     * Java uses only the low five bits of a shift count, so value << -bits equals value << (32 -
     * bits).
     */
    private static final int rotateRight(int value, int bits) {
        return value << -bits | value >>> bits;
    }

    /**
     * Applies the S-box to each of the four bytes of word on its own and reassembles them in
     * place.
     */
    private static final int substituteWord(byte[] sbox, int word) {
        return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8
                | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
    }

    /**
     * The output depends on the stack frame at the index in slot 7 as well as on s. The same input
     * can therefore decode differently when reached from a different method.
     */
    static final String decrypt(String s) {
        if (s.isEmpty()) {
            return s;
        }
        // Tables are built once, on first use, and then reused by every later call.
        if (tables == null) {
            initTables();
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Every state word is XORed with this hash of the frame's class name followed by its
        // method name.
        int hashCode = (stackTrace[((Integer) tables[7]).intValue()].getClassName()
                + stackTrace[((Integer) tables[7]).intValue()].getMethodName()).hashCode();
        int[] iv = (int[]) tables[6];
        int s0 = iv[0] ^ hashCode;
        int s1 = iv[1] ^ hashCode;
        int s2 = iv[2] ^ hashCode;
        int s3 = hashCode ^ iv[3];
        int[] roundKeys = (int[]) tables[5];
        int[] te0 = (int[]) tables[1];
        int[] te1 = (int[]) tables[2];
        int[] te2 = (int[]) tables[3];
        int[] te3 = (int[]) tables[4];
        byte[] sbox = (byte[]) tables[0];
        char[] chars = s.toCharArray();
        try {
            for (int i = 0; i < chars.length; i++) {
                if (i % 8 == 0) {
                    // Encrypt the state again to get the key stream for the next eight chars
                    int t0 = s0 ^ roundKeys[0];
                    int t1 = s1 ^ roundKeys[1];
                    int t2 = s2 ^ roundKeys[2];
                    int t3 = s3 ^ roundKeys[3];
                    int k = 4;
                    // Each pass runs two full rounds, with k going 4, 12, 20, 28 and stopping at
                    // 36; that covers rounds 1 to 8. The statements after the loop do round 9 with
                    // words 36 to 39 and the final round with words 40 to 43.
                    while (k < 36) {
                        // Each output word takes byte 0 from its own column, byte 1 from the next
                        // column, and so on. This performs ShiftRows, SubBytes and MixColumns in
                        // one step through the T-tables.
                        int u0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24] ^ roundKeys[k];
                        int u1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24] ^ roundKeys[k + 1];
                        int u2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24] ^ roundKeys[k + 2];
                        int u3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24] ^ roundKeys[k + 3];
                        k += 4;
                        t0 = te0[u0 & 0xff] ^ te1[u1 >> 8 & 0xff] ^ te2[u2 >> 16 & 0xff] ^ te3[u3 >>> 24] ^ roundKeys[k];
                        t1 = te0[u1 & 0xff] ^ te1[u2 >> 8 & 0xff] ^ te2[u3 >> 16 & 0xff] ^ te3[u0 >>> 24] ^ roundKeys[k + 1];
                        t2 = te0[u2 & 0xff] ^ te1[u3 >> 8 & 0xff] ^ te2[u0 >> 16 & 0xff] ^ te3[u1 >>> 24] ^ roundKeys[k + 2];
                        t3 = te0[u3 & 0xff] ^ te1[u0 >> 8 & 0xff] ^ te2[u1 >> 16 & 0xff] ^ te3[u2 >>> 24] ^ roundKeys[k + 3];
                        k += 4;
                    }
                    int u0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24] ^ roundKeys[k];
                    int u1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24] ^ roundKeys[k + 1];
                    int u2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24] ^ roundKeys[k + 2];
                    int u3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24] ^ roundKeys[k + 3];
                    k += 4;
                    // The final round uses the plain S-box without MixColumns. Its result replaces
                    // the state and serves both as this block's key stream and as the input for
                    // the next block.
                    s0 = sbox[u0 & 0xff] & 0xff ^ (sbox[u1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[u2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u3 >>> 24] << 24 ^ roundKeys[k];
                    s1 = sbox[u1 & 0xff] & 0xff ^ (sbox[u2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[u3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u0 >>> 24] << 24 ^ roundKeys[k + 1];
                    s2 = sbox[u2 & 0xff] & 0xff ^ (sbox[u3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[u0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u1 >>> 24] << 24 ^ roundKeys[k + 2];
                    s3 = sbox[u3 & 0xff] & 0xff ^ (sbox[u0 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[u1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[u2 >>> 24] << 24 ^ roundKeys[k + 3];
                }
                // Each state word covers two chars: even positions use its high 16 bits and odd
                // positions its low 16 bits, which the char cast keeps. For example, i = 9 is case
                // 1 of the second block and uses the low half of the re-encrypted s0.
                switch (i % 8) {
                    case 0:
                        chars[i] = (char) (s0 >> 16 ^ chars[i]);
                        break;
                    case 1:
                        chars[i] ^= s0;
                        break;
                    case 2:
                        chars[i] = (char) (s1 >> 16 ^ chars[i]);
                        break;
                    case 3:
                        chars[i] ^= s1;
                        break;
                    case 4:
                        chars[i] = (char) (s2 >> 16 ^ chars[i]);
                        break;
                    case 5:
                        chars[i] = (char) (s2 ^ chars[i]);
                        break;
                    case 6:
                        chars[i] = (char) (s3 >> 16 ^ chars[i]);
                        break;
                    case 7:
                        chars[i] = (char) (s3 ^ chars[i]);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Stop and return what has been decoded so far
        }
        return new String(chars);
    }

    // Finds the stack frame whose class and method name hash to the marker value
    private static final void resolveCallerIndex() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // The scan starts at frame 1, skipping frame 0. The first frame whose
            // class-plus-method hash matches is stored and the scan ends. If appending the names
            // throws, 4 is stored but the scan continues. If no frame matches, slot 7 keeps its
            // previous value.
            for (int index = 1; index < stackTrace.length; index++) {
                StringBuilder builder = new StringBuilder();
                try {
                    builder = builder.append(stackTrace[index].getClassName());
                    builder = builder.append(stackTrace[index].getMethodName());
                } catch (Exception e) {
                    tables[7] = 4;
                }
                if (builder.toString().hashCode() == -678745515) {
                    tables[7] = index;
                    return;
                }
            }
        } catch (Exception e) {
            // If the scan itself fails, for example in getStackTrace, slot 7 falls back to index
            // 3.
            tables[7] = 3;
        }
    }
}
