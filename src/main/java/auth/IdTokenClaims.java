/*
 * Groups the values a token is checked against with the verifier to use; issuer, audience and
 * verifier are fixed at construction, while issuedAt, maxAge, nonce and subject start null and can
 * be assigned afterwards.
 */
package auth;

import java.util.Date;

public final class IdTokenClaims {
    public final String audience;
    public Date issuedAt;
    public final String issuer;
    public Integer maxAge;
    public String nonce;
    public String subject;
    public final IdTokenVerifier verifier;

    public IdTokenClaims(String issuer, String audience, IdTokenVerifier idTokenVerifier) {
        this.issuer = issuer;
        this.audience = audience;
        this.verifier = idTokenVerifier;
    }
}
