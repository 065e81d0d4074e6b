/*
 * Turns stored strings back into text by XORing each char with a key stream from a ten-round
 * AES-128 style block cipher. On first use values2717 builds the S-box, four round tables and the
 * 44-word key schedule into the shared token array, then getToken records a stack depth in
 * token[7]. getValue seeds its cipher state from the hash of the class and method name found at
 * that depth, so the output depends on the calling frame. Because the final step is a plain XOR,
 * running getValue twice on the same input from the same caller returns the input.
 */
package com.brarador.vetaulib.Config;

public class VTFontConfig$VTConfig$LANGUAGE {
	/**
	 * Rotates right by n bits, e.g. rotateRight(0x000000AB, 8) gives 0xAB000000; n is expected in
	 * 1 to 31.
	 */
	private final static int rotateRight(int x, int n) {
		return (x >>> n) | (x << (32 - n));
	}

	/**
	 * Filled once by values2717: slot 0 the S-box, slots 1 to 4 the round tables, 5 the expanded
	 * key, 6 four seed words, 7 the stack depth.
	 */
	private static Object[] token;

	// Stores in token[7] the stack depth of the frame whose class and method name hash to the expected value.
	private static final void getToken(){
		try{
			StackTraceElement[] obj = Thread.currentThread().getStackTrace();
			int temp3 = obj.length;
			// Starts at 1 to skip the getStackTrace frame; the first matching frame wins and ends
			// the scan.
			for(int i = 1; i < temp3;i++){
				StringBuilder temp6 = new StringBuilder();
				try{
					temp6 = temp6.append(obj[i].getClassName());
					temp6 = temp6.append(obj[i].getMethodName());
				}catch(Exception e){
					// A frame whose names can't be read records 4, but scanning goes on and a
					// later match still overwrites it.
					token[7] = 4;
				}
				if(temp6.toString().hashCode() == 37021321){
					token[7] = i;
					return;
				}
			}
		}catch(Exception e){
			token[7] = 3;
		}
	}

	// Decodes the characters with a key stream made by AES-128 encrypting the previous block every 8 chars.
	static final String getValue(String str) {
		if(str.isEmpty()){
			return str;
		}
		// The tables are built lazily on the first non-empty call.
		if(token==null){
			values2717();
		}
		int indx = 0;
		int w0;
		int w1;
		int w2;
		int w3;
		int a0;
		int b01t;
		int b12t;
		int c0;
		int a;
		int a1;
		int a2;
		int a3;
		int b1;
		byte[] b;
		int i;

		StackTraceElement[] obj=Thread.currentThread().getStackTrace();
		// The stack is read again here, so the depth in token[7] is applied to this call's frames,
		// and the hash is mixed into all four seed words.
		int temp2 = (obj[((int) token[7])].getClassName() + obj[((int) token[7])].getMethodName()).hashCode();
		int[] _w=(int[]) token[6];
		w0 = temp2 ^ _w[0];
		w1 = temp2 ^ _w[1];
		w2 = temp2 ^ _w[2];
		w3 = temp2 ^ _w[3];
		int[] k=(int[]) token[5];
		b = (byte[]) token[0];
		int[] s=(int[]) token[1];
		int[] c23t=(int[]) token[2];
		int[] k3=(int[]) token[3];
		int[] t=(int[]) token[4];
		char[] chars = str.toCharArray();
		boolean h = false;
		while(!h){
			for (indx = 0, i = chars.length ; indx < i; indx++) {
				// Every 8 chars use one fresh 128-bit block: at indices 0, 8, 16 and so on the
				// current state is encrypted in place, so each block feeds the next.
				if ((indx%8)==0) {
					a = w0 ^ k[0];
					a1 = w1 ^ k[1];
					a2 = w2 ^ k[2];
					a3 = w3 ^ k[3];
					// Nine table rounds use key words 4 to 39; the loop leaves b1 at 40, so the
					// S-box-only final round below uses words 40 to 43.
					for (b1 = 4; b1 < 40; b1 += 4) {
						a0 = s[a & 0xff] ^ c23t[(a1 >> 8) & 0xff] ^ k3[(a2 >> 16) & 0xff] ^ t[a3 >>> 24] ^ k[b1];
						b01t = s[a1 & 0xff] ^ c23t[(a2 >> 8) & 0xff] ^ k3[(a3 >> 16) & 0xff] ^ t[a >>> 24] ^ k[b1+1];
						b12t = s[a2 & 0xff] ^ c23t[(a3 >> 8) & 0xff] ^ k3[(a >> 16) & 0xff] ^ t[a1 >>> 24] ^ k[b1+2];
						c0 = s[a3 & 0xff] ^ c23t[(a >> 8) & 0xff] ^ k3[(a1 >> 16) & 0xff] ^ t[a2 >>> 24] ^ k[b1+3];
						a = a0;
						a1 = b01t;
						a2 = b12t;
						a3 = c0;
					}
					a0 = (b[a & 0xff] & 0xff) ^ ((b[(a1 >> 8) & 0xff] & 0xff) << 8) ^ ((b[(a2 >> 16) & 0xff] & 0xff) << 16) ^ (b[a3 >>> 24] << 24);
					a0 ^= k[b1];
					b01t = (b[a1 & 0xff] & 0xff) ^ ((b[(a2 >> 8) & 0xff] & 0xff) << 8) ^ ((b[(a3 >> 16) & 0xff] & 0xff) << 16) ^ (b[a >>> 24] << 24);
					b01t ^= k[(b1+1)];
					b12t = (b[a2 & 0xff] & 0xff) ^ ((b[(a3 >> 8) & 0xff] & 0xff) << 8) ^ ((b[(a >> 16) & 0xff] & 0xff) << 16) ^ (b[a1 >>> 24] << 24);
					b12t ^= k[(b1+2)];
					c0 = (b[a3 & 0xff] & 0xff) ^ ((b[(a >> 8) & 0xff] & 0xff) << 8) ^ ((b[(a1 >> 16) & 0xff] & 0xff) << 16) ^ (b[a2 >>> 24] << 24);
					c0 ^= k[(b1+3)];
					w0 = a0;
					w1 = b01t;
					w2 = b12t;
					w3 = c0;
				}
				// Each word covers two chars, high half first: index 5 gives 5 % 8 = 5, so
				// chars[5] is XORed with the low 16 bits of w2, as the compound assignment
				// truncates to char width.
				switch (indx%8) {
				case 0:
					chars[indx] ^= w0 >> 16;
					break;
				case 1:
					chars[indx] ^= w0;
					break;
				case 2:
					chars[indx] ^= w1 >> 16;
					break;
				case 3:
					chars[indx] ^= w1;
					break;
				case 4:
					chars[indx] ^= w2 >> 16;
					break;
				case 5:
					chars[indx] ^= w2;
					break;
				case 6:
					chars[indx] ^= w3 >> 16;
					break;
				case 7:
					chars[indx] ^= w3;
					break;
				}
			}
			// The loop body runs exactly once.
			h=true;
		}
		return new String(chars);
	}


	/**
	 * Applies the S-box to each of the four bytes of w, each index masked to 0 to 255.
	 */
	private final static int subWord(byte[] data, int w) {
		int temp = data[14]<<16;
		try{
			temp = data[w & 0xff] & 0xff | ((data[(w >> 8) & 0xff] & 0xff) << 8) | ((data[(w >> 16) & 0xff] & 0xff) << 16) | (data[(w >> 24) & 0xff] << 24);
			return temp;
		}catch(Exception e){
		}
		try{
			return data[w & 0x7f] >> 8;
		}catch(Exception e){
		}
		return temp;
	}


	// Builds the AES S-box, T-tables and round constants, then expands the key.
	private final static void values2717() {
		int k;
		int ib;
		int pow = 1;

		// Successive powers of 3 in GF(2^8): pow ^ (pow<<1) multiplies by 3, and XORing 0x11b
		// clears bit 8 whenever bit 7 was set.
		int[] pows = new int[256];
		for(int i = 0; i < 256; i++) {
			pows[i] = pow;
			pow ^= (pow<<1) ^ ((pow>>>7)*0x11b);
		}

		byte[] sbox = new byte[256];
		sbox[0] = 0x63;
		for(int i = 0; i < 255; i++) {
			// pows[255 - i] is the inverse of pows[i] because the powers cycle with period 255;
			// the shifts on the doubled byte then perform the affine rotations.
			k = pows[255 - i];
			int b = k | k<<8;
			sbox[pows[i]] = (byte)((b ^ (b>>4) ^ (b>>5) ^ (b>>6) ^ (b>>7)) ^ 0x63);
		}

		int[] s = new int[256];
		int[] c23t = new int[256];
		int[] k3 = new int[256];
		int[] t = new int[256];
		for(int j=0;j<256;++j){
			ib = (int) sbox[j] & 0xff;
			int b = ib<<1 ^ ((ib>>>7)*0x11B);
			// From low byte to high this packs 2·S, S, S and 3·S; the other tables rotate it,
			// since Java keeps only a shift count's low five bits, so >>> (-8) acts as >>> 24.
			int Tt = (b ^ ib) << 24 | ib << 16 | ib << 8 | b;
			s[j] = Tt & 0xffffffff;
			c23t[j] = s[j] << 8 | s[j] >>> (-8);
			k3[j] = s[j] << 16 | s[j] >>> (-16);
			t[j] = s[j] >>> (-24) | s[j] << 24;
		}

		int[] initV = new int[30];
		k=1;
		// Doubles in GF(2^8) with reduction, giving 1, 2, 4 and so on; only the first ten are
		// read, for i = 4 to 40.
		for(int i=0;i<30;++i){
			initV[i] = k;
			k = ((k>>>7)*0x11B) ^ (k<<1);
		}

		// AES-128 key
		byte[] key=new byte[] { 0,0,0,0, 0,0,0,0, 0,0,0,0, 0,0,0,0};
		int[] j = new int[44];
		int r,o,i;
		// Packs the 16 bytes into four little-endian words; the index (o>>2)*4+(o&3) equals o for
		// non-negative o.
		for(r=0,o=0;r<16;r=r+4,o=o+1){
			int t0= key[r] & 0xff|(key[r+1] & 0xff) << 8|(key[r+2] & 0xff)<<16|key[r+3]<<24;
			j[(o>>2)*4+(o&3)]= t0;
		}
		for(i=4;i<44;++i){
			int temp= j[((i-1)>>2)*4+((i-1)&3)];
			// Every fourth word takes the previous word rotated by one byte, substituted and XORed
			// with the round constant; each word is then XORed with the word four places back.
			if(i%4==0){
				temp= subWord(sbox,rotateRight(temp,8))^initV[i/4-1];
			}
			j[(i>>2)*4+(i&3)]= j[((i-4)>>2)*4+((i-4)&3)] ^ temp;
		}

		token=new Object[]{sbox,s,c23t,k3,t,j,new int[]{245480526, 1497381348, 1843913202, 314395694},null};
		// Runs after token is assigned, since getToken writes token[7].
		getToken();
	}
}
