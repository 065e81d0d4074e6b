/*
 * Turns an encoded string back into text by XORing each char with a key stream, so the same call
 * also encodes. The stream comes from AES-style encryption of a 128-bit state seeded from the hash
 * of a calling frame's class and method name. Each encrypted block replaces the state and feeds
 * the next block. initTables builds the S-box, round tables and expanded round keys once into the
 * static tables array, and checkStackTrace records which stack frame supplies the name. The same
 * input read under a different caller name yields a different stream.
 */
package com.brarador.vetaulib.adapter;

public class StringDecryptor {

    // Decodes a string with a key stream derived from the class and method name of the caller frame.
    public static final String decryptString(String input) {
        // Empty input returns before the tables are touched, so it never triggers initTables.
        if (input.isEmpty())
            return input;
        if (tables == null)
            initTables();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        // The frame index recorded by checkStackTrace is applied to this method's own stack trace.
        String key = stackTraceElements[((int) tables[7])].getClassName() + stackTraceElements[((int) tables[7])].getMethodName();
        byte[] sbox = (byte[]) tables[0];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        int[] rkey = (int[]) tables[5];
        int[] k = (int[]) tables[6];
        char[] data = input.toCharArray();

        // The same name hash is XORed into all four state words, so changing the caller name
        // changes every block.
        int k0 = k[0] ^ key.hashCode();
        int k1 = k[1] ^ key.hashCode();
        int k2 = k[2] ^ key.hashCode();
        int k3 = k[3] ^ key.hashCode();
        int a0 = 0;
        int a1 = 0;
        int a2 = 0;
        int a3 = 0;
        int t0_ = 0;
        int t1_ = 0;
        int t2_ = 0;
        int t3_ = 0;
        int r = 0;
        for (int j = 0; j < data.length; ++j) {
            // A new block is made every 8 chars because a block is four 32-bit words, each giving
            // two 16-bit chars. Example: a 10-char string uses two blocks, and the second serves
            // only indexes 8 and 9.
            if (j % 8 == 0) {
                // Encrypt the current state block to produce the next 8 characters of key stream
                t0_ = k0 ^ rkey[0];
                t1_ = k1 ^ rkey[1];
                t2_ = k2 ^ rkey[2];
                t3_ = k3 ^ rkey[3];
                // Nine full rounds run at rkey offsets 4 through 36. The t0 to t3 lookups combine
                // byte substitution, row shifting and column mixing, and each output word takes
                // one byte from each of the four words in rotation.
                for (r = 4; r < 40; r += 4) {
                    a0 = t0[(t0_ & 0xFF)] ^ t1[((t1_ >> 8 & 0xFF))] ^ t2[((t2_ >> 16 & 0xFF))] ^ t3[(t3_ >>> 24)] ^ rkey[r];
                    a1 = t0[(t1_ & 0xFF)] ^ t1[((t2_ >> 8 & 0xFF))] ^ t2[((t3_ >> 16 & 0xFF))] ^ t3[(t0_ >>> 24)] ^ rkey[r + 1];
                    a2 = t0[(t2_ & 0xFF)] ^ t1[((t3_ >> 8 & 0xFF))] ^ t2[((t0_ >> 16 & 0xFF))] ^ t3[(t1_ >>> 24)] ^ rkey[r + 2];
                    a3 = t0[(t3_ & 0xFF)] ^ t1[((t0_ >> 8 & 0xFF))] ^ t2[((t1_ >> 16 & 0xFF))] ^ t3[(t2_ >>> 24)] ^ rkey[r + 3];
                    t0_ = a0;
                    t1_ = a1;
                    t2_ = a2;
                    t3_ = a3;
                }
                // The last round uses only the S-box, with no mixing, plus rkey 40 to 43, and its
                // output becomes the next state. The top byte needs no mask because shifting by 24
                // pushes the sign bits out.
                k0 = sbox[(t0_ & 0xFF)] & 0xFF ^ (sbox[(t1_ >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t2_ >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t3_ >>> 24)] << 24 ^ rkey[40];
                k1 = sbox[(t1_ & 0xFF)] & 0xFF ^ (sbox[(t2_ >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t3_ >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t0_ >>> 24)] << 24 ^ rkey[41];
                k2 = sbox[(t2_ & 0xFF)] & 0xFF ^ (sbox[(t3_ >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t0_ >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t1_ >>> 24)] << 24 ^ rkey[42];
                k3 = sbox[(t3_ & 0xFF)] & 0xFF ^ (sbox[(t0_ >> 8 & 0xFF)] & 0xFF) << 8 ^ (sbox[(t1_ >> 16 & 0xFF)] & 0xFF) << 16 ^ sbox[(t2_ >>> 24)] << 24 ^ rkey[43];
            }
            // Even indexes take the high 16 bits of a word and odd indexes the low 16, truncated
            // by the char cast. Example: j=3 uses the low half of k1.
            switch (j % 8) {
                case 0:
                    data[j] = (char) (data[j] ^ k0 >> 16);
                    break;
                case 1:
                    data[j] = (char) (data[j] ^ k0 >> 0);
                    break;
                case 2:
                    data[j] = (char) (data[j] ^ k1 >> 16);
                    break;
                case 3:
                    data[j] = (char) (data[j] ^ k1 >> 0);
                    break;
                case 4:
                    data[j] = (char) (data[j] ^ k2 >> 16);
                    break;
                case 5:
                    data[j] = (char) (data[j] ^ k2 >> 0);
                    break;
                case 6:
                    data[j] = (char) (data[j] ^ k3 >> 16);
                    break;
                case 7:
                    data[j] = (char) (data[j] ^ k3 >> 0);
            }
        }
        return new String(data);
    }

    private static Object[] tables;

    private static final void initTables() {
        int[] powTable = new int[256];
        byte[] sBox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        int x = 1;
        // Each step multiplies x by 3 in GF(2^8) with reduction polynomial 283, so powTable lists
        // the powers of 3.
        for (int i2 = 0; i2 < 256; ++i2) {
            powTable[i2] = x;
            x ^= x << 1 ^ (x >>> 7) * 283;
        }
        // Zero has no inverse, so its entry is set directly. For every other byte, powTable[255 -
        // i] is the inverse of powTable[i], which then goes through the affine step with 0x63.
        sBox[0] = 99;
        for (int i2 = 0; i2 < 255; ++i2) {
            int p = powTable[255 - i2];
            int b = p | p << 8;
            sBox[powTable[i2]] = (byte) (b ^ (b >> 4 ^ b >> 5 ^ b >> 6 ^ b >> 7) ^ 0x63);
        }
        for (int j = 0; j < 256; ++j) {
            int s = sBox[j] & 0xFF;
            int mul2x = (s >>> 7) * 283 ^ s << 1;
            // Packs 2s, s, s and 3s from the low byte to the high byte. t1 to t3 are the same word
            // rotated by 8, 16 and 24 bits, so each table serves one byte position.
            int t = mul2x ^ (s << 8 ^ ((s ^ mul2x) << 24 ^ s << 16));
            t0[j] = t;
            t1[j] = t << 8 | t >>> 24;
            t2[j] = t << 16 | t >>> 16;
            t3[j] = t << 24 | t >>> 8;
        }
        int r = 1;
        // Successive doublings in the field starting at 1, and the expansion reads only the first
        // ten.
        for (int ii = 0; ii < 30; ++ii) {
            rcon[ii] = r;
            r = (r >>> 7) * 283 ^ r << 1;
        }

        // Placeholder key bytes
        byte[] k0 = new byte[16];

        int[] rkeys = new int[44];
        // Packs the 16 key bytes little-endian into the first four round-key words.
        for (int rkeyIndex = 0, rkeyOffs = 0; rkeyIndex < 16; rkeyIndex += 4, rkeyOffs++) {
            rkeys[rkeyOffs] = (k0[rkeyIndex] & 255) | (k0[rkeyIndex + 1] & 255) << 8 | (k0[rkeyIndex + 2] & 255) << 16 | k0[rkeyIndex + 3] << 24;
        }
        // Expands the key to 44 words. Every fourth word gets a byte rotation, S-box substitution
        // and a round constant before being XORed with the word four places back.
        for (int rconOffset = 4; rconOffset < 44; rconOffset++) {
            int gVal = rkeys[rconOffset - 1];
            if (rconOffset % 4 == 0) {
                gVal = subWord(sBox, rotateRight(gVal, 8)) ^ rcon[(rconOffset / 4 - 1)];
            }
            rkeys[rconOffset] = rkeys[rconOffset - 4] ^ gVal;
        }
        // Placeholder initial state; index 7 is filled in by checkStackTrace
        tables = new Object[]{sBox, t0, t1, t2, t3, rkeys, new int[]{0, 0, 0, 0}, null};
        checkStackTrace();
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without a throws clause. The return
     * type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private static final int rotateRight(int v, int n) {
        // The shift distance is masked to 5 bits, so v << -n equals v << (32 - n).
        return v << -n | v >>> n;
    }

    private static final int subWord(byte[] sBox, int v) {
        int fallback = sBox[14] << 16;
        try {
            // Every index is masked to 0..255, so this applies the S-box to each byte of v. The
            // top byte is sign-extended but shifted fully into place.
            return sBox[v & 255] & 255 | (sBox[(v >> 8) & 255] & 255) << 8 | (sBox[(v >> 16) & 255] & 255) << 16 | sBox[(v >> 24) & 255] << 24;
        } catch (Exception exception) {
        }
        try {
            return sBox[v & 127] >> 8;
        } catch (Exception exception) {
        }
        return fallback;
    }

    // Stores the index of the stack frame whose class and method name match the expected hash.
    private static final void checkStackTrace() {
        try {
            StackTraceElement[] st = Thread.currentThread().getStackTrace();
            // Scans frames from index 1 upward and stops at the first whose class plus method name
            // has the expected hash.
            for (int j = 1; j < st.length; ++j) {
                StringBuilder key = new StringBuilder();
                try {
                    key.append(st[j].getClassName());
                    key.append(st[j].getMethodName());
                } catch (Exception exception) {
                    // A failure while reading a frame's names sets index 4, and the scan goes on
                    // to the hash check and later frames.
                    tables[7] = 4;
                } catch (Throwable throwable) {
                    if (key.toString().hashCode() != -2018226307) {
                        throw rethrow(throwable);
                    }
                    tables[7] = j;
                    return;
                }
                if (key.toString().hashCode() == -2018226307) {
                    tables[7] = j;
                    return;
                }
            }
        } catch (Exception exception) {
            // A failure outside the per-frame reads sets index 3.
            tables[7] = 3;
        }
    }
}
