/*
 * decrypt turns an encoded string back into text by XORing each char with a keystream. The
 * keystream is made by running a four-word state through a ten-round table cipher, and each block
 * feeds the next. On the first call, initTables builds the S-box, the four rotated round tables
 * and the 44-word expanded key. It then stores them with a seed in the shared static array, and
 * verifyCallerStack records a stack index in slot 7. Every later call XORs the seed with the hash
 * of the class and method name found at that stack index. So the output depends on where decrypt
 * is called from.
 */
package com.brarador.vetaulib.Entity.booking;

public class StringCipher {
    // [0] S-box, [1..4] round tables, [5] expanded key, [6] seed, [7] stack frame index
    private static Object[] tables;

    /**
     * This rotates right by distance, because Java takes shift counts mod 32, so << -8 acts as <<
     * 24. For example, 0x11223344 with distance 8 gives 0x44112233.
     */
    private static final int rotateLeft(int value, int distance) {
        return value << -distance | value >>> distance;
    }

    /**
     * Passes each of the four bytes of word through the S-box, low byte first, and rebuilds the
     * word. The sign extension of the top byte is shifted out by << 24. The first loop runs once
     * and normally returns from inside the try.
     */
    private static final int loadWord(byte[] sbox, int word) {
        int result = sbox[14] << 16;

        int firstPass = 0;

        int secondPass = 0;

        while (firstPass == 0) {
            firstPass = 3;
            int low = word & 0xFF;
            try {
                result = sbox[low] & 0xFF | (sbox[word >> 8 & 0xFF] & 0xFF) << 8 | (sbox[word >> 16 & 0xFF] & 0xFF) << 16
                        | sbox[word >> 24 & 0xFF] << 24;
                return result;
            } catch (Exception localException1) {
            }
        }
        while (secondPass == 0) {
            secondPass = 2;
            int low = word & 0x7F;
            try {
                return sbox[low] >> 8;
            } catch (Exception localException2) {
            }
        }
        return result;
    }

    // Stores the index of the stack frame whose class and method name match the expected hash
    private static final void verifyCallerStack() {
        try {
            StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
            for (int index = 1; index < arrayOfStackTraceElement.length; index++) {
                StringBuilder localStringBuilder = new StringBuilder();
                try {
                    localStringBuilder = localStringBuilder.append(arrayOfStackTraceElement[index].getClassName());
                    localStringBuilder = localStringBuilder.append(arrayOfStackTraceElement[index].getMethodName());
                } catch (Exception localException2) {
                    tables[7] = 4;
                }
                if (localStringBuilder.toString().hashCode() == -1638839159) {
                    tables[7] = index;
                    return;
                }
            }
            return;
        } catch (Exception localException) {
        }
        tables[7] = 3;
    }

    static final String decrypt(String s) {
        // An empty string returns before the tables are built.
        if (s.isEmpty()) {
            return s;
        }
        // The tables are built lazily on the first call with a non-empty string, and all later
        // calls reuse them.
        if (tables == null) {
            initTables();
        }
        StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
        // the name of the located frame seeds the keystream
        int frameHash = (arrayOfStackTraceElement[((Integer) tables[7]).intValue()].getClassName()
                + arrayOfStackTraceElement[((Integer) tables[7]).intValue()].getMethodName()).hashCode();
        Object[] state = tables;
        int[] seed = (int[]) state[6];
        // The frame hash is mixed into all four seed words, so a different caller name gives a
        // different keystream.
        int k0 = seed[0] ^ frameHash;
        int k1 = seed[1] ^ frameHash;
        int k2 = seed[2] ^ frameHash;
        int k3 = frameHash ^ seed[3];
        int[] roundKeys = (int[]) state[5];
        int[] te0 = (int[]) state[1];
        int[] te1 = (int[]) state[2];
        int[] te2 = (int[]) state[3];
        int[] te3 = (int[]) state[4];
        byte[] sbox = (byte[]) state[0];
        char ac[] = s.toCharArray();

        for (int pos = 0; pos < ac.length; pos++) {
            if (pos % 8 == 0) {
                // encrypts the previous block to get the next keystream block
                try {
                    // First the round keys 0 to 3 are XORed in. Each pass of the loop then does
                    // two rounds, at round = 4, 12, 20 and 28, which is 8 rounds. The rounds after
                    // the loop bring the total to ten and use round keys up to index 43.
                    int b0 = k0 ^ roundKeys[0];
                    int b1 = k1 ^ roundKeys[1];
                    int b2 = k2 ^ roundKeys[2];
                    int b3 = k3 ^ roundKeys[3];
                    int round = 4;

                    while (round < 36) {
                        int c0 = te0[b0 & 0xFF] ^ te1[b1 >> 8 & 0xFF] ^ te2[b2 >> 16 & 0xFF] ^ te3[b3 >>> 24]
                                ^ roundKeys[round];
                        int c1 = te0[b1 & 0xFF] ^ te1[b2 >> 8 & 0xFF] ^ te2[b3 >> 16 & 0xFF] ^ te3[b0 >>> 24]
                                ^ roundKeys[round + 1];
                        int c2 = te0[b2 & 0xFF] ^ te1[b3 >> 8 & 0xFF] ^ te2[b0 >> 16 & 0xFF] ^ te3[b1 >>> 24]
                                ^ roundKeys[round + 2];
                        int c3 = te1[b0 >> 8 & 0xFF] ^ te0[b3 & 0xFF] ^ te2[b1 >> 16 & 0xFF] ^ te3[b2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                        b0 = te0[c0 & 0xFF] ^ te1[c1 >> 8 & 0xFF] ^ te2[c2 >> 16 & 0xFF] ^ te3[c3 >>> 24]
                                ^ roundKeys[round];
                        b1 = te0[c1 & 0xFF] ^ te1[c2 >> 8 & 0xFF] ^ te2[c3 >> 16 & 0xFF] ^ te3[c0 >>> 24]
                                ^ roundKeys[round + 1];
                        b2 = te0[c2 & 0xFF] ^ te1[c3 >> 8 & 0xFF] ^ te2[c0 >> 16 & 0xFF] ^ te3[c1 >>> 24]
                                ^ roundKeys[round + 2];
                        b3 = te1[c0 >> 8 & 0xFF] ^ te0[c3 & 0xFF] ^ te2[c1 >> 16 & 0xFF] ^ te3[c2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                    }

                    int c0 = te0[b0 & 0xFF] ^ te1[b1 >> 8 & 0xFF] ^ te2[b2 >> 16 & 0xFF] ^ te3[b3 >>> 24]
                            ^ roundKeys[round];
                    int c1 = te0[b1 & 0xFF] ^ te1[b2 >> 8 & 0xFF] ^ te2[b3 >> 16 & 0xFF] ^ te3[b0 >>> 24]
                            ^ roundKeys[round + 1];
                    int c2 = te0[b2 & 0xFF] ^ te1[b3 >> 8 & 0xFF] ^ te2[b0 >> 16 & 0xFF] ^ te3[b1 >>> 24]
                            ^ roundKeys[round + 2];
                    int c3 = te1[b0 >> 8 & 0xFF] ^ te0[b3 & 0xFF] ^ te2[b1 >> 16 & 0xFF] ^ te3[b2 >>> 24]
                            ^ roundKeys[round + 3];
                    round += 4;

                    // final round uses the S-box only
                    k0 = sbox[c0 & 0xFF] & 0xFF ^ (sbox[c1 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[c2 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[c3 >>> 24] << 24
                            ^ roundKeys[round + 0];
                    k1 = sbox[c1 & 0xFF] & 0xFF ^ (sbox[c2 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[c3 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[c0 >>> 24] << 24
                            ^ roundKeys[round + 1];
                    k2 = sbox[c2 & 0xFF] & 0xFF ^ (sbox[c3 >> 8 & 0xFF] & 0xFF) << 8
                            ^ (sbox[c0 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[c1 >>> 24] << 24
                            ^ roundKeys[round + 2];
                    k3 = (sbox[c0 >> 8 & 0xFF] & 0xFF) << 8 ^ sbox[c3 & 0xFF] & 0xFF
                            ^ (sbox[c1 >> 16 & 0xFF] & 0xFF) << 16 ^ sbox[c2 >>> 24] << 24
                            ^ roundKeys[round + 3];
                } catch (Exception localException1) {
                    // If building a block fails, the method returns the text with only the chars
                    // before pos changed.
                    return new String(ac);
                }
            }

            try {
                // Each 128-bit block covers 8 chars, 16 bits each, with the high half on even
                // positions and the low half on odd ones. For example, pos 9 XORs with the low 16
                // bits of k0 from the second block. The cast to char drops the upper bits.
                switch (pos % 8) {
                    case 0:
                        ac[pos] = (char) (k0 >> 16 ^ ac[pos]);
                        break;
                    case 1:
                        ac[pos] ^= k0;
                        break;
                    case 2:
                        ac[pos] = (char) (k1 >> 16 ^ ac[pos]);
                        break;
                    case 3:
                        ac[pos] ^= k1;
                        break;
                    case 4:
                        ac[pos] = (char) (k2 >> 16 ^ ac[pos]);
                        break;
                    case 5:
                        ac[pos] = (char) (k2 ^ ac[pos]);
                        break;
                    case 6:
                        ac[pos] = (char) (k3 >> 16 ^ ac[pos]);
                        break;
                    case 7:
                        ac[pos] = (char) (k3 ^ ac[pos]);
                        break;
                    default:
                        break;
                }
            } catch (Exception localException2) {
            }
        }
        return new String(ac);
    }

    private static final void initTables() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];

        int value = 1;
        // Each step XORs value with twice itself, reducing when bit 7 is set. This multiplies by 3
        // in the byte field, so powers[k] holds successive powers.
        for (int k5 = 0; k5 < 256; k5++) {
            powers[k5] = value;
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero never appears in the powers table, so its S-box entry is set directly.
        sbox[0] = 99;

        for (int k5 = 0; k5 < 255; k5++) {
            int inverse = powers[255 - k5];
            // Doubling the byte into the bits above it makes the right shifts act as 8-bit
            // rotations, and the cast to byte keeps the low 8 bits.
            int k6 = inverse | inverse << 8;
            sbox[powers[k5]] = (byte) (k6 ^ (k6 >> 4 ^ k6 >> 5 ^ k6 >> 6 ^ k6 >> 7) ^ 0x63);
        }

        for (int k5 = 0; k5 < 256; k5++) {
            int k6 = sbox[k5] & 0xFF;
            int k7 = k6 << 1 ^ (k6 >>> 7) * 283;
            // The packed column holds the S-box value doubled in the low byte, the value itself in
            // bytes 1 and 2, and doubled XOR value in the top byte. te1 to te3 are the same column
            // rotated left by 8, 16 and 24 bits.
            int column = (k7 ^ ((k6 ^ k7) << 24 ^ k6 << 16 ^ k6 << 8)) & ~0;
            te0[k5] = column;
            te1[k5] = column << 8 | column >>> -8;
            te2[k5] = column << 16 | column >>> -16;
            te3[k5] = column >>> -24 | column << 24;
        }

        int k11 = 1;
        for (int l6 = 0; l6 < 30; l6++) {
            rcon[l6] = k11;
            // Only rcon[0] to rcon[9] are used, because the expansion reads rcon[k5/4 - 1] only
            // when k5 is 4, 8, ... 40.
            k11 = (k11 >>> 7) * 283 ^ k11 << 1;
        }

        // 16-byte cipher key
        byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        int[] expandedKey = new int[44];

        int wordIndex = 0;
        for (int k5 = 0; k5 < 16; k5 += 4) {
            // Because + binds tighter than &, this is ((wordIndex >> 2) * 4 + wordIndex) & 3,
            // which gives slots 0 to 3 for the four key words.
            int slot = (wordIndex >> 2) * 4 + wordIndex & 3;
            int low = key[k5] & 0xFF;
            // The key bytes are packed little-endian, so key[k5] becomes the low byte.
            expandedKey[slot] = (key[k5 + 1] & 0xFF) << 8 | low | (key[k5 + 2] & 0xFF) << 16 | key[k5 + 3] << 24;
            wordIndex++;
        }

        // Each new word is the word four back XORed with the previous word. Every fourth word
        // first gets a rotate, the S-box and a round constant. For k5 = 4, word 3 is transformed
        // and then XORed with word 0.
        for (int k5 = 4; k5 < 44; k5++) {
            int previous = k5 - 1;
            int word = expandedKey[(previous >> 2) * 4 + (previous & 3)];
            if (k5 % 4 == 0) {
                word = loadWord(sbox, rotateLeft(word, 8)) ^ rcon[k5 / 4 - 1];
            }
            int earlier = k5 - 4;
            expandedKey[(k5 >> 2) * 4 + (k5 & 3)] = expandedKey[(earlier >> 2) * 4 + (earlier & 3)] ^ word;
        }

        Object[] state = new Object[8];
        state[0] = sbox;
        state[1] = te0;
        state[2] = te1;
        state[3] = te2;
        state[4] = te3;
        state[5] = expandedKey;
        state[6] = new int[]{-31684171, -863791713, -2068049765, 1396526386};
        // tables must be assigned before verifyCallerStack runs, because that method writes into
        // slot 7.
        tables = state;
        verifyCallerStack();
    }
}
