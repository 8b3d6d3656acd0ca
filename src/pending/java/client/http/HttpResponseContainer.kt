/*
 * Holds a response object together with the type it is expected to have.
 */
package client.http

import core.TypeInfo

data class HttpResponseContainer(
  val expectedType: TypeInfo,
  val response: Any
)
