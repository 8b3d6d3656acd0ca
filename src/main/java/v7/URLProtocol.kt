/*
 * URL scheme name paired with a default port, restricted to lower-case names; parse normalizes
 * input and looks it up in BY_NAME.
 */
package v7

data class URLProtocol(val name: String, val defaultPort: Int) {

    init {
        // Any character that changes when lower-cased, as in "Http", makes require throw
        // IllegalArgumentException.
        require(name.none { it.lowercaseChar() != it }) { "All characters should be lower case" }
    }

    companion object {
        // Lower-cases the name char by char and returns the known protocol, or a new one with port 0.
        fun parse(value: String): URLProtocol {
            val lowercase = buildString(value.length) {
                value.forEach { append(it.lowercaseChar()) }
            }
            // "HTTPS" becomes "https" and returns the 443 entry; "FTP" yields URLProtocol("ftp",
            // 0).
            return BY_NAME[lowercase] ?: URLProtocol(lowercase, 0)
        }

        val HTTP = URLProtocol("http", 80)
        val WS = URLProtocol("ws", 80)

        /**
         * HTTP and WS must be declared above this map, because companion properties initialize in
         * order.
         */
        val BY_NAME: Map<String, URLProtocol> =
            listOf(
                HTTP,
                URLProtocol("https", 443),
                WS,
                URLProtocol("wss", 443),
                URLProtocol("socks", 1080)
            ).associateBy({ it.name }, { it })
    }

}
