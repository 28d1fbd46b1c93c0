/*
 * Turns text, byte and digit runs into codeword chars appended to a StringBuilder. encodeText
 * walks a four-state sub-mode machine (0 upper, 1 lower, 2 primary table, 3 secondary table) and
 * then packs the values in pairs in base 30. encodeBytes packs 6 bytes into 5 base-900 chars, and
 * encodeDigits packs digits in base 900. The static block builds the index tables that encodeText
 * relies on.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {
	public static final byte[] ALPHABET_PRIMARY = {};
	public static final byte[] ALPHABET_SECONDARY = {};
	public static final byte[] PRIMARY_INDEX = new byte[128];
	public static final byte[] SECONDARY_INDEX = new byte[128];
	public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

	static {
		// Maps a char code to its alphabet position, or -1 when absent. Only positive entries are
		// indexed, and lookups use the char value directly, so characters must be below 128.
		Arrays.fill(PRIMARY_INDEX, (byte) -1);
		for (int i = 0; i < ALPHABET_PRIMARY.length; ++i) {
			byte val = ALPHABET_PRIMARY[i];
			if (val > 0) {
				PRIMARY_INDEX[val] = (byte) i;
			}
		}
		Arrays.fill(SECONDARY_INDEX, (byte) -1);
		for (int i = 0; i < ALPHABET_SECONDARY.length; ++i) {
			byte val = ALPHABET_SECONDARY[i];
			if (val > 0) {
				SECONDARY_INDEX[val] = (byte) i;
			}
		}
	}

	/*Encode streamChars starting at startPos, lenHint chars. Returns new mode (0,1,2,3)*/
	public static int encodeText(CharSequence streamChars, int startPos, int lenHint, StringBuilder outBuf,
			int currentMode) {
		StringBuilder s = new StringBuilder(lenHint);
		int cnt = 0;
		// A continue here jumps to the always-true condition and skips the ++cnt, so a mode latch
		// reprocesses the same char in the new mode. The do-while runs at least once, so lenHint
		// must be at least 1.
		do {
			int pos = startPos + cnt;
			char c = streamChars.charAt(pos);
			switch (currentMode) {
				case 0 -> {
					if (isUpperOrSpace(c)) {
						// Maps 'A' to 0 through 'Z' to 25, and space to 26.
						s.append((c == 32) ? (char) 26 : (char) (c - 65));
					} else if (isLowerOrSpace(c)) {
						s.append((char) 27);
						currentMode = 1;
						continue;
					} else if (PRIMARY_INDEX[c] != -1) {
						s.append((char) 28);
						currentMode = 2;
						continue;
					} else {
						s.append((char) 29);
						s.append((char) SECONDARY_INDEX[c]);
					}
				}
				case 1 -> {
					if (isLowerOrSpace(c)) {
						s.append((c == 32) ? (char) 26 : (char) (c - 97));
					} else if (isUpperOrSpace(c)) {
						// In lower mode, an uppercase char emits 27 and its value without changing
						// mode, which works as a one-char shift.
						s.append((char) 27);
						s.append((c == 32) ? (char) 26 : (char) (c - 65));
					} else if (PRIMARY_INDEX[c] != -1) {
						s.append((char) 28);
						currentMode = 2;
						continue;
					} else {
						s.append((char) 29);
						s.append((char) SECONDARY_INDEX[c]);
					}
				}
				case 2 -> {
					byte val = PRIMARY_INDEX[c];
					if (val != -1) {
						s.append((char) val);
					} else if (isUpperOrSpace(c)) {
						s.append((char) 28);
						currentMode = 0;
						continue;
					} else if (isLowerOrSpace(c)) {
						s.append((char) 27);
						currentMode = 1;
						continue;
					} else {
						boolean gotOne = false;
						// Looks one char ahead. If that char is also in the secondary table, the
						// encoder latches to mode 3 with 25; otherwise it emits a single 29 shift
						// plus the value.
						if (pos + 1 < lenHint)
							gotOne = SECONDARY_INDEX[streamChars.charAt(pos + 1)] != -1;
						if (gotOne) {
							s.append((char) 25);
							currentMode = 3;
							continue;
						} else {
							s.append((char) 29);
							s.append((char) SECONDARY_INDEX[c]);
						}
					}
				}
				default -> {
					byte val = SECONDARY_INDEX[c];
					if (val != -1) {
						s.append((char) val);
					} else {
						// A char not in the secondary table latches back to mode 0 with 29 and is
						// then reprocessed there.
						s.append((char) 29);
						currentMode = 0;
						continue;
					}
				}
			}
			if (++cnt >= lenHint) {
				break;
			}
		} while (true);
		// Pack pairs of sub-mode values into base-30 codewords.
		lenHint = s.length();
		// Values 7 and 4 give 7 * 30 + 4 = 214. An odd final value is padded with 29, so a lone 7
		// gives 239.
		char c = 0;
		for (int i = 0; i < lenHint; ++i) {
			if (i % 2 != 0) {
				c = (char) (s.charAt(i) + c * 30);
				outBuf.append(c);
				continue;
			}
			c = s.charAt(i);
		}
		if (lenHint % 2 != 0) {
			c = (char) (c * 30 + 29);
			outBuf.append(c);
		}
		// Returns the mode in effect after the last char, so the next call can resume from it.
		return currentMode;
	}

	public static void encodeBytes(byte[] bytes, int len, int startMode, StringBuilder out) {
		// Chooses one of three leading markers: one for a single byte starting from mode 0, one
		// when the length is a multiple of 6, and one otherwise.
		out.append(((len == 1) && (startMode == 0)) ? '\u0391' : (len % 6 == 0) ? '\u039c' : '\u0385');
		int i = 0;
		if (len >= 6) {
			char[] temp = new char[5];
			// Six bytes read big-endian form a 48-bit value. It fits in five base-900 digits,
			// since 900^5 is about 5.9e14 and exceeds 2^48, and these are written most significant
			// first.
			while (0 + len - i >= 6) {
				long value = 0L;
				for (int k = 0; k < 6; k++) {
					value = value << 8;
					int signedByte = bytes[i + k];
					int ubyte = signedByte & 0xFF;
					value = value + ubyte;
				}
				for (int j = 0; j < 5; j++) {
					temp[j] = (char) (value % 900);
					value = value / 900;
				}
				for (int j = 4; j >= 0; j--) {
					out.append(temp[j]);
				}
				i = i + 6;
			}
		}
		// The 0 to 5 leftover bytes are each written as one char holding the unsigned byte value.
		while (i < 0 + len) {
			out.append((char) (bytes[i] & 0xFF));
			i = i + 1;
		}
	}

	public static void encodeDigits(int start, int count, String wideDigits, StringBuilder out) {
		StringBuilder s = new StringBuilder(count / 3 + 1);
		BigInteger bigD900 = BigInteger.valueOf(900);
		BigInteger bigD0 = BigInteger.valueOf(0);
		for (int idx = 0; idx < count; idx += 44) {
			int sublen = Math.min(44, count - idx);
			s.setLength(0);
			// Digits are taken in chunks of up to 44, and the leading "1" keeps leading zeros, so
			// "05" becomes 105 and encodes as one char, 105. Non-digit input makes BigInteger
			// throw.
			BigInteger val = new BigInteger("1" + wideDigits.substring(start + idx, start + idx + sublen));
			do {
				s.append((char) val.mod(bigD900).intValue());
				val = val.divide(bigD900);
			} while (!val.equals(bigD0));
			// Remainders come out least significant first, so they are appended in reverse.
			for (int i = s.length() - 1; i >= 0; --i)
				out.append(s.charAt(i));
		}
	}

	/**
	 * Space satisfies both predicates, so mode 0 encodes it as the upper 26 and mode 1 as the
	 * lower 26.
	 */
	public static boolean isLowerOrSpace(char c) {
		return ((c == 32) || ((c >= 97) && (c <= 122)));
	}

	public static boolean isUpperOrSpace(char c) {
		return ((c == 32) || ((c >= 65) && (c <= 90)));
	}
}
