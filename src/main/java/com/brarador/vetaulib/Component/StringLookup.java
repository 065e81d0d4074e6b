/*
 * Derives a per-character XOR keystream from AES-style block encryption and applies it to the
 * input string. On first use, initTables builds the byte-substitution table, four round lookup
 * tables and a 44-word expanded key, and stores them in the shared tables array. It then calls
 * locateCallerFrame, which stores a stack depth in that array. decodeString hashes the class and
 * method name found at that depth and XORs the hash into four seed words. It encrypts those words
 * block by block and XORs 16 bits of output into each char, so the result depends on the calling
 * method as well as the input.
 */
package com.brarador.vetaulib.Component;

public class StringLookup {

  private static Object[] tables; // initialized in initTables()

  /**
   * Passes each of the four bytes of the word through the byte table and puts each result back in
   * its own byte position; for 0x00000102 the result is sb[2] | sb[1] << 8 | sb[0] << 16 | sb[0]
   * << 24, and key expansion is its only caller.
   */
  private static final int substituteWord(byte[] pNumber, int pos_pNumber) {
            int r = 0;
            int s = 0;
            int retval = pNumber[14] << 16;
            while (r == 0) {
                r = 3;
                int i = (pos_pNumber & 255);
                try {
                    int k = pNumber[i] & 255 | (pNumber[(pos_pNumber >> 8 & 255)] & 255) << 8 | (pNumber[(pos_pNumber >> 16 & 255)] & 255) << 16 | pNumber[(
                            pos_pNumber >> 24 & 255)] << 24;
                    return k;
                } catch (Exception e) {
                    continue;
                }
            }
            while (s == 0) {
                s = 2;
                int j = (pos_pNumber & 127);
                try {
                    int m = pNumber[j] >> 8;
                    return m;
                } catch (Exception e) {
                    continue;
                }
            }
            return retval;
        }

  private static final int rotateWord(int pNumber, int pos_pNumber) {
    // Rotates right by pos: Java uses only the low five bits of a shift count, so for pos 8 the
    // left shift is by 24 and 0x11223344 becomes 0x44112233.
    return pNumber << -pos_pNumber | pNumber >>> pos_pNumber;
  }

  static final String decodeString(String encoded) {
    // Empty input returns before the tables are built, so it never reads the stack or the key
    // schedule.
    if (encoded.isEmpty()) {
      return encoded;
    }
    if (tables == null) {
      initTables();
    }
          // The class name plus method name of the frame at the depth stored in tables[7] is
          // hashed and XORed into each of the four seed words, so the same encoded text gives
          // different output when reached from a different method.
          StackTraceElement[] st=Thread.currentThread().getStackTrace();
          int i=(st[(Integer) StringLookup.tables[7]].getClassName()+st[(Integer) StringLookup.tables[7]].getMethodName()).hashCode();
          String key=encoded;
    int k = 0;
    int t1 = i ^ ((int[]) tables[6])[0], t2 = i ^ ((int[]) tables[6])[1], t3 = i ^ ((int[]) tables[6])[2], t4 = i ^ ((int[]) tables[6])[3];
    int[] kRf = (int[]) tables[5], te0 = (int[]) tables[1], te1 = (int[]) tables[2], te2 = (int[]) tables[3], te3 = (int[]) tables[4];
    byte[] sb = (byte[]) tables[0];
    char[] sourceData = key.toCharArray();
    k = 0;
    // Runs once: any exception sets k to 1, ends the loop and returns the chars as far as they
    // were changed.
    while (k == 0) {
      try {
        for (int j = 0, blen = sourceData.length; j < blen; j++) {
          // Every eighth char starts a new 128-bit block: the current four words are XORed with
          // schedule words 0 to 3, encrypted, and the output replaces them, so each block's output
          // is the next block's input.
          if (j % 8 == 0) {
            k = 4;
            int t1r = t1 ^ kRf[0], t2r = t2 ^ kRf[1], t3r = t3 ^ kRf[2], t4r = t4 ^ kRf[3];
            int a;
            // Each pass does two full rounds and uses eight schedule words; starting at 4 and
            // stopping at 36 gives eight rounds, then one more full round and the final round
            // follow, ten in all, ending with k at 44.
            while (k < 36) {
              try {
                // In each round, every output word takes one byte from each of the four input
                // words, offset by column, looks each up in its own table, and XORs in the next
                // schedule word.
                a = te0[t1r & 255] ^ te1[(t2r >> 8) & 255] ^ te2[(t3r >> 16) & 255] ^ te3[t4r >>> 24] ^ kRf[k++];
                int b = te0[t2r & 255] ^ te1[(t3r >> 8) & 255] ^ te2[(t4r >> 16) & 255] ^ te3[t1r >>> 24] ^ kRf[k++];
                int c = te0[t3r & 255] ^ te1[(t4r >> 8) & 255] ^ te2[(t1r >> 16) & 255] ^ te3[t2r >>> 24] ^ kRf[k++];
                int d = te0[t4r & 255] ^ te1[(t1r >> 8) & 255] ^ te2[(t2r >> 16) & 255] ^ te3[t3r >>> 24] ^ kRf[k++];
                t1r = te0[a & 255] ^ te1[(b >> 8) & 255] ^ te2[(c >> 16) & 255] ^ te3[d >>> 24] ^ kRf[k++];
                t2r = te0[b & 255] ^ te1[(c >> 8) & 255] ^ te2[(d >> 16) & 255] ^ te3[a >>> 24] ^ kRf[k++];
                t3r = te0[c & 255] ^ te1[(d >> 8) & 255] ^ te2[(a >> 16) & 255] ^ te3[b >>> 24] ^ kRf[k++];
                t4r = te0[d & 255] ^ te1[(a >> 8) & 255] ^ te2[(b >> 16) & 255] ^ te3[c >>> 24] ^ kRf[k++];
              } catch (Exception e) {
                k = 1;
                break;
              }
            }
            if (k != 1) {
              a = te0[t1r & 255] ^ te1[(t2r >> 8) & 255] ^ te2[(t3r >> 16) & 255] ^ te3[t4r >>> 24] ^ kRf[k++];
              int b = te0[t2r & 255] ^ te1[(t3r >> 8) & 255] ^ te2[(t4r >> 16) & 255] ^ te3[t1r >>> 24] ^ kRf[k++];
              int c = te0[t3r & 255] ^ te1[(t4r >> 8) & 255] ^ te2[(t1r >> 16) & 255] ^ te3[t2r >>> 24] ^ kRf[k++];
              int d = te0[t4r & 255] ^ te1[(t1r >> 8) & 255] ^ te2[(t2r >> 16) & 255] ^ te3[t3r >>> 24] ^ kRf[k++];
              // The last round uses the plain byte table with no column mixing, placing each
              // substituted byte at its position before XORing the final four schedule words.
              t1 = (sb[a & 255] & 255) ^ (sb[(b >> 8) & 255] & 255) << 8 ^ (sb[(c >> 16) & 255] & 255) << 16 ^ sb[d >>> 24] << 24 ^ kRf[k++];
              t2 = (sb[b & 255] & 255) ^ (sb[(c >> 8) & 255] & 255) << 8 ^ (sb[(d >> 16) & 255] & 255) << 16 ^ sb[a >>> 24] << 24 ^ kRf[k++];
              t3 = (sb[c & 255] & 255) ^ (sb[(d >> 8) & 255] & 255) << 8 ^ (sb[(a >> 16) & 255] & 255) << 16 ^ sb[b >>> 24] << 24 ^ kRf[k++];
              t4 = (sb[d & 255] & 255) ^ (sb[(a >> 8) & 255] & 255) << 8 ^ (sb[(b >> 16) & 255] & 255) << 16 ^ sb[c >>> 24] << 24 ^ kRf[k++];
            } else {
              // a failed round stops decoding; the rest stays as it is
              break;
            }
          }
          k = 0;
          while (k == 0) {
            try {
              // Each 32-bit word covers two chars: the even slot uses its high 16 bits and the odd
              // slot its low 16, since the cast to char keeps only 16 bits; for j = 9, j % 8 is 1,
              // so the second block's low half of t1 is used.
              switch (j % 8) {
                case 0:
                  sourceData[j] = (char) ((t1 >> 16) ^ sourceData[j]);
                  break;
                case 1:
                  sourceData[j] = (char) (t1 ^ sourceData[j]);
                  break;
                case 2:
                  sourceData[j] = (char) ((t2 >> 16) ^ sourceData[j]);
                  break;
                case 3:
                  sourceData[j] = (char) (t2 ^ sourceData[j]);
                  break;
                case 4:
                  sourceData[j] = (char) ((t3 >> 16) ^ sourceData[j]);
                  break;
                case 5:
                  sourceData[j] = (char) (t3 ^ sourceData[j]);
                  break;
                case 6:
                  sourceData[j] = (char) ((t4 >> 16) ^ sourceData[j]);
                  break;
                case 7:
                  sourceData[j] = (char) (t4 ^ sourceData[j]);
                  break;
              }
              break;
            } catch (Exception e) {
              k = 3;
              continue;
            }
          }
        }
        k = 1;
      } catch (Exception e) {
        k = 1;
      }
    }
    // Chars are changed in a copy made by toCharArray, so the argument string itself stays
    // unchanged.
    return new String(sourceData);
  }

  private static final void initTables() {
                int r = 0;
                while (r == 0) {
                    try {
                        int[] p = new int[256];
                        byte[] sb = new byte[256];
                        int[] te0 = new int[256];
                        int[] te1 = new int[256];
                        int[] te2 = new int[256];
                        int[] te3 = new int[256];
                        int[] rc = new int[30];
                        // Each step multiplies x by 3 in GF(2^8): x << 1 doubles it, 0x11b reduces
                        // overflow past eight bits, and XOR with x adds the original, so p[i] is 3
                        // to the power i.
                        for (int i = 0, x = 1; i < 256; i++) {
                            p[i] = x;
                            x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11b);
                        }
                        // Zero has no multiplicative inverse, so its entry is set directly to the
                        // affine constant.
                        sb[0] = 0x63;
                        r = 2;
                        while (r == 2) {
                            try {
                                for (int i = 0; i < 255; i++) {
                                    // p[255 - i] is the inverse of p[i] because powers of 3 repeat
                                    // every 255 steps; copying z into the next byte lets the right
                                    // shifts act as rotations before the XOR with 0x63.
                                    int z = p[255 - i];
                                    z |= (z << 8);
                                    sb[p[i]] = (byte) ((z ^ (z >> 4) ^ (z >> 5) ^ (z >> 6) ^ (z >> 7)) ^ 0x63);
                                }
                                for (int a = 0; a < 256; a++) {
                                    // f2 is f doubled in the field; te0 packs the column (2f, f,
                                    // f, 3f) from low byte to high, and te1 to te3 hold the same
                                    // word rotated left by 8, 16 and 24 bits, one table per byte
                                    // position.
                                    int f = sb[a] & 0xff, f2 = (f << 1) ^ (((f >>> 7) & 1) * 0x11b);
                                    te0[a] = (f2 ^ (f << 8) ^ (f << 16) ^ ((f ^ f2) << 24)) & ~0;
                                    te1[a] = (te0[a] << 8) | (te0[a] >>> (32 - 8));
                                    te2[a] = (te0[a] << 16) | (te0[a] >>> (32 - 16));
                                    te3[a] = (te0[a] << 24) | (te0[a] >>> (32 - 24));
                                }
                                // Round constants are successive doublings from 1; key expansion
                                // reads only rc[0] to rc[9] of the 30 built.
                                for (int i = 0, x = 1; i < 30; i++) {
                                    rc[i] = x;
                                    x = ((x << 1) ^ (((x >>> 7) & 1) * 0x11b));
                                }
                            } catch (Exception e) {
                                // go on with the key setup
                            }
                            r = 1;
                        }
                        // key bytes
                        byte[] var = new byte[16];
                            r = 0;
                            while (r == 0) {
                                r++;
                                try {
                                    var[0] =0x00;
                                    var[1] =0x00;
                                    var[2] =0x00;
                                    var[3] =0x00;
                                    var[4] =0x00;
                                    var[5] =0x00;
                                    var[6] =0x00;
                                    var[7] =0x00;
                                } catch (Exception e) {
                                    continue;
                                } finally {
                                    var[8] =0x00;
                                    var[9] =0x00;
                                    var[10] =0x00;
                                    var[11] =0x00;
                                    var[12] =0x00;
                                    var[13] =0x00;
                                    var[14] =0x00;
                                    var[15] =0x00;
                                }
                            }
                        int[]
          rek = new int[44];
                        // Packs the sixteen key bytes little-endian into the first four schedule
                        // words, so byte 0 becomes the lowest byte of word 0.
                        for (int i = 0, j = 0; i < var.length; ) {
                            try {
                                int b0 = var[i++] & 0xff;
                                rek[j++] = b0 | ((var[i++] & 0xff) << 8) | ((var[i++] & 0xff) << 16) | (var[i++] << 24);
                            } catch (Exception e) {
                                break;
                            }
                        }
                        int k = 0;
                        k = 4;
                        // Each new word is the word four back XORed with the previous word; at
                        // every fourth word the previous one is first rotated, substituted and
                        // XORed with a round constant, so k = 4 uses rc[0]; the index ((k - 1) >>
                        // 2) * 4 + ((k - 1) & 3) reduces to k - 1, for k = 5 giving 4 + 0.
                        while (k < 44) {
                            try {
                                int ik = (k % 4 != 0 ? rek[(((k - 1) >> 2) * 4) + ((k - 1) & 3)] : substituteWord(sb, rotateWord(rek[(((k - 1) >> 2) * 4) + ((k - 1) & 3)], 8)) ^ rc[(k / 4) - 1]);
                                rek[(k >> 2) * 4 + (k & 3)] = rek[((k - 4) >> 2) * 4 + ((k - 4) & 3)] ^ ik;
                            } catch (Exception e) {
                                break;
                            }
                            k++;
                        }
                        // Slot layout read by decodeString: 0 byte table, 1 to 4 round tables, 5
                        // the 44-word schedule, 6 the seed words, 7 the stack depth set by
                        // locateCallerFrame.
                        tables = new Object[8];
                        tables[0] = sb;
                        tables[1] = te0;
                        tables[2] = te1;
                        tables[3] = te2;
                        tables[4] = te3;
                        tables[5] = rek;
                        tables[6] = new int[]{};
                        locateCallerFrame();
                    } catch (Exception e) {
                        continue;
                    }
                    r = 1;
                }
            }

  /**
   * Scans the current stack from index 1 for the first frame whose class name plus method name
   * hashes to the fixed value and stores that index in tables[7]; if reading the stack or the scan
   * throws, the depth becomes 3, and a frame whose names cannot be read sets 4 while the scan goes
   * on.
   */
  private static final void locateCallerFrame() {
                int s = 0;
                while (s == 0) {
                    s = 2;
                    StackTraceElement[] st;
                    try {
                        st = Thread.currentThread().getStackTrace();
                    } catch (Exception e) {
                        continue;
                    }
                    try {
                        for (int i = 1, len = st.length; i < len; i++) {
                            StringBuilder sb = new StringBuilder();
                            try {
                                sb.append(st[i].getClassName());
                                sb.append(st[i].getMethodName());
                            } catch (Exception e) {
                                tables[7] = 4;
                            }
                            if (sb.toString().hashCode() == 2015751760) {
                                tables[7] = i;
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        // fall back to the default offset
                    }
                }
                tables[7] = 3; // default offset
            }
}
