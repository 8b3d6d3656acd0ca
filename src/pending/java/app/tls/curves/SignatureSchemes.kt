/*
 * Resolves TLS hash and signature codes to a HashAndSign. A listed pair that carries an OID is
 * preferred, and otherwise an OID-less pair is built from the enums.
 */
package app.tls.curves

import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm
import tls.AlgorithmOid
import tls.CipherException

object SignatureSchemes {
  /**
   * The listed order is ECDSA before RSA, with the larger hash first within each group.
   */
  val supportedAlgorithms: List<HashAndSign> = listOf(
    HashAndSign(HashAlgorithm.SHA384, SignatureAlgorithm.ECDSA, AlgorithmOid.SHA384_WITH_ECDSA),
    HashAndSign(HashAlgorithm.SHA256, SignatureAlgorithm.ECDSA, AlgorithmOid.SHA256_WITH_ECDSA),

    HashAndSign(HashAlgorithm.SHA512, SignatureAlgorithm.RSA, AlgorithmOid.SHA512_WITH_RSA),
    HashAndSign(HashAlgorithm.SHA384, SignatureAlgorithm.RSA, AlgorithmOid.SHA384_WITH_RSA),
    HashAndSign(HashAlgorithm.SHA256, SignatureAlgorithm.RSA, AlgorithmOid.SHA256_WITH_RSA),

    HashAndSign(HashAlgorithm.SHA1, SignatureAlgorithm.RSA, AlgorithmOid.SHA1_WITH_RSA)
  )

  fun findByCodes(hashAlgorithmCode: Byte, signatureAlgorithmCode: Byte): HashAndSign? {
    // Anonymous signatures are rejected with IllegalStateException before any lookup.
    if (signatureAlgorithmCode == SignatureAlgorithm.ANON.code) {
      error("Anonymous signature not allowed.")
    }
    return supportedAlgorithms.find {
      it.hash.code == hashAlgorithmCode && it.sign.code == signatureAlgorithmCode
    } ?: run {
      // An unknown hash code throws CipherException, but an unknown signature code makes the
      // method return null.
      val hashAlgorithm = HashAlgorithm.values()
        .firstOrNull { it.code == hashAlgorithmCode }
        ?: throw CipherException("Unknown hash algorithm: $hashAlgorithmCode")

      // Example: a known hash code with a signature code that exists in SignatureAlgorithm but is
      // not listed above yields a new pair whose oid is null.
      SignatureAlgorithm.values()
        .firstOrNull { it.code == signatureAlgorithmCode }
        ?.let { HashAndSign(hashAlgorithm, it, null) }
    }
  }
}
