package app.system

/** Gets the [java.lang.System] property `io.ktor.utils.io.[property]` as an [Int]. Returns [default] if the property is not found or is not a number. */
public fun getIntProperty(property: String, default: Int): Int {
    // A SecurityException from a restricted security manager is treated like a missing property,
    // so the default applies.
    val value: String? = try {
        System.getProperty("io.ktor.utils.io.$property")
    } catch (e: SecurityException) {
        null
    }
    return value?.toIntOrNull() ?: default
}
