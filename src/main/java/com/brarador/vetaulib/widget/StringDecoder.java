/*
 * Turns an encoded string back into text by XORing each character with a keystream from a block
 * routine built in the style of AES. On first use initTables builds the substitution box, lookup
 * tables and 44 round-key words into the shared tables array, and locateCaller stores which stack
 * frame seeds the key. decrypt hashes that frame's class and method name, mixes the hash with four
 * salt words, and enciphers those words again for each block of eight characters.
 */
package com.brarador.vetaulib.widget;

/**
 * Đối tượng bổ trợ dùng để
 * giải mã các thông tin đã được mã hóa trong mã nguồn.
 */
public class StringDecoder {

    /**
     * Mảng bổ trợ chính dùng trong quá trình giải mã.
     */
    private static Object[] tables = null;

    /**
     * Phương thức gọi để giải mã một chuỗi đã được mã hóa.
     * @param s - Dữ liệu đầu vào ở dạng mã hóa
     * @return - Phần dữ liệu đã được giải mã
     */
    static final String decrypt(String s) {
        // An empty input is returned at once, before any tables are built.
        if (s.isEmpty()) {
            return s;
        }
        if (tables == null) {
            // only one time initialize
            initTables();
        }

        // The key depends on the caller: the class and method name of the frame at index tables[7]
        // are joined and hashed, and each of the four key words is that hash XORed with one salt
        // word, so the same input decodes differently when reached from another method.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int hashCode = (elements[(int) tables[7]].getClassName() + elements[(int) tables[7]].getMethodName()).hashCode();
        int[] salts = (int[]) tables[6];
        int k10 = hashCode ^ salts[0];
        int k11 = hashCode ^ salts[1];
        int k12 = hashCode ^ salts[2];
        int k13 = hashCode ^ salts[3];
        int x = 0, y = 0, z = 0, g = 0;
        int j;
        int[] rk = (int[]) tables[5];
        int[] dt1 = (int[]) tables[1];
        int[] dt2 = (int[]) tables[2];
        int[] dt3 = (int[]) tables[3];
        int[] dt4 = (int[]) tables[4];
        byte[] sb = (byte[]) tables[0];

        char[] data = s.toCharArray();
        for (int i = 0, len = data.length; i < len; i++) {
            // every 8 chars the previous keystream block is encrypted again to give the next one
            if (i % 8 == 0) {
                try {
                    // The four current key words are first XORed with round-key words 0 to 3.
                    x = k10 ^ rk[0];
                    y = k11 ^ rk[1];
                    z = k12 ^ rk[2];
                    g = k13 ^ rk[3];
                    j = 4;
                    // Each pass does two rounds and consumes eight round-key words; j goes 4, 12,
                    // 20, 28, so the loop runs four times, and the four lines after it add a ninth
                    // round at j = 36 before the last round reads words 40 to 43.
                    while (j < 36) {
                        int k0 = dt1[x & 255] ^ dt2[(y >> 8) & 255] ^ dt3[(z >> 16) & 255] ^ dt4[g >>> 24] ^ rk[j];
                        int k1 = dt1[y & 255] ^ dt2[(z >> 8) & 255] ^ dt3[(g >> 16) & 255] ^ dt4[x >>> 24] ^ rk[j + 1];
                        int k2 = dt1[z & 255] ^ dt2[(g >> 8) & 255] ^ dt3[(x >> 16) & 255] ^ dt4[y >>> 24] ^ rk[j + 2];
                        int k3 = dt1[g & 255] ^ dt2[(x >> 8) & 255] ^ dt3[(y >> 16) & 255] ^ dt4[z >>> 24] ^ rk[j + 3];
                        j += 4;
                        x = dt1[k0 & 255] ^ dt2[(k1 >> 8) & 255] ^ dt3[(k2 >> 16) & 255] ^ dt4[k3 >>> 24] ^ rk[j];
                        y = dt1[k1 & 255] ^ dt2[(k2 >> 8) & 255] ^ dt3[(k3 >> 16) & 255] ^ dt4[k0 >>> 24] ^ rk[j + 1];
                        z = dt1[k2 & 255] ^ dt2[(k3 >> 8) & 255] ^ dt3[(k0 >> 16) & 255] ^ dt4[k1 >>> 24] ^ rk[j + 2];
                        g = dt1[k3 & 255] ^ dt2[(k0 >> 8) & 255] ^ dt3[(k1 >> 16) & 255] ^ dt4[k2 >>> 24] ^ rk[j + 3];
                        j += 4;
                    }
                    int k0 = dt1[x & 255] ^ dt2[(y >> 8) & 255] ^ dt3[(z >> 16) & 255] ^ dt4[g >>> 24] ^ rk[j];
                    int k1 = dt1[y & 255] ^ dt2[(z >> 8) & 255] ^ dt3[(g >> 16) & 255] ^ dt4[x >>> 24] ^ rk[j + 1];
                    int k2 = dt1[z & 255] ^ dt2[(g >> 8) & 255] ^ dt3[(x >> 16) & 255] ^ dt4[y >>> 24] ^ rk[j + 2];
                    int k3 = dt1[g & 255] ^ dt2[(x >> 8) & 255] ^ dt3[(y >> 16) & 255] ^ dt4[z >>> 24] ^ rk[j + 3];
                    j += 4;
                    // The last round uses only the substitution box, and its output becomes the
                    // new key words, so each block of eight characters is keyed by enciphering the
                    // previous block's words.
                    k10 = (sb[k0 & 255] & 255 ^ ((sb[(k1 >> 8) & 255] & 255) << 8) ^ ((sb[(k2 >> 16) & 255] & 255) << 16) ^ (sb[k3 >>> 24] << 24)) ^ rk[j];
                    k11 = (sb[k1 & 255] & 255 ^ ((sb[(k2 >> 8) & 255] & 255) << 8) ^ ((sb[(k3 >> 16) & 255] & 255) << 16) ^ (sb[k0 >>> 24] << 24)) ^ rk[j + 1];
                    k12 = (sb[k2 & 255] & 255 ^ ((sb[(k3 >> 8) & 255] & 255) << 8) ^ ((sb[(k0 >> 16) & 255] & 255) << 16) ^ (sb[k1 >>> 24] << 24)) ^ rk[j + 2];
                    k13 = (sb[k3 & 255] & 255 ^ ((sb[(k0 >> 8) & 255] & 255) << 8) ^ ((sb[(k1 >> 16) & 255] & 255) << 16) ^ (sb[k2 >>> 24] << 24)) ^ rk[j + 3];
                } catch (Exception ee) {
                    // If a block step throws, decoding stops and every later character keeps its
                    // encoded value.
                    break;
                }
            }
            try {
                // Each key word serves two characters, high 16 bits first, then low, with the char
                // cast keeping 16 bits: i = 8 starts a fresh block and uses k10 >> 16, i = 9 uses
                // k10, i = 15 uses k13; since XOR undoes itself, the same pass also encodes.
                switch ((i % 8)) {
                    case 0:
                        data[i] = (char) ((k10 >> 16) ^ data[i]);
                        break;
                    case 1:
                        data[i] = (char) (k10 ^ data[i]);
                        break;
                    case 2:
                        data[i] = (char) ((k11 >> 16) ^ data[i]);
                        break;
                    case 3:
                        data[i] = (char) (k11 ^ data[i]);
                        break;
                    case 4:
                        data[i] = (char) ((k12 >> 16) ^ data[i]);
                        break;
                    case 5:
                        data[i] = (char) (k12 ^ data[i]);
                        break;
                    case 6:
                        data[i] = (char) ((k13 >> 16) ^ data[i]);
                        break;
                    case 7:
                        data[i] = (char) (k13 ^ data[i]);
                        break;
                }
            } catch (Exception ee) {
                // this character stays as it is
            }
        }
        return new String(data);
    }

    /**
     * Phương thức nội bộ hỗ trợ khởi tạo tài seed cho hoạt động của thuật toán mã hóa
     */
    private static final void initTables() {
        final int SBOX_CONST = 0xFF;
        final int NUM_ELEMENTS = 256;
        int _x = 1;
        byte[] sbox = new byte[NUM_ELEMENTS];
        int[] tLog = new int[NUM_ELEMENTS];
        int[] aLog = new int[NUM_ELEMENTS];
        int[] dt1 = new int[NUM_ELEMENTS];
        int[] dt2 = new int[NUM_ELEMENTS];
        int[] dt3 = new int[NUM_ELEMENTS];
        int[] r = new int[30];
        // 128-bit key placeholder
        byte[] keyData = {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        };
        int[] roundKeys = new int[44]; // 44 = (10 + 1) * 4
        // x ^ (x << 1), with 283 (0x11B) folded in when bit 7 is set, multiplies x by 3 in the
        // field of 256 elements, so tLog[n] holds 3 to the power n: 1, 3, 5, 15, and so on.
        for (int i = 0; i < NUM_ELEMENTS; i++) {
            tLog[i] = _x;
            _x ^= ((_x << 1) ^ ((_x >>> 7) * 283));
        }
        // Zero has no inverse, so its box value is set directly; each other element tLog[n] takes
        // its inverse tLog[255 - n] through the affine step with 0x63.
        sbox[0] = 99;
        try {
            int value;
            for (int n = 0; n < NUM_ELEMENTS - 1; n++) {
                value = tLog[255 - n];
                value = value | value << 8;
                value = value ^ (value >> 4 ^ value >> 5 ^ value >> 6 ^ value >> 7);
                sbox[tLog[n]] = (byte) (value ^ 0x63);
            }
            for (int n = 0; n < NUM_ELEMENTS; n++) {
                // t packs 2s, s, s and 3s into its four bytes, and dt1 to dt3 are t rotated left
                // by 8, 16 and 24 bits, because Java masks shift counts to five bits, so >>> -8
                // shifts by 24.
                int s = sbox[n] & SBOX_CONST;
                int doubled = (s >>> 7) * 283 ^ s << 1;
                int t = (doubled ^ (s << 8 ^ ((s ^ doubled) << 24 ^ s << 16))) & ~0;
                aLog[n] = t;
                dt1[n] = t << 8 | t >>> -8;
                dt2[n] = t << 16 | t >>> -16;
                dt3[n] = t >>> -24 | t << 24;
            }
        } catch (Exception e) {
            // the tables stay partly filled
        }
        // ROUND_CONST()
        for (int n = 0, rcon = 1; n < 30; n++) {
            // r holds successive doublings: 1, 2, 4, up to 128, then 27 once 283 is folded in; key
            // expansion reads only r[0] to r[9].
            r[n] = rcon;
            rcon = (rcon >>> 7) * 283 ^ rcon << 1;
        }
        // loadKey128
        for (int i = 0, j = 0; i < keyData.length; ) {
            try {
                // Four key bytes form one little-endian word, and the index expression equals j,
                // so 16 key bytes fill roundKeys[0] to roundKeys[3].
                roundKeys[((j >> 2) * 4) + (j & 3)] = (keyData[i++] & 0xff) | (((keyData[i++] & 0xff) << 8)) | (((keyData[i++] & 0xff) << 16)) | ((keyData[i++] << 24));
                j++;
            } catch (Exception ee) {
                break;
            }
        }
        // generateRoundKeys
        for (int i = 4, len = roundKeys.length; i < len; i++) {
            try {
                int k = roundKeys[((i - 1) >> 2) * 4 + ((i - 1) & 3)];
                if (i % 4 == 0) {
                    k = subWord(sbox, rotateRight(k, 8)) ^ r[i / 4 - 1];
                }
                roundKeys[((i >> 2) * 4) + (i & 3)] = roundKeys[((i - 4) >> 2) * 4 + ((i - 4) & 3)] ^ k;
            } catch (Exception ee) {
                break;
            }
        }
        // Slots 0 to 5 hold the tables in the order decrypt reads them, slot 6 the four salt words
        // and slot 7 the caller frame index.
        tables = new Object[8];
        tables[0] = sbox;
        tables[1] = aLog;
        tables[2] = dt1;
        tables[3] = dt2;
        tables[4] = dt3;
        tables[5] = roundKeys;
        tables[6] = new int[]{0, 0, 0, 0}; // salt placeholder
        locateCaller();
    }

    /**
     * Tìm vị trí khung ngăn xếp được dùng để tính khóa khi giải mã.
     */
    private static final void locateCaller() {
        try {
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            // Stores the index of the first frame from index 1 whose joined class and method name
            // hashes to the constant; if the scan itself throws, the index falls back to 3.
            for (int i = 1, len = elements.length; i < len; i++) {
                StringBuilder builder2 = new StringBuilder();
                try {
                    builder2.append(elements[i].getClassName());
                    builder2.append(elements[i].getMethodName());
                } catch (Exception e) {
                    tables[7] = 4;
                }
                // the frame is recognised by the hash of its class and method name
                if (builder2.toString().hashCode() == 1428721700) {
                    tables[7] = i;
                    return;
                }
            }
            return;
        } catch (Exception ee) {
            // fall back to a fixed frame index
        }
        tables[7] = 3;
    }

    /**
     * Hỗ trợ xoay bit để tạo ra seed (khóa bí mật)
     */
    private static final int rotateRight(int value, int shift) {
        // A negative shift count is masked to 32 minus shift, so this rotates value right by shift
        // bits; with 8, the low byte moves to the top.
        return (value << -shift) | (value >>> shift);
    }

    /**
     * Phương thức nội bộ hỗ trợ tạo seed (khóa bí mật)
     */
    private static final int subWord(byte[] sb, int index) {
        int W = sb[14] << 16;
        try {
            // Each of the four bytes is replaced by its box entry in place; the top byte is
            // sign-extended before the shift by 24, which leaves only that byte set.
            W = ((sb[index & 0xff] & 0xff) | (sb[((index >> 8) & 0xff)] & 0xff) << 8) |
                    ((sb[(index >> 16) & 0xff] & 0xff) << 16) | ((int) sb[(index >> 24) & 0xff]) << 24;
        } catch (Exception ee) {
            try {
                return sb[index & 0x7f] >> 8;
            } catch (Exception ee2) {
                // keep the default word
            }
        }
        return W;
    }

}
