/*
 * Holds one shared constant, a flags value of zero.
 */
package auth;

public abstract class AuthConstants {
    public static final int DEFAULT_FLAGS = 0;
}
