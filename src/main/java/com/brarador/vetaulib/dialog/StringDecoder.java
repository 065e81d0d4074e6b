/*
 * Transforms a string by XORing each char with a keystream from an AES-128 style block cipher, so
 * decoding a result again with the same stack frame gives back the input. The first non-empty call
 * builds the shared keyTable through initTables: the S-box, four round tables, round constants and
 * the 44-word key schedule. initTables then has checkCallerFrame record which stack frame to read.
 * decode seeds its first block from the hash of that frame's class and method names and encrypts
 * it. Each 128-bit output covers eight chars and is encrypted again for the next eight.
 */
package com.brarador.vetaulib.dialog;

public class StringDecoder {
    // Lookup state built once: S-box, T-tables, round keys, initial block words and the caller frame index
    private static Object[] keyTable;

    /**
     * Walks the stack from index 1 and stores in slot 7 of keyTable the index of the first frame
     * whose class name followed by method name hashes to 1635976733, then returns. An exception
     * while reading a frame writes 4 and the walk goes on, so a later match still wins; one
     * outside the loop writes 3. keyTable must already be assigned, because every branch writes
     * into it.
     */
    private static final void checkCallerFrame() {
        try {
            final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            for (int i = 1; i < stack.length; i++) {
                StringBuilder full = new StringBuilder();
                try {
                    full.append(stack[i].getClassName());
                    full.append(stack[i].getMethodName());
                } catch (Exception ignored) {
                    keyTable[7] = 4;
                } finally {
                    // The check sits in finally, so it also runs on a name that was only partly
                    // built when reading the frame threw.
                    if (full.toString().hashCode() == 1635976733) {
                        keyTable[7] = i;
                        return;
                    }
                }
            }
            // no matching frame: the index stays unset
        } catch (Exception ignored) {
            keyTable[7] = 3;
        }
    }


    /**
     * Puts each of the four bytes of word through the S-box and keeps each result in its byte
     * position; for 0x00000001 this gives 0x6363637C. The top byte is not masked, but shifting it
     * left by 24 drops its sign extension.
     */
    private static final int subWord(byte[] box, int word) {
        int result = box[14] << 16;
        boolean success = false;

        while (!success) {
            success = true;
            try {
                int b0 = (box[word & 0xFF] & 0xFF);
                int b1 = (box[(word >> 8) & 0xFF] & 0xFF) << 8;
                int b2 = (box[(word >> 16) & 0xFF] & 0xFF) << 16;
                int b3 = box[(word >> 24) & 0xFF] << 24;
                result = b0 | b1 | b2 | b3;
                return result;
            } catch (Exception e) {
            }
        }
        boolean success2 = false;

        while (!success2) {
            success2  = true;
            try {
                return box[(word & 0x7F)] >> 8;
            } catch (Exception e) {
            }
        }
        return result;
    }


    /**
     * Rotates right by n bits: Java keeps only the low five bits of an int shift count, so a shift
     * by -n is a shift by 32 - n, and n = 8 gives (w << 24) | (w >>> 8).
     */
    private static final int rotate(int w, int n) {
        return (w << (-n)) | (w >>> n);
    }

    /**
     * Each build stage has its own try, so if one stage throws, its arrays stay partly filled and
     * the later stages still run on them.
     */
    private static final void initTables() {
        // --- State Array Initialization ---
        final int[] pow_table = new int[256];
        final byte[] sbox_bytes = new byte[256];
        final int[] T0 = new int[256];
        final int[] T1 = new int[256];
        final int[] T2 = new int[256];
        final int[] T3 = new int[256];
        final int[] RCON = new int[30];

        // --- Initialization Flags and Counters ---
        boolean pow_initialized = false;
        int pow_iteration = 0;
        int pow_value = 1;

        // 1. Calculate Power Table
        while (!pow_initialized) {
            // pow_table[k] is 3 to the power k in GF(2^8) with polynomial 0x11B: the new value is
            // v xored with v times 2, reduced when bit 7 is set. The first values are 1, 3, 5 and
            // 15, and pow_table[255] is 1 again.
            pow_table[pow_iteration] = pow_value;
            pow_value ^= (pow_value << 1) ^ ((pow_value >>> 7) * 0x11B);
            pow_iteration++;
            if (pow_iteration >= 256) {
                pow_initialized = true;
            }
        }

        // 2. Calculate S-box, T-Tables and RCON
        sbox_bytes[0] = 0x63;
        try {
            for (int i = 0; i < 255; i++) {
                // Because 3^255 = 1, pow_table[255 - i] is the inverse of pow_table[i], and the
                // 255 passes reach every nonzero byte once. Writing x twice as x | x << 8 lets the
                // right shifts act as 8-bit rotations. For i = 0, x = 1 and the shifts give 0x11F,
                // so sbox_bytes[1] = 0x1F ^ 0x63 = 0x7C.
                int x = pow_table[255 - i];
                int x_prime = x | (x << 8);

                // affine transform: sx = x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7) ^ 0x63
                x_prime ^= (x_prime >> 4) ^ (x_prime >> 5) ^ (x_prime >> 6) ^ (x_prime >> 7);
                sbox_bytes[pow_table[i]] = (byte) (x_prime ^ 0x63);
            }

            for (int t = 0; t < 256; t++) {
                // s is masked because the stored byte is signed; s2 is s times 2 in GF(2^8), and s
                // ^ s2 is s times 3.
                int s = (sbox_bytes[t] & 0xFF);
                int s2 = ((s << 1) ^ ((s >>> 7) * 0x11B)) & 0xFF; // s*2 for Galois Field
                // From the low byte up, the bytes are 2s, s, s and 3s, the little-endian column
                // layout that the block and key words use. T1 to T3 are this entry rotated left by
                // 8, 16 and 24 bits.
                int T0val = s2 ^ (s << 8) ^ (s << 16) ^ ((s ^ s2) << 24); // Standard T0: [S*2, S, S, S*3]

                T0[t] = T0val;
                T1[t] = T0[t] << 8 | T0[t] >>> 24; // T1[i] = T0[i] rotated left by 8 bits
                T2[t] = T0[t] << 16 | T0[t] >>> 16; // T2[i] = T0[i] rotated by 16 bits
                T3[t] = T0[t] << 24 | T0[t] >>> 8; // T3[i] = T0[i] rotated left by 24 bits
            }

            // 3. Calculate RCON
            int rcon_temp = 1;
            // Each constant is the previous one times 2: 1, 2, 4 and so on up to 0x80, then 0x100
            // ^ 0x11B = 0x1B. Only entries 0 to 9 are read.
            for (int j = 0; j < 30; j++) {
                RCON[j] = rcon_temp;
                rcon_temp = (rcon_temp >>> 7) * 0x11B ^ (rcon_temp << 1);
            }
        } catch (Exception e) {
            // go on with the tables built so far
        }

        // --- 4. Key Initialization ---
        byte[] KEY_bytes = new byte[16];

        try {
            KEY_bytes[0] = (byte) 0x00;
            KEY_bytes[1] = (byte) 0x00;
            KEY_bytes[2] = (byte) 0x00;
            KEY_bytes[3] = (byte) 0x00;
            KEY_bytes[4] = (byte) 0x00;
            KEY_bytes[5] = (byte) 0x00;
            KEY_bytes[6] = (byte) 0x00;
            KEY_bytes[7] = (byte) 0x00;
        } catch (Exception ignored) {
        } finally {
            KEY_bytes[8] = (byte) 0x00;
            KEY_bytes[9] = (byte) 0x00;
            KEY_bytes[10] = (byte) 0x00;
            KEY_bytes[11] = (byte) 0x00;
            KEY_bytes[12] = (byte) 0x00;
            KEY_bytes[13] = (byte) 0x00;
            KEY_bytes[14] = (byte) 0x00;
            KEY_bytes[15] = (byte) 0x00;
        }

        // Calculate subKeys
        final int[] subKeys = new int[44];
        int key_schedule_iteration_1 = 0;
        int key_word_index = 0;
        int key_schedule_iteration_2 = 4;

        try {
            // 4.1 Key to Words (little-endian)
            while (key_schedule_iteration_1 < 16) {
                // j always equals key_word_index, so words 0 to 3 take key bytes 0-3, 4-7, 8-11
                // and 12-15, least significant byte first.
                int j = ((key_word_index >> 2) * 4) + (key_word_index % 4);
                subKeys[j] = ((KEY_bytes[key_schedule_iteration_1] & 0xFF) | (KEY_bytes[key_schedule_iteration_1 + 1] & 0xFF) << 8 | (KEY_bytes[key_schedule_iteration_1 + 2] & 0xFF) << 16 | KEY_bytes[key_schedule_iteration_1 + 3] << 24);
                key_schedule_iteration_1 += 4;
                key_word_index++;
            }
        } catch (Exception e) {
            // go on with the expansion
        }

        try {
            // 4.2 Extend Key Schedule
            int tempWord;
            // The divisor 16 / (16 / 4) is 4, so every index here reduces to the plain word index.
            // Word i is word i - 4 xored with word i - 1. When i is a multiple of 4, word i - 1 is
            // first rotated right by 8, run through the S-box and xored with RCON[i / 4 - 1]; for
            // i = 4 that constant is 1.
            while (key_schedule_iteration_2 < 4 * (10 + 1)) { // 4 * 11 = 44
                int prevWordIndex = key_schedule_iteration_2 - 1;
                tempWord = subKeys[((prevWordIndex >> 2) * (16 / (16 / 4))) + (prevWordIndex % (16 / (16 / 4)))];

                if (key_schedule_iteration_2 % (16 / (16 / 4)) == 0) {
                    int rotatedWord = rotate(tempWord, 8);
                    tempWord = subWord(sbox_bytes, rotatedWord) ^ RCON[(key_schedule_iteration_2 / (16 / (16 / 4))) - 1];
                }

                int currWordIndex = key_schedule_iteration_2 - (16 / (16 / 4));
                subKeys[((key_schedule_iteration_2 >> 2) * (16 / (16 / 4))) + (key_schedule_iteration_2 % (16 / (16 / 4)))] =
                        subKeys[((currWordIndex >> 2) * (16 / (16 / 4))) + (currWordIndex % (16 / (16 / 4)))] ^ tempWord;

                key_schedule_iteration_2++;
            }
        } catch (Exception e) {
            // keep the schedule built so far
        }

        // 5. init key table
        keyTable = new Object[]{
                sbox_bytes,
                T0, T1, T2, T3, subKeys,
                new int[]{},
                null // caller frame index, set by checkCallerFrame()
        };

        checkCallerFrame();
    }


    /**
     * Returns an empty input unchanged before any table exists. The four start words are the
     * frame-name hash, each xored with one word from slot 6.
     */
    static final String decode(final String in) {
        if (in.isEmpty()) {
            return in;
        }
        if (keyTable == null) {
            initTables();
        }

        final Object[] table = keyTable;

        final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String full = stack[(int) keyTable[7]].getClassName() + stack[(int) keyTable[7]].getMethodName();

        int key0 = full.hashCode();
        int key1 = full.hashCode();
        int key2 = full.hashCode();
        int key3 = full.hashCode();

        key0 ^= ((int[]) table[6])[0];
        key1 ^= ((int[]) table[6])[1];
        key2 ^= ((int[]) table[6])[2];
        key3 ^= ((int[]) table[6])[3];

        final int[] subKeys = (int[]) table[5];
        final int[] T0 = (int[]) table[1];
        final int[] T1 = (int[]) table[2];
        final int[] T2 = (int[]) table[3];
        final int[] T3 = (int[]) table[4];
        final byte[] sBox = (byte[]) table[0];
        final char[] chars = in.toCharArray();
        final int NrRounds = 10 & 0x0F;
        int v0, v1, v2, v3, r;

        boolean loopCompleted = false;

        charLoop:
        while (!loopCompleted) {
            for (int i = 0, len = chars.length; i < len; i++) {
                // every 8 chars the 128-bit block (key0..key3) is encrypted again to give the next keystream
                if ((i % 8) == 0) {
                    // Each block is xored with round key 0, runs nine rounds through the T tables,
                    // then a last S-box round without column mixing. After the loop r is 40, so
                    // that last round uses subKeys[40..43]. The result replaces key0..key3 and is
                    // the input to the next block.
                    try {
                        v0 = key0 ^ subKeys[0];
                        v1 = key1 ^ subKeys[1];
                        v2 = key2 ^ subKeys[2];
                        v3 = key3 ^ subKeys[3];
                        for (r = 4; r < 4 * NrRounds; r += 4) {
                            key0 = T0[v0 & 0xFF] ^ T1[(v1 >> 8) & 0xFF] ^ T2[(v2 >> 16) & 0xFF] ^ T3[v3 >>> 24] ^ subKeys[r];
                            key1 = T0[v1 & 0xFF] ^ T1[(v2 >> 8) & 0xFF] ^ T2[(v3 >> 16) & 0xFF] ^ T3[v0 >>> 24] ^ subKeys[r + 1];
                            key2 = T0[v2 & 0xFF] ^ T1[(v3 >> 8) & 0xFF] ^ T2[(v0 >> 16) & 0xFF] ^ T3[v1 >>> 24] ^ subKeys[r + 2];
                            key3 = T0[v3 & 0xFF] ^ T1[(v0 >> 8) & 0xFF] ^ T2[(v1 >> 16) & 0xFF] ^ T3[v2 >>> 24] ^ subKeys[r + 3];
                            v0 = key0;
                            v1 = key1;
                            v2 = key2;
                            v3 = key3;
                        }
                        key0 = sBox[v0 & 0xFF] & 0xFF ^ (sBox[(v1 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(v2 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[v3 >>> 24] << 24 ^ subKeys[r];
                        key1 = sBox[v1 & 0xFF] & 0xFF ^ (sBox[(v2 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(v3 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[v0 >>> 24] << 24 ^ subKeys[r + 1];
                        key2 = sBox[v2 & 0xFF] & 0xFF ^ (sBox[(v3 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(v0 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[v1 >>> 24] << 24 ^ subKeys[r + 2];
                        key3 = sBox[v3 & 0xFF] & 0xFF ^ (sBox[(v0 >> 8) & 0xFF] & 0xFF) << 8 ^ (sBox[(v1 >> 16) & 0xFF] & 0xFF) << 16 ^ sBox[v2 >>> 24] << 24 ^ subKeys[r + 3];
                    } catch (Exception e) {
                        // An exception here ends the whole loop, and the chars changed so far are
                        // returned with the rest unchanged.
                        break charLoop;
                    }
                }

                // Each key word covers two chars, high half first: for i = 9 the case is 1, so
                // chars[9] is xored with the low half of key0 from the second block. The ^= casts
                // back to char, so only the low 16 bits take effect.
                switch (i % 8) {
                    case 0:
                        chars[i] ^= key0 >> 16;
                        break;
                    case 1:
                        chars[i] ^= key0;
                        break;
                    case 2:
                        chars[i] ^= key1 >> 16;
                        break;
                    case 3:
                        chars[i] ^= key1;
                        break;
                    case 4:
                        chars[i] ^= key2 >> 16;
                        break;
                    case 5:
                        chars[i] ^= key2;
                        break;
                    case 6:
                        chars[i] ^= key3 >> 16;
                        break;
                    case 7:
                        chars[i] ^= key3;
                        break;
                }
            }
            // The outer loop runs once; it exists to give the labelled break a target.
            loopCompleted = true; // Mark as completed after the for loop finishes

        }

        // --- Tạo chuỗi mới

        return new String(chars);

    }

}
