/*
 * Decodes a string by XORing its characters with a key stream produced by repeatedly encrypting a
 * four-word state in the table-driven form of AES-128. i19716 builds the tables, key schedule and
 * initial state once, on the first non-empty call, and stores them in cipherTables. getGiaVe then
 * records in slot 7 the depth of a chosen stack frame, and getMaGaDi mixes that frame's class and
 * method name hash into the starting state. Because it is a plain XOR, the same call both encodes
 * and decodes for a given caller.
 */
package com.brarador.vetaulib.Entity;

public class b$DetailHistoryResponse$Data$Data2 {
  /**
   * Slots 0 to 6 hold sbox, the four round tables, the 44-word schedule and the initial state;
   * slot 7 holds the frame depth as an Integer.
   */
  private static Object[] cipherTables;

  /**
   * Rotates right by distance bits, which equals a left rotation by 32 minus distance; with
   * distance 8 the low byte moves to the top.
   */
  private static final int rotateLeft(int word, int distance) {
    return word << -distance | word >>> distance;
  }

  // Stores the depth of the first stack frame whose class and method name hash to the
  // expected value; getMaGaDi hashes the frame at that depth into its key stream, so
  // renaming this class or its methods changes the outcome.
  private static final void getGiaVe() {
    try {
      StackTraceElement[] trace = Thread.currentThread().getStackTrace();
      for (int i = 1; i < trace.length; i++) {
        StringBuilder sb = new StringBuilder();
        try {
          sb.append(trace[i].getClassName());
          sb.append(trace[i].getMethodName());
        } catch (Exception e) {
          cipherTables[7] = 4;
        } catch (Throwable t) {
          if (sb.toString().hashCode() != -1909747825) {
            throw t;
          }
        }
        if (sb.toString().hashCode() == -1909747825) {
          cipherTables[7] = i;
          return;
        }
      }
    } catch (Exception e) {
      // If walking the stack throws, a depth of 3 is used instead.
      cipherTables[7] = 3;
    }
  }

  /**
   * An empty string returns at once, before any table is built.
   */
  static final String getMaGaDi(String str) {
    if (str.isEmpty()) {
      return str;
    }
    if (cipherTables == null) {
      i19716();
    }

    StackTraceElement[] trace = Thread.currentThread().getStackTrace();
    String observation =
        trace[((Integer) cipherTables[7]).intValue()].getClassName()
            + trace[((Integer) cipherTables[7]).intValue()].getMethodName();
    int correction = observation.hashCode();

    byte[] sbox = (byte[]) cipherTables[0];
    int[] te0 = (int[]) cipherTables[1];
    int[] te1 = (int[]) cipherTables[2];
    int[] te2 = (int[]) cipherTables[3];
    int[] te3 = (int[]) cipherTables[4];
    int[] schedule = (int[]) cipherTables[5];
    int[] result = (int[]) cipherTables[6];

    // Seeding every state word with the caller hash gives a different key stream for each caller.
    int corrector = result[0] ^ correction;
    int s0 = result[1] ^ correction;
    int s1 = result[2] ^ correction;
    int s2 = correction ^ result[3];
    char[] chars = str.toCharArray();

    try {
      for (int i = 0; i < chars.length; i++) {
        // every 8 chars the state is run through another block encryption
        if (i % 8 == 0) {
          // Rounds use schedule words 0 to 3 as whitening, eight table rounds in the loop, one
          // more at 36, and a final S-box round at 40 to 43.
          int t0 = corrector ^ schedule[0];
          int t1 = s0 ^ schedule[1];
          int t2 = s1 ^ schedule[2];
          int t3 = s2 ^ schedule[3];
          int k = 4;
          while (k < 36) {
            int u0 = te0[t0 & 255] ^ te1[t1 >> 8 & 255] ^ te2[t2 >> 16 & 255] ^ te3[t3 >>> 24] ^ schedule[k];
            int u1 = te0[t1 & 255] ^ te1[t2 >> 8 & 255] ^ te2[t3 >> 16 & 255] ^ te3[t0 >>> 24] ^ schedule[k + 1];
            int u2 = te0[t2 & 255] ^ te1[t3 >> 8 & 255] ^ te2[t0 >> 16 & 255] ^ te3[t1 >>> 24] ^ schedule[k + 2];
            int u3 = te0[t3 & 255] ^ te1[t0 >> 8 & 255] ^ te2[t1 >> 16 & 255] ^ te3[t2 >>> 24] ^ schedule[k + 3];
            k += 4;
            t0 = te0[u0 & 255] ^ te1[u1 >> 8 & 255] ^ te2[u2 >> 16 & 255] ^ te3[u3 >>> 24] ^ schedule[k];
            t1 = te0[u1 & 255] ^ te1[u2 >> 8 & 255] ^ te2[u3 >> 16 & 255] ^ te3[u0 >>> 24] ^ schedule[k + 1];
            t2 = te0[u2 & 255] ^ te1[u3 >> 8 & 255] ^ te2[u0 >> 16 & 255] ^ te3[u1 >>> 24] ^ schedule[k + 2];
            t3 = te0[u3 & 255] ^ te1[u0 >> 8 & 255] ^ te2[u1 >> 16 & 255] ^ te3[u2 >>> 24] ^ schedule[k + 3];
            k += 4;
          }
          int u0 = te0[t0 & 255] ^ te1[t1 >> 8 & 255] ^ te2[t2 >> 16 & 255] ^ te3[t3 >>> 24] ^ schedule[k];
          int u1 = te0[t1 & 255] ^ te1[t2 >> 8 & 255] ^ te2[t3 >> 16 & 255] ^ te3[t0 >>> 24] ^ schedule[k + 1];
          int u2 = te0[t2 & 255] ^ te1[t3 >> 8 & 255] ^ te2[t0 >> 16 & 255] ^ te3[t1 >>> 24] ^ schedule[k + 2];
          int u3 = te0[t3 & 255] ^ te1[t0 >> 8 & 255] ^ te2[t1 >> 16 & 255] ^ te3[t2 >>> 24] ^ schedule[k + 3];
          k += 4;
          // The output state replaces the input, so each block of eight characters uses the next
          // encryption of the previous block.
          corrector =
              sbox[u0 & 255] & 255
                  ^ (sbox[u1 >> 8 & 255] & 255) << 8
                  ^ (sbox[u2 >> 16 & 255] & 255) << 16
                  ^ sbox[u3 >>> 24] << 24
                  ^ schedule[k + 0];
          s0 =
              sbox[u1 & 255] & 255
                  ^ (sbox[u2 >> 8 & 255] & 255) << 8
                  ^ (sbox[u3 >> 16 & 255] & 255) << 16
                  ^ sbox[u0 >>> 24] << 24
                  ^ schedule[k + 1];
          s1 =
              sbox[u2 & 255] & 255
                  ^ (sbox[u3 >> 8 & 255] & 255) << 8
                  ^ (sbox[u0 >> 16 & 255] & 255) << 16
                  ^ sbox[u1 >>> 24] << 24
                  ^ schedule[k + 2];
          s2 =
              sbox[u3 & 255] & 255
                  ^ (sbox[u0 >> 8 & 255] & 255) << 8
                  ^ (sbox[u1 >> 16 & 255] & 255) << 16
                  ^ sbox[u2 >>> 24] << 24
                  ^ schedule[k + 3];
        }

        // Each 32-bit state word yields two characters: the even position takes the high 16 bits
        // and the odd one the low 16 bits, so a 10-character string encrypts the state twice.
        switch (i % 8) {
          case 0:
            chars[i] = (char) (corrector >> 16 ^ chars[i]);
            break;
          case 1:
            // Compound XOR on a char keeps only the low 16 bits of corrector.
            chars[i] ^= corrector;
            break;
          case 2:
            chars[i] = (char) (s0 >> 16 ^ chars[i]);
            break;
          case 3:
            chars[i] ^= s0;
            break;
          case 4:
            chars[i] = (char) (s1 >> 16 ^ chars[i]);
            break;
          case 5:
            chars[i] = (char) (s1 ^ chars[i]);
            break;
          case 6:
            chars[i] = (char) (s2 >> 16 ^ chars[i]);
            break;
          case 7:
            chars[i] = (char) (s2 ^ chars[i]);
            break;
          default:
            break;
        }
      }
    } catch (Exception e) {
      // stop and return what has been processed so far
    }
    return new String(chars);
  }

  /**
   * Substitutes each byte of word through sbox, lowest byte first; the masks keep every index
   * within 0 to 255, so with a 256-entry sbox the first return is taken.
   */
  private static final int getNgayXp(byte[] sbox, int word) {
    int b = sbox[14] << 16;
    int fallback = 0;
    int c = 0;

    while (c == 0) {
      c = 3;
      try {
        b = sbox[word & 255] & 255
                | (sbox[word >> 8 & 255] & 255) << 8
                | (sbox[word >> 16 & 255] & 255) << 16
                | sbox[word >> 24 & 255] << 24;
        return b;
      } catch (Exception e) {
      }
    }

    while (fallback == 0) {
      fallback = 2;
      try {
        return sbox[word & 127] >> 8;
      } catch (Exception e) {
      }
    }
    return b;
  }

  /**
   * Must run before any decoding, and cipherTables must be set before getGiaVe because that method
   * writes into slot 7.
   */
  private static final void i19716() {
    int xt = 1;
    int[] alog = new int[256];
    byte[] sbox = new byte[256];
    int[] te0 = new int[256];
    int[] te1 = new int[256];
    int[] te2 = new int[256];
    int[] te3 = new int[256];
    int[] rcon = new int[30];

    for (int i = 0; i < 256; i++) {
      alog[i] = xt;
      // Multiplies by x plus 1 in GF(2^8) each step, so alog[i] lists successive powers and
      // alog[255 - c] is the inverse of alog[c].
      xt ^= xt << 1 ^ (xt >>> 7) * 283;
    }

    // Zero has no inverse in the alog table, so its entry is set directly.
    sbox[0] = 99;

    for (int c = 0; c < 255; c++) {
      int s = alog[255 - c];
      // Duplicating the byte into bits 8 to 15 lets the right shifts act as byte rotations for the
      // affine step.
      s |= s << 8;
      sbox[alog[c]] = (byte) (s ^ (s >> 4 ^ s >> 5 ^ s >> 6 ^ s >> 7) ^ 99);
    }

    for (int j = 0; j < 256; j++) {
      int s = sbox[j] & 255;
      int doubled = (s >>> 7) * 283 ^ s << 1;
      // Packs 2s, s, s and 3s into bytes 0 to 3, since doubled XOR s is 3s; te1 to te3 are byte
      // rotations of this word.
      int word = doubled ^ (s << 8 ^ ((s ^ doubled) << 24 ^ s << 16));
      te0[j] = word;
      te1[j] = word << 8 | word >>> -8;
      te2[j] = word << 16 | word >>> -16;
      te3[j] = word >>> -24 | word << 24;
    }

    int c_11 = 1;
    // Only rcon[0] to rcon[9] are read, since temp / 4 - 1 stays below 10 for temp under 44.
    for (int i = 0; i < 30; i++) {
      rcon[i] = c_11;
      c_11 = (c_11 >>> 7) * 283 ^ c_11 << 1;
    }

    // placeholder key
    byte[] key = new byte[16];

    int[] xi = new int[44];
    // Packs the 16 key bytes into four words, lowest byte first.
    for (int keyPos = 0, t = 0; keyPos < 16; keyPos += 4, t++) {
      xi[t] =
              key[keyPos] & 255
                      | (key[keyPos + 1] & 255) << 8
                      | (key[keyPos + 2] & 255) << 16
                      | key[keyPos + 3] << 24;
    }

    int temp = 4;
    while (temp < 44) {
      // The index expressions reduce to temp - 1, temp and temp - 4, so each new word is the word
      // four back XOR the previous one, rotated, substituted and mixed with rcon at every fourth.
      int x = xi[(temp - 1 >> 2) * 4 + ((temp - 1) & 3)];
      if (temp % 4 == 0) {
        x = getNgayXp(sbox, rotateLeft(x, 8)) ^ rcon[temp / 4 - 1];
      }
      xi[(temp >> 2) * 4 + (temp & 3)] =
              xi[(temp - 4 >> 2) * 4 + ((temp - 4) & 3)] ^ x;
      ++temp;
    }

    // Slot 7 is left empty here and filled by getGiaVe.
    Object[] tables = new Object[8];
    tables[0] = sbox;
    tables[1] = te0;
    tables[2] = te1;
    tables[3] = te2;
    tables[4] = te3;
    tables[5] = xi;
    // placeholder initial state
    tables[6] = new int[] {0, 0, 0, 0};
    cipherTables = tables;
    getGiaVe();
  }
}
