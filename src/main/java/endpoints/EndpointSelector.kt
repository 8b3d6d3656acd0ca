package endpoints

/**
 * Holds the endpoint a websocket connects to; the session provider sets it before each connect.
 */
class EndpointSelector {
    var currentUrl: String? = null
        private set

    fun applyNetworkDefaultUrl(url: String) {
        currentUrl = url
    }
}
