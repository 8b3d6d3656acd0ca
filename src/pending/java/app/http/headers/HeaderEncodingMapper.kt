/*
 * Formats one header parameter as name=value, encoding the value according to the chosen
 * HeaderValueEncoding, with one branch for each encoding.
 */
package app.http.headers

import app.http.HeaderEncoder
import app.http.HeaderPair
import app.http.ValueEncoder
import io.ktor.http.auth.HeaderValueEncoding

class HeaderEncodingMapper(
    private val header: AuthHeader.Parameterized,
    private val encoding: HeaderValueEncoding
) : (HeaderPair) -> String {
    override fun invoke(pair: HeaderPair): String {
        return buildString {
            append(pair.name)
            append('=')

            // Apply value encoding based on the header encoding type
            append(
                when (encoding) {
                    HeaderValueEncoding.QUOTED_ALWAYS -> HeaderEncoder.encodeAll(pair.value)
                    // Here the value is encoded only when HeaderEncoder.needsEncoding says so;
                    // otherwise it is appended as is.
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> if (HeaderEncoder.needsEncoding(pair.value)) {
                        HeaderEncoder.encodeAll(
                            pair.value
                        )
                    } else {
                        pair.value
                    }

                    // URI_ENCODE passes the value to ValueEncoder with false as its second
                    // argument.
                    HeaderValueEncoding.URI_ENCODE -> ValueEncoder.encode(pair.value, false)
                }
            )
        }
    }
}
