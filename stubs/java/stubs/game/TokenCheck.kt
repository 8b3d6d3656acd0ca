// Stand-in for the game's server, not the server: reads the user out of the JWT that the app
// sends with updateToken and, when the setting stubs.auth.jwks names a JWK set URL, checks the
// token's RS256 signature against that set.
package stubs.game

import java.math.BigInteger
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.RSAPublicKeySpec
import java.util.Base64

object TokenCheck {
    const val DISPLAY_NAME_CLAIM = "https://brivalia.io/displayName"

    /** Returns (userId, displayName) or throws World.Fail with the auth failure the app decodes. */
    fun check(token: String?): Pair<String, String?> {
        val parts = token?.split('.') ?: emptyList()
        if (parts.size != 3) throw World.Fail("AuthExceptions.InvalidToken", "Token is not a JWT")
        val header = decode(parts[0])
        val claims = decode(parts[1])
        System.getProperty("stubs.auth.jwks")?.takeIf { it.isNotBlank() }?.let { url ->
            if (header["alg"] != "RS256") throw World.Fail("AuthExceptions.InvalidToken", "Token is not RS256")
            val keys = (Json.parse(fetch(url)) as Map<*, *>)["keys"] as? List<*> ?: emptyList<Any>()
            val key = keys.map { it as Map<*, *> }.firstOrNull { header["kid"] == null || it["kid"] == header["kid"] }
                ?: throw World.Fail("AuthExceptions.InvalidToken", "No key for the token")
            val number = { s: Any? -> BigInteger(1, Base64.getUrlDecoder().decode(s as String)) }
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(number(key["n"]), number(key["e"])))
            val verifier = Signature.getInstance("SHA256withRSA").apply {
                initVerify(publicKey)
                update("${parts[0]}.${parts[1]}".toByteArray())
            }
            if (!verifier.verify(Base64.getUrlDecoder().decode(parts[2]))) throw World.Fail("AuthExceptions.InvalidToken", "Bad token signature")
        }
        (claims["exp"] as? Number)?.let { if (it.toLong() * 1000 < System.currentTimeMillis()) throw World.Fail("AuthExceptions.TokenExpired", "Token expired") }
        val sub = claims["sub"] as? String ?: throw World.Fail("AuthExceptions.InvalidUser", "Token has no subject")
        return sub to (claims[DISPLAY_NAME_CLAIM] as? String)
    }

    private fun decode(part: String): Map<*, *> =
        runCatching { Json.parse(String(Base64.getUrlDecoder().decode(part.trimEnd('=')))) as Map<*, *> }
            .getOrElse { throw World.Fail("AuthExceptions.InvalidToken", "Unreadable token") }

    private fun fetch(url: String): String =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url)).GET().build(), HttpResponse.BodyHandlers.ofString()).body()
}
