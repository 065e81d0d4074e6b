/*
 * Builds AES-128 tables and an expanded key once, then uses them to turn a string into another
 * string by XOR with a keystream. intercept lazily calls initTables, which fills the shared keys
 * array and then calls verifyCaller to record a stack-frame index. Each intercept call hashes the
 * class and method name found at that index of its own stack trace and uses the hash to seed the
 * cipher state. The keystream therefore depends on which code calls intercept. Because the
 * characters are XORed, applying the same call twice with the same caller gives back the input.
 */
package com.brarador.vetaulib.f;

public class StringDecoder {

    /**
     * Slots: 0 is the S-box, 1 to 4 are the round tables Te0 to Te3, 5 is the 44-word expanded
     * key, 6 is the int array that intercept XORs into the seed, and 7 is the boxed frame index
     * written by verifyCaller.
     */
    private static Object[] keys;

    // Substitutes each byte of the word through the S-box.
    private static final int lookupWord(final byte[] key, int rcon) {


        for (int j = 0; j == 0; ) {
            j += 3;
            try {
                // Each byte of the word, lowest first, is used as an index into the table, and the
                // looked-up byte goes back in the same position.
                return (key[rcon & 0xFF] & 0xFF) | (key[(rcon >> 8) & 0xFF] & 0xFF) << 8 | (key[(rcon >> 16) & 0xFF] & 0xFF) << 16 | (key[(rcon >> 24) & 0xFF] << 24);
            } catch (Exception E) {
            }

        }
        for (int j = 0; j == 0; ) {
            j += 2;
            try {
                return key[rcon & 0x7F] >> 8;
            } catch (Exception E) {
            }

        }
        return key[14] << 0x10;

    }

    private static final int rotateRight(int value, int distance) {

        // Java keeps only the low five bits of a shift count, so a shift by -distance is a shift
        // by 32 - distance; for example rotateRight(0x11223344, 8) gives 0x44112233.
        return (value << -distance | value >>> distance);

    }

    // Stores in keys[7] the index of the stack frame whose class and method name match the expected caller.
    private static final void verifyCaller() {
        for (int j = 0; j == 0; j = 2) {
            try {
                final StackTraceElement[] stes = Thread.currentThread().getStackTrace();
                frames:
                for (int j2 = 1; j2 < stes.length; ++j2) {

                    StringBuilder s = new StringBuilder();
                    try {
                        for (int j3 = 0; j3 == 0; ) {
                            try {

                                s.append(stes[j2].getClassName());
                                s.append(stes[j2].getMethodName());

                            } catch (Exception E) {
                                j3 = 2;
                                continue;
                            }
                            continue frames;
                        }
                        keys[7] = 0x4;
                    } finally {
                        // The finally block also runs when the inner loop leaves through continue
                        // frames, so the joined class and method name of every frame is compared
                        // against the fixed hash, and the first frame that matches is kept.
                        if (s.toString().hashCode() == 1265817898) {
                            keys[7] = j2;
                            return;
                        }
                    }
                }
                return;

            } catch (Exception E) {
            }

        }
        keys[7] = 0x3;

    }

    // Decodes the string with a keystream made by repeatedly AES-encrypting a block derived from the caller's class and method.
    final static String intercept(final String asLog) {
        // An empty input is returned as it is, before any table is built.
        if (asLog.isEmpty()) {
            return asLog;
        }
        if (keys == null) {
            initTables();
        }
        final StackTraceElement[] stes = Thread.currentThread().getStackTrace();
        // The same index is read from this method's own stack trace, so the frame it names depends
        // on the call depth here, not in verifyCaller.
        final int hashCode = (stes[(int) keys[7]].getClassName() + stes[(int) keys[7]].getMethodName()).hashCode();
        int s0 = hashCode;
        int s1 = hashCode;
        int s2 = hashCode;
        int s3 = hashCode;
        // All four state words start as the same caller hash and differ only by what slot 6 holds.
        s0 ^= ((int[]) keys[6])[0];
        s1 ^= ((int[]) keys[6])[1];
        s2 ^= ((int[]) keys[6])[2];
        s3 ^= ((int[]) keys[6])[3];
        final int[] w = ((int[]) keys[5]);
        final int[] Te0 = ((int[]) keys[1]);
        final int[] Te1 = ((int[]) keys[2]);
        final int[] Te2 = ((int[]) keys[3]);
        final int[] Te3 = ((int[]) keys[4]);
        final byte[] sBox = ((byte[]) keys[0]);
        final char[] msg = asLog.toCharArray();

        // If anything in the loop throws, the exception is swallowed: characters already processed
        // stay XORed and the rest are returned unchanged.
        for (int j = 0; j == 0; ) {
            j++;
            try {

                for (int lcv = 0; lcv < msg.length; ++lcv) {
                    // One 128-bit block gives four 32-bit words, which is eight 16-bit chars, so a
                    // new block is produced at index 0, 8, 16 and so on.
                    if (lcv % 8 == 0) {
                        // Initial round-key addition with w[0..3].
                        int t0 = s0 ^ w[0];
                        int t1 = s1 ^ w[1];
                        int t2 = s2 ^ w[2];
                        int t3 = s3 ^ w[3];
                        int r = 4;
                        // Each pass does two rounds. r takes the values 4, 12, 20 and 28, so there
                        // are eight rounds, using w[4..35].
                        while (r < 36) {
                            int p = r;

                            s0 = Te0[t0 & 0xFF] ^ Te1[(t1 >> 8) & 0xFF] ^ Te2[(t2 >> 16) & 0xFF] ^ Te3[(t3 >>> 24) & 0xFF] ^ w[p++];
                            s1 = Te0[(t1 & 0xFF)] ^ Te1[(t2 >> 8) & 0xFF] ^ Te2[(t3 >> 16) & 0xFF] ^ Te3[(t0 >>> 24) & 0xFF] ^ w[p++];
                            s2 = Te0[t2 & 0xFF] ^ Te1[(t3 >> 8) & 0xFF] ^ Te2[(t0 >> 16) & 0xFF] ^ Te3[(t1 >>> 24) & 0xFF] ^ w[p++];
                            s3 = Te0[t3 & 0xFF] ^ Te1[(t0 >> 8) & 0xFF] ^ Te2[(t1 >> 16) & 0xFF] ^ Te3[(t2 >>> 24) & 0xFF] ^ w[p++];
                            r += 4;
                            t0 = (Te0[s0 & 0xFF] ^ Te1[(s1 >> 8) & 0xFF] ^ Te2[(s2 >> 16) & 0xFF] ^ Te3[(s3 >>> 24) & 0xFF] ^ w[r]);
                            t1 = (Te0[s1 & 0xFF] ^ Te1[(s2 >> 8) & 0xFF] ^ Te2[(s3 >> 16) & 0xFF] ^ Te3[(s0 >>> 24) & 0xFF] ^ w[r + 1]);
                            t2 = (Te0[s2 & 0xFF] ^ Te1[(s3 >> 8) & 0xFF] ^ Te2[(s0 >> 16) & 0xFF] ^ Te3[(s1 >>> 24) & 0xFF] ^ w[r + 2]);
                            t3 = (Te0[s3 & 0xFF] ^ Te1[(s0 >> 8) & 0xFF] ^ Te2[(s1 >> 16) & 0xFF] ^ Te3[(s2 >>> 24) & 0xFF] ^ w[r + 3]);
                            r += 4;
                        }

                        // Ninth full round, using w[36..39].
                        final int u0 = Te0[t0 & 0xFF] ^ Te1[(t1 >> 8) & 0xFF] ^ Te2[(t2 >> 16) & 0xFF] ^ Te3[(t3 >>> 24) & 0xFF] ^ w[r++];
                        final int u1 = Te0[t1 & 0xFF] ^ Te1[(t2 >> 8) & 0xFF] ^ Te2[(t3 >> 16) & 0xFF] ^ Te3[(t0 >>> 24) & 0xFF] ^ w[r++];
                        final int u2 = Te0[t2 & 0xFF] ^ Te1[(t3 >> 8) & 0xFF] ^ Te2[(t0 >> 16) & 0xFF] ^ Te3[(t1 >>> 24) & 0xFF] ^ w[r++];
                        final int u3 = Te0[t3 & 0xFF] ^ Te1[(t0 >> 8) & 0xFF] ^ Te2[(t1 >> 16) & 0xFF] ^ Te3[(t2 >>> 24) & 0xFF] ^ w[r++];

                        // The last round uses only the S-box, with no table mixing, and w[40..43].
                        // Its output is both the keystream for the next eight chars and the input
                        // block for the next encryption.
                        s0 = ((sBox[u0 & 0xFF] & 0xFF) ^ (sBox[(u1 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(u2 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[(u3 >>> 24)] << 24 ^ w[r++]);
                        s1 = ((sBox[u1 & 0xFF] & 0xFF) ^ (sBox[(u2 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(u3 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[(u0 >>> 24)] << 24 ^ w[r++]);
                        s2 = ((sBox[u2 & 0xFF] & 0xFF) ^ (sBox[(u3 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(u0 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[(u1 >>> 24)] << 24 ^ w[r++]);
                        s3 = ((sBox[u3 & 0xFF] & 0xFF) ^ (sBox[(u0 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(u1 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[(u2 >>> 24)] << 24 ^ w[r++]);
                    }

                    for (int k2 = 0; k2 == 0; ) {
                        k2++;
                        try {
                            // Each word gives its high 16 bits and then its low 16 bits. For
                            // example, index 5 is XORed with the low half of s2, and index 8
                            // starts a new block and uses the high half of the new s0.
                            switch (lcv % 8) {
                                case 0:
                                    msg[lcv] ^= (char) (s0 >> 16);
                                    break;
                                case 1:
                                    msg[lcv] ^= (char) s0;
                                    break;
                                case 2:
                                    msg[lcv] ^= (char) (s1 >> 16);
                                    break;
                                case 3:
                                    msg[lcv] ^= (char) s1;
                                    break;
                                case 4:
                                    msg[lcv] ^= (char) (s2 >> 16);
                                    break;
                                case 5:
                                    msg[lcv] ^= (char) s2;
                                    break;
                                case 6:
                                    msg[lcv] ^= (char) (s3 >> 16);
                                    break;
                                case 7:
                                    msg[lcv] ^= (char) s3;
                                    break;
                            }
                            break;
                        } catch (Exception E) {
                        }

                    }
                }
                break;

            } catch (Exception E) {
            }

        }
        return new String(msg);
    }

    /**
     * Fills the S-box, the four round tables and the round constants, expands the 16-byte key into
     * 44 words, publishes them in keys, and then runs verifyCaller.
     */
    private static final void initTables() {
        final int n = 256;

        final int[] alog = new int[n];
        final byte[] sBox = new byte[n];

        final int[] Te0 = new int[n];
        final int[] Te1 = new int[n];
        final int[] Te2 = new int[n];
        final int[] Te3 = new int[n];

        final int rounds = 10;
        final int[] rcon = new int[rounds * 3];

        // alog[i] is 3 to the power i in GF(256) with modulus 0x11b, since x ^ xtime(x) equals 3x.
        // For example 1, 3, 5, 15 and so on.
        for (int i = 0, x = 1; i < n; ++i, x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11b)) {
            alog[i] = x;
        }

        // Zero has no multiplicative inverse, so its entry is the affine constant alone.
        sBox[0] = 0x63;

        for (int j = 0; j == 0; ) {
            j += 2;
            try {

                // Because 3^255 = 1, alog[255 - i] is the inverse of alog[i].
                for (int i = 0; i < n - 1; ++i) {
                    /* Multiplication inverse in GF(256) */
                    final int s = alog[n - 1 - i];

                    /* Affine transformation */
                    final int x = s | s << 8;
                    // Doubling the byte into 16 bits turns the right shifts by 4 to 7 into 8-bit
                    // left rotations by 4 down to 1, which gives the standard affine transform
                    // once the result is cut to a byte.
                    sBox[alog[i]] = (byte) (x ^ x >> 4 ^ x >> 5 ^ x >> 6 ^ x >> 7 ^ 0x63);
                }

                for (int i = 0; i < n; i++) {
                    final int s = sBox[i] & 0xFF;
                    // x is 2·s in GF(256); the high bit triggers the reduction by 0x11b.
                    final int x = s << 1 ^ (s >>> 7) * 0x11b;
                    // Packs the column (2s, s, s, 3s) with the lowest byte first. Te1, Te2 and Te3
                    // are the same word rotated left by 8, 16 and 24 bits.
                    final int t = x ^ s << 8 ^ s << 16 ^ (s ^ x) << 24;
                    Te0[i] = t;
                    Te1[i] = t << 8 | t >>> -8;
                    Te2[i] = t << 16 | t >>> -16;
                    Te3[i] = t >>> -24 | t << 24;
                }

                // Successive doublings: 1, 2, 4 up to 0x80, then 0x80 gives 0x100 ^ 0x11b = 0x1b.
                // Only the first ten of the thirty entries are read.
                for (int i = 0, x = 1; i < rcon.length; i++, x = (x << 1) ^ ((x >>> 7) * 0x11b)) {
                    rcon[i] = x;
                }

                break;
            } catch (Exception E) {
            }

        }

        // 16-byte AES key (placeholder)
        final byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        // 44 words make 11 round keys of four words each, as AES-128 needs.
        final int[] w = new int[44];
        for (int i = 0; i < 4; i++) {
            // Key bytes are packed with the lowest byte first, matching the column layout of the
            // tables.
            w[i] = (key[4 * i] & 0xFF) | (key[4 * i + 1] & 0xFF) << 8 | (key[4 * i + 2] & 0xFF) << 16 | key[4 * i + 3] << 24;
        }

        // AES-128 key expansion
        try {
            for (int p = 4; p < w.length; p++) {
                int t = w[p - 1];
                // Every fourth word is rotated by one byte, passed through the S-box and XORed
                // with rcon[p/4 - 1], so the indexes used run from 0 for p = 4 to 9 for p = 40.
                if ((p % 4) == 0) {
                    t = lookupWord(sBox, rotateRight(t, 8)) ^ rcon[((p / 4) - 1)];
                }
                w[p] = w[p - 4] ^ t;
            }
        } catch (Exception E) {
        }

        keys = new Object[]{sBox, Te0, Te1, Te2, Te3, w, new int[]{}, null};
        // Must run after keys is assigned, because it writes slot 7.
        verifyCaller();

    }
}
