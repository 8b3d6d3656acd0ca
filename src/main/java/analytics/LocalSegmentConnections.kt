package analytics

import com.segment.analytics.ConnectionFactory
import java.net.HttpURLConnection
import java.net.URL

/**
 * The analytics client's connections, each sent to the same path under [endpoint] (the app's
 * setting segmentEndpoint) instead of Segment's hosts; the requests are the library's own.
 */
class LocalSegmentConnections(private val endpoint: String) : ConnectionFactory() {
    override fun openConnection(url: String): HttpURLConnection = super.openConnection(endpoint + URL(url).path)
}
