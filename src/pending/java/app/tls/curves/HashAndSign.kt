/*
 * Pairs a TLS hash algorithm with a signature algorithm and an optional OID. The name joins the
 * two enum constant names, for example SHA256withECDSA.
 */
package app.tls.curves

import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.SignatureAlgorithm
import tls.AlgorithmOid

class HashAndSign(
  val hash: HashAlgorithm,
  val sign: SignatureAlgorithm,
  val oid: AlgorithmOid?
) {
   val name =
      "${hash.name}with${sign.name}"

  override fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is HashAndSign -> false
      hash != other.hash -> false
      sign != other.sign -> false
      // All three fields must match for two instances to be equal.
      oid != other.oid -> false
      else -> true
    }

  override fun hashCode(): Int {
    var result = hash.hashCode()
    result = 31 * result + sign.hashCode()
    // A null OID, or a null identifier, contributes 0 to the hash.
    result = 31 * result + (oid?.identifier?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "HashAndSign(hash=$hash, sign=$sign, oid=$oid)"

  companion object
}
