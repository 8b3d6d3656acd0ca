package client.http

import util.CallUtils

// Saves the call's response and returns the result of the saved one
class HttpStatementExecuteCoroutine {
  /**
   * Saves the response first and returns the call from the saved copy.
   */
  suspend operator fun invoke(client: HttpClientCall)
    = CallUtils.save(client.response).call
}
