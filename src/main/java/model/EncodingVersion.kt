/*
 * Wraps major and minor version bytes, exposing them through read-only public getters.
 */
package model

data class EncodingVersion(private val major: Byte, private val minor: Byte) {
    public val majorVersion: Byte
        get() = major

    public val minorVersion: Byte
        get() = minor
}
