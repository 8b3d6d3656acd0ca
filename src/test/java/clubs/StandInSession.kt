package clubs

import android.app.Application
import app.config.AppConfig
import app.di2.MoshiFactory
import app.di2.NetworkModule
import app.usersessions.UserInfo
import auth.AuthService
import auth.AuthState
import auth.User
import com.squareup.moshi.Moshi
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.KtorWebsocketServiceTest
import io.brivalia.client.jsonrpc.UserSessionInfoProvider
import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One signed-in user on the game stand-in (StandIns): the app's own websocket client, on the
 * settings' endpoint, sending a token whose subject is [userId].
 */
class StandInSession(application: Application, val userId: String) {
    private val signedIn = KtorWebsocketServiceTest.FakeAuth(MutableStateFlow(AuthState.Idle))
        .apply { credentialsFlow.value = User(userId, userId, null, null, null, null, null, null) }

    val auth: AuthService = object : AuthService by signedIn {
        override suspend fun getAccessToken(): String {
            // Base64url-encodes a JSON text without padding, the form of each dot-separated token
            // segment.
            val part = { json: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray()) }
            // For "u2" the payload segment encodes {"sub":"u2"}; the header declares no algorithm
            // and the last segment is the fixed text x.
            return part("""{"alg":"none"}""") + "." + part("""{"sub":"$userId"}""") + ".x"
        }
    }

    val rpc = KtorWebsocketService(
        AppConfig().websocketEndpoint, endpoints.EndpointSelector(), auth, application,
        object : UserSessionInfoProvider {
            override suspend fun getUserInfo() = UserInfo(userId, "android", userId, null, null, null, null, null, null, null, "Android", null, null, null, null, null, null, null)
        }, GalnoTixEventService(),
        MoshiFactory(NetworkModule()).get() as Moshi)
}
