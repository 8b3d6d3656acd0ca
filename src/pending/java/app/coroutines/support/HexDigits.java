/*
 * Table of the sixteen lowercase hexadecimal digits, indexed by values 0 through 15.
 */
package app.coroutines.support;

public final class HexDigits {
    public static final char[] HEX_DIGITS = Strings.toCharArray("0123456789abcdef");
}
