package model

/**
 * Represents a protocol version with major and minor components.
 *
 * The version consists of a major version and a minor version,
 * both represented as Byte values.
 *
 * @property major The major version of the protocol.
 * @property minor The minor version of the protocol.
 */
data class ProtocolVersion(private val major: Byte, private val minor: Byte) {
    /**
     * Both components compare in data-class equality, so two versions are equal only when major
     * and minor match.
     */
    public val majorVersion: Byte
        get() = major

    public val minorVersion: Byte
        get() = minor
}
