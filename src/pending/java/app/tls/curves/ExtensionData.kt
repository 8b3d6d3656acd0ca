/*
 * Holds a nullable TLS extension type together with the packet carrying its data.
 */
package app.tls.curves

import io.ktor.network.tls.extensions.TLSExtensionType
import packets.ReadPacket

class ExtensionData(
  val type: TLSExtensionType?,
  val packet: ReadPacket
)
