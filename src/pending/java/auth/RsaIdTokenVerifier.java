/*
 * Checks a token's signature: the first two parts joined by a dot are fed to the stored Signature
 * and verified against the decoded third part.
 */
package auth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.List;

public final class RsaIdTokenVerifier extends IdTokenVerifier {
    public Signature signature;

    public RsaIdTokenVerifier(List list) {
        super(list);
    }

    @Override
    public final void verify(String[] parts) {
        byte[] bytes = (parts[0] + '.' + parts[1]).getBytes(StandardCharsets.UTF_8);
        boolean valid = false;
        try {
            // Flags 10 mean URL_SAFE and NO_WRAP; a bad encoding, a missing third part or a
            // Signature not set up for verifying is caught and reported as an invalid signature.
            byte[] decode = Base64.decode(parts[2], 10);
            Signature verifier = this.signature;
            verifier.update(bytes);
            valid = verifier.verify(decode);
        } catch (Exception ignored) {
        }
        if (!valid) {
            throw new TokenVerificationException("Invalid ID token signature.");
        }
    }
}
