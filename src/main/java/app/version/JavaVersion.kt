/*
 * Pairs a version string with an integer number; DEFAULT is the fallback value.
 */
package app.version

class JavaVersion(val major: String, val minor: Int) {
    companion object {
        val DEFAULT: JavaVersion = JavaVersion("1.6.0", 0)
    }
}
