/*
 * Turns an encoded string back into text by XORing its chars with a keystream from a table-driven
 * AES-128 encryption routine. The first non-empty call to decrypt runs initTables, which fills the
 * static data array with the S-box, four T-tables, 44 expanded key words and four seed words. It
 * then calls findCallerIndex to record a stack depth in data[7]. Each decrypt call mixes the hash
 * of the class and method name at that depth into the seed, so the result depends on where it is
 * called from. Because the step is an XOR, running it twice with the same frame returns the input.
 */
package com.brarador.vetaulib.Entity.Request;

public class Re_BaseFlightEntity$SearchJorneyRq {
    /**
     * Slots: 0 S-box, 1 to 4 T-tables, 5 expanded key, 6 seed words, 7 boxed Integer frame depth;
     * null until initTables runs.
     */
    private static Object[] data;

    // Stores in data[7] the index of the stack frame whose class and method name hash to the expected value.
    private static final void findCallerIndex() {
        StackTraceElement[] stack;
        try {
            // If the stack cannot be read, 3 is stored as the default depth.
            stack = Thread.currentThread().getStackTrace();
        } catch (Exception e) {
            data[7] = 3;
            return;
        }
        try {
            // Starts at 1, skipping frame 0, and stops at the first frame whose class name plus
            // method name hashes to the constant.
            for (int i2 = 1; i2 < stack.length; i2++) {
                StringBuilder builder = new StringBuilder();
                try {
                    builder.append(stack[i2].getClassName());
                    builder.append(stack[i2].getMethodName());
                } catch (Exception e) {
                    // A failure while reading one frame stores 4 but keeps scanning, so a later
                    // match still overwrites it.
                    data[7] = 4;
                } catch (Throwable th) {
                    if (builder.toString().hashCode() == -1849808423) {
                        data[7] = i2;
                        return;
                    }
                    throw th;
                }
                if (builder.toString().hashCode() == -1849808423) {
                    data[7] = i2;
                    return;
                }
            }
        } catch (Exception e2) {
            data[7] = 3;
        }
    }

    /**
     * Java masks int shift counts to five bits, so shifting left by -count shifts by 32 - count.
     * With count 8, 0x11223344 becomes 0x44112233.
     */
    private static final int rotateRight(int v, int count) {
        return (v << (-count)) | (v >>> count);
    }

    /**
     * Replaces each byte of w with its S-box entry. The top byte is not masked because shifting it
     * left by 24 drops its sign-extended bits.
     */
    private static final int substituteWord(byte[] sbox, int w) {
        int fallback = sbox[14] << 16;
        try {
            return sbox[w & 0xff] & 0xff | (sbox[w >> 8 & 0xff] & 0xff) << 8 | (sbox[w >> 16 & 0xff] & 0xff) << 16
                    | sbox[w >> 24 & 0xff] << 24;
        } catch (Exception e) {
        }
        try {
            return sbox[w & 0x7f] >> 8;
        } catch (Exception e) {
        }
        return fallback;
    }

    // Builds the AES S-box, encryption T-tables, round constants and expanded key.
    private static final void initTables() {
        int[] alogs = new int[256];
        byte[] sbox = new byte[256];
        int[] t0 = new int[256];
        int[] t1 = new int[256];
        int[] t2 = new int[256];
        int[] t3 = new int[256];
        int[] rcon = new int[30];
        // alogs[i] is 3 to the power i in GF(2^8). XORing a with 2a, reduced by 283 (0x11B),
        // multiplies it by 3, giving 1, 3, 5, 15, 17 and so on.
        int a = 1;
        for (int i = 0; i < 256; i++) {
            alogs[i] = a;
            a ^= a << 1 ^ (a >>> 7) * 283;
        }
        // Zero has no inverse, so its entry is set directly to the affine constant 0x63.
        sbox[0] = 99;
        for (int i2 = 0; i2 < 255; i2++) {
            // alogs[255 - i] is the inverse of alogs[i]. Copying it into bits 8 to 15 of s lets
            // the plain right shifts act as 8-bit rotations in the affine step.
            int i3 = alogs[255 - i2];
            int s = i3 | (i3 << 8);
            sbox[alogs[i2]] = (byte) (s ^ (s >> 4 ^ s >> 5 ^ s >> 6 ^ s >> 7) ^ 0x63);
        }
        for (int i4 = 0; i4 < 256; i4++) {
            // Each T-table word packs the bytes 2v, v, v, 3v from low to high; doubled is 2v
            // reduced by 0x11B and value ^ doubled is 3v. For v = 0x80, doubled is 0x1B.
            int value = sbox[i4] & 0xff;
            int doubled = (value >>> 7) * 283 ^ value << 1;
            int s2 = (doubled ^ (value << 8 ^ ((value ^ doubled) << 24 ^ value << 16))) & ~0;
            t0[i4] = s2;
            // t1, t2 and t3 are t0 rotated left by 8, 16 and 24 bits, so each output word of a
            // round costs four lookups.
            t1[i4] = (s2 << 8) | (s2 >>> -8);
            t2[i4] = (s2 << 16) | (s2 >>> -16);
            t3[i4] = (s2 >>> -24) | (s2 << 24);
        }
        int v1 = 1;
        // Successive doublings in GF(2^8), 1, 2, 4, up to 0x80, then 0x1B, 0x36; key expansion
        // reads only the first ten.
        for (int i = 0; i < 30; i++) {
            rcon[i] = v1;
            v1 = ((v1 >>> 7) * 283) ^ (v1 << 1);
        }
        byte[] keyBytes = new byte[16];
        keyBytes[0] = 0x00;
        keyBytes[1] = 0x00;
        keyBytes[2] = 0x00;
        keyBytes[3] = 0x00;
        keyBytes[4] = 0x00;
        keyBytes[5] = 0x00;
        keyBytes[6] = 0x00;
        keyBytes[7] = 0x00;
        keyBytes[8] = 0x00;
        keyBytes[9] = 0x00;
        keyBytes[10] = 0x00;
        keyBytes[11] = 0x00;
        keyBytes[12] = 0x00;
        keyBytes[13] = 0x00;
        keyBytes[14] = 0x00;
        keyBytes[15] = 0x00;
        int[] key = new int[44];
        int i5 = 0;
        int r = 0;
        // Packs each four bytes little-endian into key words 0 to 3; for r below 4, the index
        // expression comes out as r.
        while (i5 < 16) {
            key[(r >> 2) * 4 + r & 3] = (keyBytes[i5 + 1] & 0xff) << 8 | keyBytes[i5] & 0xff
                    | (keyBytes[i5 + 2] & 0xff) << 16 | keyBytes[i5 + 3] << 24;
            i5 += 4;
            r++;
        }
        // Expands to 44 words, eleven round keys of four words each; (i >> 2) * 4 + (i & 3) equals
        // i.
        for (int i6 = 4; i6 < 44; i6++) {
            int previous = i6 - 1;
            int temp = key[(previous >> 2) * 4 + (previous & 3)];
            // Every fourth word is rotated, passed through the S-box and XORed with a round
            // constant, whose index runs 0 to 9.
            if (i6 % 4 == 0) {
                temp = substituteWord(sbox, rotateRight(temp, 8)) ^ rcon[i6 / 4 - 1];
            }
            int back = i6 - 4;
            key[(i6 >> 2) * 4 + (i6 & 3)] = key[(back >> 2) * 4 + (back & 3)] ^ temp;
        }
        // The array is built whole and assigned before findCallerIndex runs, because that method
        // writes data[7].
        Object[] tables = new Object[8];
        tables[0] = sbox;
        tables[1] = t0;
        tables[2] = t1;
        tables[3] = t2;
        tables[4] = t3;
        tables[5] = key;
        tables[6] = new int[]{1231447193, 1462256822, 504496474, 18287113};
        data = tables;
        findCallerIndex();
    }

    // Decodes the string with an AES-128 keystream seeded from the calling frame's class and method name.
    static final String decrypt(String xInput) {
        // Empty input returns at once, without building tables or reading the stack.
        if (xInput.isEmpty()) {
            return xInput;
        }
        // The tables are built once, on the first non-empty call, and kept in the static field.
        if (data == null) {
            initTables();
        }
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // c0 hashes the class name plus method name found at the recorded depth of this call's own
        // stack.
        int c0 = (stack[((Integer) data[7]).intValue()].getClassName()
                + stack[((Integer) data[7]).intValue()].getMethodName()).hashCode();
        Object[] token2 = data;
        int[] nonce = (int[]) token2[6];
        // The first block is the four stored seed words, each XORed with c0.
        int w0 = nonce[0] ^ c0;
        int w1 = nonce[1] ^ c0;
        int w2 = nonce[2] ^ c0;
        int w3 = c0 ^ nonce[3];
        int[] key = (int[]) token2[5];
        int[] t0 = (int[]) token2[1];
        int[] t1 = (int[]) token2[2];
        int[] t2 = (int[]) token2[3];
        int[] t3 = (int[]) token2[4];
        byte[] sbox = (byte[]) token2[0];
        char[] c = xInput.toCharArray();
        try {
            for (int yPosit = 0; yPosit < c.length; yPosit++) {
                // A block of four 32-bit words yields eight 16-bit values, so a new block is made
                // every 8 chars.
                if (yPosit % 8 == 0) {
                    // Encrypt the running block; its output is both the next block and the keystream.
                    int s0 = w0 ^ key[0];
                    int s1 = w1 ^ key[1];
                    int s2 = w2 ^ key[2];
                    int s3 = w3 ^ key[3];
                    int roundKey = 4;
                    // Each pass runs two rounds, with keys 4 to 11, then 12 to 19, and so on. The
                    // loop ends at 36 after eight rounds; the next round uses key[36..39] and the
                    // last uses key[40..43], ten rounds in all. The top byte is read with >>> so
                    // the index stays between 0 and 255.
                    while (roundKey < 36) {
                        int b0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24]
                                ^ key[roundKey];
                        int b1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24]
                                ^ key[roundKey + 1];
                        int b2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24]
                                ^ key[roundKey + 2];
                        int b3 = t1[s0 >> 8 & 0xff] ^ t0[s3 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24]
                                ^ key[roundKey + 3];
                        roundKey += 4;
                        s0 = t0[b0 & 0xff] ^ t1[b1 >> 8 & 0xff] ^ t2[b2 >> 16 & 0xff] ^ t3[b3 >>> 24]
                                ^ key[roundKey];
                        s1 = t0[b1 & 0xff] ^ t1[b2 >> 8 & 0xff] ^ t2[b3 >> 16 & 0xff] ^ t3[b0 >>> 24]
                                ^ key[roundKey + 1];
                        s2 = t0[b2 & 0xff] ^ t1[b3 >> 8 & 0xff] ^ t2[b0 >> 16 & 0xff] ^ t3[b1 >>> 24]
                                ^ key[roundKey + 2];
                        s3 = t1[b0 >> 8 & 0xff] ^ t0[b3 & 0xff] ^ t2[b1 >> 16 & 0xff] ^ t3[b2 >>> 24]
                                ^ key[roundKey + 3];
                        roundKey += 4;
                    }
                    int b0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24]
                            ^ key[roundKey];
                    int b1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24]
                            ^ key[roundKey + 1];
                    int b2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24]
                            ^ key[roundKey + 2];
                    int b3 = t1[s0 >> 8 & 0xff] ^ t0[s3 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24]
                            ^ key[roundKey + 3];
                    roundKey += 4;
                    // The last round uses the S-box alone, without the column mixing held in the
                    // T-tables; the new w0 to w3 are also the input for the next block.
                    w0 = sbox[b0 & 0xff] & 0xff ^ (sbox[b1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b3 >>> 24] << 24 ^ key[roundKey];
                    w1 = sbox[b1 & 0xff] & 0xff ^ (sbox[b2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b0 >>> 24] << 24 ^ key[roundKey + 1];
                    w2 = sbox[b2 & 0xff] & 0xff ^ (sbox[b3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[b0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b1 >>> 24] << 24 ^ key[roundKey + 2];
                    w3 = (sbox[b0 >> 8 & 0xff] & 0xff) << 8 ^ sbox[b3 & 0xff] & 0xff
                            ^ (sbox[b1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[b2 >>> 24] << 24 ^ key[roundKey + 3];
                }
                // Even positions take the high 16 bits of a word and odd positions the low 16,
                // since the char cast and ^= keep only 16 bits. For a 10-char string, chars 0 to 7
                // use the first block, and chars 8 and 9 use w0 of the second.
                switch (yPosit % 8) {
                    case 0:
                        c[yPosit] = (char) (w0 >> 16 ^ c[yPosit]);
                        break;
                    case 1:
                        c[yPosit] ^= w0;
                        break;
                    case 2:
                        c[yPosit] = (char) (w1 >> 16 ^ c[yPosit]);
                        break;
                    case 3:
                        c[yPosit] ^= w1;
                        break;
                    case 4:
                        c[yPosit] = (char) (w2 >> 16 ^ c[yPosit]);
                        break;
                    case 5:
                        c[yPosit] = (char) (w2 ^ c[yPosit]);
                        break;
                    case 6:
                        c[yPosit] = (char) (w3 >> 16 ^ c[yPosit]);
                        break;
                    case 7:
                        c[yPosit] = (char) (w3 ^ c[yPosit]);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Returns whatever has been decoded so far.
        }
        return new String(c);
    }
}
