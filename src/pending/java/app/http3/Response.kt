package app.http3

import app.io.buffers.BaseUrlProvider
import java.io.Closeable

/**
 * Represents the response of an HTTP request.
 */
class Response(
  /**
   * Returns the version of this response.
   */
  val version: CharSequence,
  /**
   * Returns the code of this response.
   */
  val statusCode: Int,
  /**
   * Returns the message of this response.
   */
  val statusText: CharSequence,
  /**
   * Returns the body of this response.
   */
  val body: ResponseBody,

  private val builder: BaseUrlProvider) : Closeable {

  /** Frees the resources held by the builder and the body. */
  override fun close() {
    // The builder is closed before the body; if the builder's close throws, the body's close is
    // not reached.
    builder.close()
    body.close()
  }
}
