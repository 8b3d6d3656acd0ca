/*
 * Wires a chat websocket client. The config, AuthService, Context, Moshi, session info provider
 * and GalnoTixEventService are all resolved from providers and passed, along with an
 * EndpointSelector, into KtorWebsocketService.
 */
package app.di2

import android.content.Context
import app.di.ConfigFactory
import endpoints.EndpointSelector
import auth.AuthService
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import javax.inject.Provider

public class ChatWebsocketFactory(

  public val module: NetworkModule,

  public val clientProvider: ConfigFactory,

  public val authProvider: Provider<AuthService>,

  public val contextProvider: Provider<Context>,

  public val moshiProvider: Provider<Moshi>,

  public val sessionInfoProvider: Provider<UserSessionInfoProvider>,

  public val accountingProvider: Provider<GalnoTixEventService>,

) : Factory<KtorWebsocketService> {
  /**
   * Every call builds a new KtorWebsocketService connected to config.chatWebsocketEndpoint, with its
   * own WebsocketFrameMapper.
   */
  public override fun `get`(): KtorWebsocketService {
    val config = clientProvider.get()
    val auth = authProvider.get()
    val context = contextProvider.get()
    val moshi = moshiProvider.get()
    val sessionInfo = sessionInfoProvider.get()
    val accounting = accountingProvider.get()
    // The EndpointSelector is constructed here instead of being injected, so no other service
    // holds this instance.
    val frameMapper = EndpointSelector()
    // Only serviceTag is passed by name, with the fixed value "ChatWS". The other arguments rely
    // on position and must stay in the constructor's order: endpoint, selector, auth, context,
    // session info, event service, Moshi.
    return KtorWebsocketService(
        config.chatWebsocketEndpoint,
        frameMapper,
        auth,
        context,
        sessionInfo,
        accounting,
        moshi,
        serviceTag = "ChatWS",
    )
  }
}
