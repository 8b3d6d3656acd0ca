/*
 * Base for checks run on a token already split into string parts, holding a string list given at
 * construction.
 */
package auth;

import java.util.List;

public abstract class IdTokenVerifier {
    public final List<String> keys;

    public IdTokenVerifier(List<String> keys) {
        this.keys = keys;
    }

    public abstract void verify(String[] parts);
}
