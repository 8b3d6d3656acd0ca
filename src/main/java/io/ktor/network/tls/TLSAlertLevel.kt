/*
 * Maps TLS alert level codes to enum values through a 256-slot array built once.
 */
package io.ktor.network.tls

/**
 * @param [code] numeric alert level code
 */
enum class TLSAlertLevel(val code: Int) {

    WARNING(1),
    FATAL(2);

    companion object {
        /**
         * Slots 1 and 2 hold WARNING and FATAL and every other slot is null, so fromCode(3)
         * throws.
         */
        private val byCode = Array(256) { idx -> values().firstOrNull { it.code == idx } }

        fun fromCode(code: Int): TLSAlertLevel {
            if (code !in 0..255) throw IllegalArgumentException("Invalid TLS record type code: $code")
            return byCode[code]
                ?: throw IllegalArgumentException("Invalid TLS record type code: $code")
        }
    }
}
