/*
 * Creates a PKCE code verifier and its SHA-256 challenge for one authorization request, kept
 * together with the client config, redirect URI and extra parameters. Each instance draws fresh
 * random bytes, so the verifier and challenge differ from one instance to the next.
 */
package auth;

import android.util.Base64;
import android.util.Log;

import config.ClientConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

public final class PkceParameters {
    public static final int DEFAULT_FLAGS = 0;
    public final String codeChallenge;
    public final String codeVerifier;
    public final ClientConfig config;
    public final HashMap parameters;
    public final String redirectUri;

    public PkceParameters(ClientConfig clientConfig, String redirectUri, HashMap parameters) {
        new DigestHelper();
        this.config = clientConfig;
        this.redirectUri = redirectUri;
        SecureRandom secureRandom = new SecureRandom();
        byte[] verifierBytes = new byte[32];
        secureRandom.nextBytes(verifierBytes);
        // Flags 11 combine URL_SAFE, NO_PADDING and NO_WRAP, so 32 random bytes encode to 43
        // characters with no padding or line breaks.
        String verifier = Base64.encodeToString(verifierBytes, 11);
        this.codeVerifier = verifier;
        byte[] bytes = verifier.getBytes(StandardCharsets.US_ASCII);
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(bytes, 0, bytes.length);
            byte[] digest = instance.digest();
            // The 32-byte SHA-256 digest of the ASCII verifier, encoded with the same flags, also
            // gives 43 characters.
            String challenge = Base64.encodeToString(digest, 11);
            this.codeChallenge = challenge;
            this.parameters = parameters;
        } catch (NoSuchAlgorithmException e) {
            Log.e("a", "Failed to get SHA-256 signature", e);
            throw new IllegalStateException("Failed to get SHA-256 signature", e);
        }
    }
}
