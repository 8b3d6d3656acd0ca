/*
 * Asks the remote Ganymede.TokenVerifier for a TokenInfo, either from a raw token string or from a
 * string-keyed map. Both methods go through rpc.call with the proxy string and this type name.
 */
package ganymede

import app.registry.RpcClient
import rpc.KeyedMap
import rpc.RpcService

public open class TokenVerifierService(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
  public suspend fun getTokenInfo(token: String): TokenInfo = this.rpc.call(
      this.proxyString,
      TokenVerifierService.TYPE_NAME,
      "getTokenInfo",
      listOf(token),
      listOf(TokenInfo::class),
  )

  /**
   * The whole map is sent as the single argument, and the reply is decoded as TokenInfo.
   */
  public suspend fun getTokenInfoFromContext(ctx: KeyedMap<String, String>): TokenInfo =
      this.rpc.call(
          this.proxyString,
          TokenVerifierService.TYPE_NAME,
          "getTokenInfoFromContext",
          listOf(ctx),
          listOf(TokenInfo::class),
      )

  public companion object {
    public const val TYPE_NAME: String = "Ganymede.TokenVerifier"
  }
}
