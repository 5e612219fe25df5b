/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte; decodeHex
 * reads what encodeHex writes.
 */
package app.hex;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexKt {
    private static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    public static final byte[] decodeHex(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // A trailing odd character is ignored, so "ABC" yields one byte, and empty text yields an
        // empty array.
        int length = text.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int offset = index * 2;
            String pair = text.substring(offset, offset + 2);
            Intrinsics.checkNotNullExpressionValue(pair, "this as java.lang.String…ing(startIndex, endIndex)");
            // Parsing as a short lets "FF" become 255 before the cast wraps it to -1; non-hex
            // characters throw NumberFormatException.
            bytes[index] = (byte) Short.parseShort(pair, kotlin.text.CharsKt.checkRadix(16));
        }
        return bytes;
    }

    public static final String encodeHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        char[] chars = new char[bytes.length * 2];
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            // Masking undoes sign extension: byte -1 becomes 255 and encodes as "FF".
            int value = bytes[index] & 255;
            int offset = index * 2;
            char[] digits = hexDigits;
            chars[offset] = digits[value >>> 4];
            chars[offset + 1] = digits[value & 15];
        }
        return new String(chars);
    }
}
