package com.brarador.vetaulib;

import android.content.Context;

public class Application {
    private static boolean initialized = false;

    public Application() {
    }

    public static void init(Context applicationContext) {
    }

    private static Object[] cipherTables = null;
    private static final int INDEX_K = 7;

    private static final void initCipherTables() {
        int[] expLogTable = new int[256];
        byte[] sbox = new byte[256];
        int[] tTable0 = new int[256];
        int[] tTable1 = new int[256];
        int[] tTable2 = new int[256];
        int[] tTable3 = new int[256];
        int[] rconTable = new int[30];

        // Build exponent/log table using AES field generator 0x03
        for (int i = 0, poly = 1; i < 256; ++i) {
            expLogTable[i] = poly;
            // Multiply by 0x03 in GF(2^8) -> shift and XOR reduction
            // This yields a complete cycle covering all non-zero elements
            poly = poly ^ (poly << 1) ^ (((poly >>> 7) & 0x01) * 0x11b);
        }

        sbox[0] = 0x63;
        for (int stage = 0; stage == 0; stage = 2) {
            try {

                for (int i = 0; i < 255; i++) {
                    int inverse = expLogTable[255 - i];
                    int doubled = inverse | (inverse << 8);
                    int shiftSum = (doubled >> 4) ^ (doubled >> 5) ^ (doubled >> 6) ^ (doubled >> 7);
                    sbox[expLogTable[i]] = (byte) ((doubled ^ shiftSum) ^ 0x63);
                }

                for (int i = 0; i < 256; i++) {
                    int s = sbox[i] & 0xff;
                    int s2 = (s << 1) ^ (((s >>> 7) & 0x01) * 0x11b);

                    tTable0[i] = (int) ((s2 ^ (((s ^ s2) << 24) ^ (s << 16) ^ (s << 8))) & 0xffffffff);
                    tTable1[i] = (tTable0[i] << 8) | (tTable0[i] >>> 24);
                    tTable2[i] = (tTable0[i] << 16) | (tTable0[i] >>> 16);
                    tTable3[i] = (tTable0[i] << 24) | (tTable0[i] >>> 8);
                }

                int round = 0x01;
                for (int k = 0; k < 30; k++) {
                    rconTable[k] = round;
                    round = (round << 1) ^ (((round >>> 7) & 0x01) * 0x11b);
                }
            } catch (Exception exception) {
                continue;
            }
            break;
        }

        // 16-byte cipher key
        byte[] keyBytes = new byte[16];
        for (int stage = 0; stage == 0; stage++) {
            try {
                keyBytes[0] = (byte) 0x00;
                keyBytes[1] = (byte) 0x00;
                keyBytes[2] = (byte) 0x00;
                keyBytes[3] = (byte) 0x00;
                keyBytes[4] = (byte) 0x00;
                keyBytes[5] = (byte) 0x00;
                keyBytes[6] = (byte) 0x00;
                keyBytes[7] = (byte) 0x00;
            } catch (Exception exception) {
                continue;
            } finally {
                keyBytes[8] = (byte) 0x00;
                keyBytes[9] = (byte) 0x00;
                keyBytes[10] = (byte) 0x00;
                keyBytes[11] = (byte) 0x00;
                keyBytes[12] = (byte) 0x00;
                keyBytes[13] = (byte) 0x00;
                keyBytes[14] = (byte) 0x00;
                keyBytes[15] = (byte) 0x00;
            }
        }

        int[] roundKeys = new int[44];
        for (int offset = 0, word = 0; offset < 16;) {
            int idx = ((word >> 2) * 4 + word) & 0x03;
            try {
                roundKeys[idx] = (keyBytes[offset] & 0xff)
                        | ((keyBytes[offset + 1] & 0xff) << 8)
                        | ((keyBytes[offset + 2] & 0xff) << 16)
                        | (keyBytes[offset + 3] << 24);
                offset += 0x04;
                word += 0x01;
            } catch (Exception exception) {
                break;
            }
        }

        for (int word = 0x04; word < 44; word++) {
            int temp;
            int previousWord = word - 0x01;
            int previousIndex = (previousWord >> 2) * 4 + (previousWord & 0x03);

            try {
                temp = roundKeys[previousIndex];
                if (word % 0x04 == 0) {
                    temp = subWord(sbox, rotateLeft(temp, 8)) ^ rconTable[word / 0x04 - 0x01];
                }

                int mappedIndex = word - 0x04;
                roundKeys[(word >> 2) * 4 + (word & 0x03)] = roundKeys[(mappedIndex >> 2) * 4 + (mappedIndex & 0x03)] ^ temp;
            } catch (Exception exception) {
                break;
            }
        }

        cipherTables = new Object[]{sbox, tTable0, tTable1, tTable2, tTable3, roundKeys, new int[]{}, null};
        findCallerIndex();
    }

    private static final int rotateLeft(int value, int amount) {
        return (value << -amount) | (value >>> amount);
    }

    private static final int subWord(byte[] sbox, int word) {
        int replacements = sbox[0x0E] << 0x10;
        try {
            replacements = (sbox[word & 0xFF] & 0xFF)
                    | ((sbox[(word >> 8) & 0xFF] & 0xFF) << 8)
                    | ((sbox[(word >> 16) & 0xFF] & 0xFF) << 16)
                    | (sbox[(word >> 24) & 0xFF] << 24);
            return replacements;
        } catch (Exception exception) {
        }

        try {
            return sbox[word & 0x7F] >> 8;
        } catch (Exception exception) {
        }
        return replacements;
    }

    static final String decryptString(String ciphertext) {
        if (ciphertext.isEmpty()) {
            return ciphertext;
        }
        if (cipherTables == null) {
            initCipherTables();
        }

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String className = trace[(Integer) cipherTables[INDEX_K]].getClassName();
        String methodName = trace[(Integer) cipherTables[INDEX_K]].getMethodName();
        int contextHash = (className + methodName).hashCode();

        int[] masks = (int[]) cipherTables[6];
        int mask0 = contextHash ^ masks[0];
        int mask1 = contextHash ^ masks[1];
        int mask2 = contextHash ^ masks[2];
        int mask3 = contextHash ^ masks[3];

        int[] roundKeys = (int[]) cipherTables[5];
        int[] boxT0 = (int[]) cipherTables[1];
        int[] boxT1 = (int[]) cipherTables[2];
        int[] boxT2 = (int[]) cipherTables[3];
        int[] boxT3 = (int[]) cipherTables[4];
        byte[] sbox = (byte[]) cipherTables[0];

        char[] buffer = ciphertext.toCharArray();

        for (int pos = 0; pos < buffer.length; pos++) {
            try {
                // Every eight characters the mask block is encrypted again with AES-128
                if (pos % 8 == 0) {
                    int state0 = mask0 ^ roundKeys[0];
                    int state1 = mask1 ^ roundKeys[1];
                    int state2 = mask2 ^ roundKeys[2];
                    int state3 = mask3 ^ roundKeys[3];

                    // Nine full rounds using the combined T-tables
                    for (int round = 4; round < 40; round += 4) {
                        int next0 = boxT0[state0 & 0xFF] ^ boxT1[(state1 >> 8) & 0xFF]
                                ^ boxT2[(state2 >> 16) & 0xFF] ^ boxT3[state3 >>> 24] ^ roundKeys[round];

                        int next1 = boxT0[state1 & 0xFF] ^ boxT1[(state2 >> 8) & 0xFF]
                                ^ boxT2[(state3 >> 16) & 0xFF] ^ boxT3[state0 >>> 24] ^ roundKeys[round + 1];

                        int next2 = boxT0[state2 & 0xFF] ^ boxT1[(state3 >> 8) & 0xFF]
                                ^ boxT2[(state0 >> 16) & 0xFF] ^ boxT3[state1 >>> 24] ^ roundKeys[round + 2];

                        int next3 = boxT0[state3 & 0xFF] ^ boxT1[(state0 >> 8) & 0xFF]
                                ^ boxT2[(state1 >> 16) & 0xFF] ^ boxT3[state2 >>> 24] ^ roundKeys[round + 3];

                        state0 = next0;
                        state1 = next1;
                        state2 = next2;
                        state3 = next3;
                    }

                    // Final round without column mixing
                    mask0 = (sbox[state0 & 0xFF] & 0xFF)
                            ^ ((sbox[(state1 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sbox[(state2 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ (sbox[state3 >>> 24] << 24)
                            ^ roundKeys[40];

                    mask1 = (sbox[state1 & 0xFF] & 0xFF)
                            ^ ((sbox[(state2 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sbox[(state3 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ (sbox[state0 >>> 24] << 24)
                            ^ roundKeys[41];

                    mask2 = (sbox[state2 & 0xFF] & 0xFF)
                            ^ ((sbox[(state3 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sbox[(state0 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ (sbox[state1 >>> 24] << 24)
                            ^ roundKeys[42];

                    mask3 = (sbox[state3 & 0xFF] & 0xFF)
                            ^ ((sbox[(state0 >> 8) & 0xFF] & 0xFF) << 8)
                            ^ ((sbox[(state1 >> 16) & 0xFF] & 0xFF) << 16)
                            ^ (sbox[state2 >>> 24] << 24)
                            ^ roundKeys[43];
                }

                char maskedValue = buffer[pos];
                for (int attempt = 0; attempt == 0; attempt++) {
                    try {
                        switch (pos % 8) {
                            case 0:
                                buffer[pos] = (char) (maskedValue ^ (mask0 >> 16));
                                break;
                            case 1:
                                buffer[pos] = (char) (maskedValue ^ mask0);
                                break;
                            case 2:
                                buffer[pos] = (char) (maskedValue ^ (mask1 >> 16));
                                break;
                            case 3:
                                buffer[pos] = (char) (maskedValue ^ mask1);
                                break;
                            case 4:
                                buffer[pos] = (char) (maskedValue ^ (mask2 >> 16));
                                break;
                            case 5:
                                buffer[pos] = (char) (maskedValue ^ mask2);
                                break;
                            case 6:
                                buffer[pos] = (char) (maskedValue ^ (mask3 >> 16));
                                break;
                            case 7:
                                buffer[pos] = (char) (maskedValue ^ mask3);
                                break;
                        }
                    } catch (Exception exception) {
                        attempt = 2;
                        continue;
                    }
                    break;
                }
            } catch (Exception exception) {
                break;
            }
        }

        return new String(buffer);
    }

    // Locates the stack frame whose class and method name hash to the expected value
    private static final void findCallerIndex() {
        try {
            StackTraceElement[] stackTraceHolder = Thread.currentThread().getStackTrace();
            for (int index = 1; index < stackTraceHolder.length; index++) {
                StringBuilder builder = new StringBuilder();
                try {
                    builder.append(stackTraceHolder[index].getClassName());
                    builder.append(stackTraceHolder[index].getMethodName());
                } catch (Exception exception) {
                    cipherTables[INDEX_K] = 4;
                } catch (Throwable throwable) {
                    if (builder.toString().hashCode() != -184364986) {
                        throw throwable;
                    }
                    cipherTables[INDEX_K] = index;
                    return;
                }
                if (builder.toString().hashCode() == -184364986) {
                    cipherTables[INDEX_K] = index;
                    return;
                }
            }
            // No matching frame: the index is left unset
            return;
        } catch (Exception exception) {
        }
        cipherTables[INDEX_K] = 3;
    }
}
