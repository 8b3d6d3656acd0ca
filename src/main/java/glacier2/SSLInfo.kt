/*
 * Value record of a secure connection's endpoints, cipher and certificates.
 */
package glacier2

data class SSLInfo(
    val remoteHost: String,
    val remotePort: Int,
    val localHost: String,
    val localPort: Int,
    val cipher: String,
    val certs: List<String>
){}
