// Stand-in for the sign-in service (not the real one): the signing key, the tokens it issues and
// the TLS certificate of the local sign-in stand-in (AuthServerStub). JDK only.
package stubs.auth

import java.math.BigInteger
import java.nio.file.Files
import java.nio.file.Path
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Signs and checks RS256 JWTs with a key generated at start; publishes it as a JWK set. */
internal class StubTokens(private val json: StubJson) {
    private val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val publicKey = keyPair.public as RSAPublicKey
    val keyId: String = b64(MessageDigest.getInstance("SHA-256").digest(publicKey.encoded)).take(16)

    fun sign(claims: Map<String, Any?>): String {
        val header = b64(json.write(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to keyId)).toByteArray())
        val payload = b64(json.write(claims).toByteArray())
        val signer = Signature.getInstance("SHA256withRSA")
        signer.initSign(keyPair.private)
        signer.update("$header.$payload".toByteArray())
        return "$header.$payload.${b64(signer.sign())}"
    }

    /** The claims of a token this stand-in signed, or null when the signature, kid or expiry fails. */
    fun verify(token: String, nowSeconds: Long): Map<String, Any?>? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        return try {
            val header = json.readObject(String(unb64(parts[0])))
            if (header["alg"] != "RS256" || header["kid"] != keyId) return null
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            verifier.update("${parts[0]}.${parts[1]}".toByteArray())
            if (!verifier.verify(unb64(parts[2]))) return null
            val claims = json.readObject(String(unb64(parts[1])))
            if (((claims["exp"] as? Number)?.toLong() ?: 0L) <= nowSeconds) null else claims
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    /** The key set the ID-token and access-token verifiers fetch from /.well-known/jwks.json. */
    fun jwks(): Map<String, Any?> = mapOf(
        "keys" to listOf(
            mapOf(
                "kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to keyId,
                "n" to b64(unsigned(publicKey.modulus)), "e" to b64(unsigned(publicKey.publicExponent)),
            )
        )
    )

    private fun unsigned(value: BigInteger): ByteArray =
        value.toByteArray().let { if (it.size > 1 && it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

    companion object {
        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        fun unb64(text: String): ByteArray = Base64.getUrlDecoder().decode(text)
    }
}

/**
 * A self-signed certificate for 127.0.0.1, made with the JDK's keytool (the JDK has no public API
 * that writes certificates). The client library accepts https domains only, so the stand-in
 * serves TLS; [trustStore] holds just this certificate for the clients to trust.
 */
internal class StubCertificate {
    private val dir: Path = Files.createTempDirectory("auth-stub")
    private val keyStoreFile = dir.resolve("server.p12")
    val trustStore: Path = dir.resolve("trust.p12")
    val password = "changeit"

    init {
        val keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString()
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "auth-stub", "-keyalg", "RSA", "-keysize", "2048",
            "-sigalg", "SHA256withRSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
            "-validity", "30", "-storetype", "PKCS12", "-keystore", keyStoreFile.toString(),
            "-storepass", password, "-keypass", password,
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes()
        check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { "keytool failed: ${String(output)}" }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        trust.setCertificateEntry("auth-stub", keyStore().getCertificate("auth-stub"))
        Files.newOutputStream(trustStore).use { trust.store(it, password.toCharArray()) }
        dir.toFile().deleteOnExit()
        dir.toFile().listFiles()?.forEach { it.deleteOnExit() }
    }

    private fun keyStore(): KeyStore = KeyStore.getInstance("PKCS12").apply {
        Files.newInputStream(keyStoreFile).use { load(it, password.toCharArray()) }
    }

    fun sslContext(): SSLContext {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore(), password.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }
}
