/*
 * Parses the running JVM's java.version property once, on the first access of currentVersion, into
 * a JavaVersion.
 */
package app.version

object JavaVersionHolder {
    val currentVersion: Lazy<JavaVersion> =
        lazy<JavaVersion>(JavaVersionParser)

    private object JavaVersionParser : () -> JavaVersion {
        @Suppress("SwallowedException")
        override fun invoke(): JavaVersion {
            val default: JavaVersion = JavaVersion.DEFAULT
            val version: String = System.getProperty("java.version")
            return try {
                val tokens: List<String> = version.split('-', '_')
                if (tokens.size == 2) {
                    // Exactly two tokens after splitting on '-' or '_', e.g. "1.8.0_292" gives
                    // ("1.8.0", 292).
                    JavaVersion(tokens.get(0), tokens.get(1).toInt())
                } else {
                    // e.g. "11.0.2" has one token and "1.8.0_292-b10" has three, so both keep the
                    // whole string with -1.
                    JavaVersion(version, -1)
                }
            } catch (e: Throwable) {
                // A non-numeric second token, as in "17-ea", makes toInt throw and lands here.
                default
            }
        }
    }
}
