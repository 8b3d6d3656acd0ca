/*
 * Character helpers for parsing header tokens: isTokenChar accepts ASCII letters, digits and the
 * punctuation in tokenChars, and skipSpaces moves an index past spaces.
 */
package app.http.headers;

import Ba.n_2;

import Sb.h;

import java.util.Set;

public final class TokenCharSets {
    public static final Set<Character> tokenChars = n_2.b0(new Character[]{Character.valueOf('!'), Character.valueOf('#'), Character.valueOf('$'), Character.valueOf('%'), Character.valueOf('&'), Character.valueOf('\''), Character.valueOf('*'), Character.valueOf('+'), Character.valueOf('-'), Character.valueOf('.'), Character.valueOf('^'), Character.valueOf('_'), Character.valueOf('`'), Character.valueOf('|'), Character.valueOf('~')});
    public static final Set<Character> tokenSafeChars = n_2.b0(new Character[]{Character.valueOf('-'), Character.valueOf('.'), Character.valueOf('_'), Character.valueOf('~'), Character.valueOf('+'), Character.valueOf('/')});
    public static final h token68Pattern = new h("[a-zA-Z0-9\\-._~+/]+=*");
    public static final h backslashPattern = new h("\\\\.");

    public static final boolean isTokenChar(char c) {
        // Each upper bound is one past the last allowed character: '{' follows 'z', '[' follows
        // 'Z' and ':' follows '9'. So 'k' and '~' pass, while ' ' and '/' do not.
        if ((!('a' <= c && c < '{') && (!('A' <= c && c < '[') && (!('0' <= c && c < ':') && !tokenChars.contains(Character.valueOf(c)))))) {
            return false;
        }
        return true;
    }

    public static final int skipSpaces(String str, int i) {
        // Only the ASCII space is skipped. For "a  b" starting at 1 it returns 3, and a start at
        // or past the end comes back unchanged.
        while (i < str.length() && str.charAt(i) == ' ') {
            i++;
        }
        return i;
    }
}
