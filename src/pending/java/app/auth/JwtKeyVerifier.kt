/*
 * Looks up the public key for a key id in a received key map and hands a JwtVerifier, set up for
 * RS256 with a SHA256withRSA signature, to a TokenCallback, or reports a
 * TokenVerificationException that names the kid. The two untyped fields hold the key id and the
 * callback in the first constructor, and two new J_2 values in the no-argument one. Each method
 * casts these fields back to the types it expects, so an instance works only with the methods that
 * match the constructor that built it.
 */
package app.auth

import O.b_2
import androidx.compose.material.r0_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.q0_2
import callbacks.ResultCallback
import errors.AuthError
import exceptions.AuthException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import s.F_2
import s.J_2
import s.O_2

/**
 * Loads the proper public key to verify a JWT and runs the verifier
 */
internal class JwtKeyVerifier : ResultCallback<Map<String, PublicKey?>> {
    val first: Any
    val second: Any

    /**
     * Used by the key-lookup path: onSuccess and onFailure read first as the kid and second as the
     * TokenCallback.
     */
    constructor(keyId: String, callback: TokenCallback) {
        first = keyId
        second = callback
    }

    /**
     * Used by observeReads, which reads second as the map to look in and first as the map passed
     * to b_2.c.
     */
    constructor() {
        first = J_2<Any?, Any?>()
        second = J_2<Any?, Any?>()
    }

    /**
     * The verifier reaches the callback only after its signature is initialised with the looked-up
     * key.
     */
    override fun onSuccess(response: Map<String, PublicKey?>) {
        val callback = second as TokenCallback
        val keyId = first as String
        val publicKey = response[keyId]
        try {
            // The accepted algorithm list has the single entry RS256, which matches the
            // SHA256withRSA signature below.
            val jwtVerifier = JwtVerifier(listOf("RS256"))
            try {
                val signature = Signature.getInstance("SHA256withRSA")
                jwtVerifier.signature = signature
                signature.initVerify(publicKey)
            } catch (ignored: NoSuchAlgorithmException) {
            }
            callback.onSuccess(jwtVerifier)
        } catch (ignored: InvalidKeyException) {
            // An InvalidKeyException from initVerify is reported as a missing key for this kid.
            callback.onFailure(TokenVerificationException("Could not find a public key for kid \"$keyId\""))
        }
    }

    override fun onFailure(error: AuthError) {
        error as AuthException
        // A failed key load gets the same message as a bad key.
        val exception = TokenVerificationException("Could not find a public key for kid \"${first as String}\"")
        (second as TokenCallback).onFailure(exception)
    }

    /**
     * Takes the value stored under [key] in the second map and passes each of its entries,
     * together with the first map, to [b_2.c].
     */
    @Suppress("UNCHECKED_CAST")
    fun observeReads(key: q0_2<*>) {
        val value = (second as J_2<Any?, Any?>).d(key)
        // A missing entry for the key does nothing.
        if (value != null) {
            val isList = value is F_2<*>
            val observers = first as J_2<Any?, Any?>
            if (isList) {
                val list = value as O_2<*>
                val content = list.a
                val size = list.b
                // Only indices 0 until list.b of list.a are passed on, one b_2.c call each.
                for (i in 0 until size) {
                    b_2.c(observers, content[i] as o0_2<*>, r0_2(1, key))
                }
            } else {
                b_2.c(observers, value as o0_2<*>, r0_2(1, key))
            }
        }
    }
}
