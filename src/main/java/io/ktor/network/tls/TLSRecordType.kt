package io.ktor.network.tls

/**
 * TLS record types representation
 * @param code number for record type
 */
internal enum class TLSRecordType(val code: Int) {

    ChangeCipherSpec(20),
    Alert(21),
    Handshake(22),
    ApplicationData(23);

    companion object {
        /**
         * Index 0..255 by code; codes 20 to 23 map to types, every other slot is null.
         */
        @JvmField
        internal val byCode = Array(256) { idx -> values().firstOrNull { it.code == idx } }
    }
}
