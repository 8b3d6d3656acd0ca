/*
 * Wraps four remote operations on Ganymede.Authenticator. Each method passes the proxy string, the
 * type name, a remote method name and its arguments to rpc.call, with a one-element list naming
 * the expected result class, and suspends until that call returns.
 */
package ganymede

import app.registry.RpcClient
import rpc.RpcService

public open class AuthenticatorService(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
  public suspend fun authenticate(domain: String, username: String, password: String):
      String = this.rpc.call(
      this.proxyString,
      AuthenticatorService.TYPE_NAME,
      "authenticate",
      listOf(domain, username, password),
      listOf(String::class),
  )

  /**
   * The Kotlin name differs from the remote one: this calls getExpiresAt and decodes a Long.
   */
  public suspend fun fetchExpiresAt(token: String): Long = this.rpc.call(
      this.proxyString,
      AuthenticatorService.TYPE_NAME,
      "getExpiresAt",
      listOf(token),
      listOf(Long::class),
  )

  public suspend fun invalidateToken(token: String): Unit = this.rpc.call(
      this.proxyString,
      AuthenticatorService.TYPE_NAME,
      "invalidateToken",
      listOf(token),
      listOf(Unit::class),
  )

  public suspend fun refreshToken(token: String): String = this.rpc.call(
      this.proxyString,
      AuthenticatorService.TYPE_NAME,
      "refreshToken",
      listOf(token),
      listOf(String::class),
  )

  public companion object {
    // Sent as the remote type name with every call below.
    public const val TYPE_NAME: String = "Ganymede.Authenticator"
  }
}
