/*
 * Stores the 64-byte standard Base64 alphabet, where each 6-bit value indexes its character, so 0
 * gives 'A' and 63 gives '/'.
 */
package bytestream;

public final class Base64Alphabet {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString byteString = ByteString.EMPTY;
        byte[] alphabet = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is built here but not kept.
        ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
        STANDARD_ALPHABET = alphabet;
    }
}
