// Stand-in for the sign-in service (not the real one): a small HTTPS server on 127.0.0.1 that
// answers the requests the app's sign-in client library (com.auth0.android:auth0) makes for the
// app's calls: database sign-up, the password and refresh-token grants, the user profile, the
// password-reset request and the key set for token checks. It keeps the users that sign up in
// memory and signs its tokens (RS256) with its own key. The browser sign-in is not served.
package stubs.auth

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Settings (system properties): `stubs.auth.port` (default 0, a free port), `stubs.auth.clientId`
 * (default "local-client"), `stubs.auth.tokenSeconds` (token lifetime, default 86400).
 * The app's settings give [url] as the sign-in domain and [clientId] as the client id; its clients
 * must trust [trustStore] (see [trustInThisJvm]), because the library accepts https domains only.
 */
class AuthServerStub private constructor(
    private val server: HttpsServer,
    private val certificate: StubCertificate,
    val clientId: String,
    private val tokenSeconds: Long,
) {
    val port: Int get() = server.address.port

    /** Base URL, also the domain value for the app's settings. */
    val url: String get() = "https://127.0.0.1:$port"

    /** The `iss` of every token: the domain URL with a trailing slash, as the library checks it. */
    val issuer: String get() = "$url/"
    val jwksUrl: String get() = "$url/.well-known/jwks.json"
    val trustStore: Path get() = certificate.trustStore
    val trustStorePassword: String get() = certificate.password

    /** E-mails for which a password reset was asked; no mail leaves this machine. */
    val passwordResetRequests: MutableList<String> = CopyOnWriteArrayList()

    private class User(
        val id: String,
        val username: String,
        val email: String,
        val password: String,
        val displayName: String,
        val regDateMs: Long,
    )

    private class RefreshGrant(val userId: String, val scope: String, val audience: String?)

    private class Reply(val status: Int, val body: Any)

    private val json = StubJson()
    private val tokens = StubTokens(json)
    private val users = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, RefreshGrant>()

    /** Points this JVM's default trust store at [trustStore], so https clients here accept the stand-in. */
    fun trustInThisJvm(): AuthServerStub = apply {
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString())
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                "POST /dbconnections/signup" -> signUp(body(exchange))
                "POST /oauth/token" -> token(body(exchange))
                "GET /userinfo" -> userInfo(exchange.requestHeaders.getFirst("Authorization"))
                "POST /dbconnections/change_password" -> changePassword(body(exchange))
                "GET /.well-known/jwks.json" -> Reply(200, tokens.jwks())
                else -> oauthError(404, "not_found", "No ${exchange.requestMethod} ${exchange.requestURI.path} here")
            }
        } catch (e: IllegalArgumentException) {
            oauthError(400, "invalid_request", "The request body is not a JSON object")
        }
        val text = reply.body as? String ?: json.write(reply.body)
        exchange.responseHeaders.add("Content-Type", if (reply.body is String) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
        val bytes = text.toByteArray()
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun body(exchange: HttpExchange): Map<String, Any?> =
        json.readObject(exchange.requestBody.use { String(it.readBytes()) })

    /** `{error, error_description}`, the form of the token and profile endpoints. */
    private fun oauthError(status: Int, code: String, description: String) =
        Reply(status, mapOf("error" to code, "error_description" to description))

    /** `{name, code, description, statusCode}`, the form of the database-connection endpoints. */
    private fun dbError(status: Int, name: String, code: String, description: String) =
        Reply(status, mapOf("name" to name, "code" to code, "description" to description, "statusCode" to status))

    private fun wrongClient(body: Map<String, Any?>) = body["client_id"] != clientId

    private fun findUser(nameOrEmail: String?): User? =
        users.values.find { it.username.equals(nameOrEmail, true) || it.email.equals(nameOrEmail, true) }

    private fun signUp(body: Map<String, Any?>): Reply {
        if (wrongClient(body)) return oauthError(401, "access_denied", "Unauthorized")
        if (body["connection"] != CONNECTION) {
            return dbError(400, "BadRequestError", "invalid_connection", "Connection \"${body["connection"]}\" not found")
        }
        val email = body["email"] as? String
        val password = body["password"] as? String
        val username = body["username"] as? String
        for ((key, value) in listOf("email" to email, "password" to password, "username" to username)) {
            if (value.isNullOrBlank()) return dbError(400, "BadRequestError", "missing_property", "Missing required property: $key")
        }
        val displayName = (body["user_metadata"] as? Map<*, *>)?.get("displayName") as? String ?: username!!
        synchronized(users) {
            if (findUser(email) != null) return dbError(400, "BadRequestError", "user_exists", "The user already exists.")
            if (findUser(username) != null) {
                return dbError(400, "BadRequestError", "username_exists", "The username provided is in use already.")
            }
            val user = User(UUID.randomUUID().toString().replace("-", ""), username!!, email!!, password!!, displayName, System.currentTimeMillis())
            users[user.id] = user
            return Reply(200, mapOf("_id" to user.id, "email" to user.email, "email_verified" to false, "username" to user.username))
        }
    }

    private fun token(body: Map<String, Any?>): Reply {
        if (wrongClient(body)) return oauthError(401, "access_denied", "Unauthorized")
        return when (val grant = body["grant_type"]) {
            "password", PASSWORD_REALM_GRANT -> {
                val realm = body["realm"]
                if (realm != null && realm != CONNECTION) return oauthError(400, "invalid_request", "Unknown realm: $realm")
                val user = findUser(body["username"] as? String)
                if (user == null || user.password != body["password"]) {
                    return oauthError(403, "invalid_grant", "Wrong email or password.")
                }
                val scope = body["scope"] as? String ?: "openid"
                issue(user, scope, body["audience"] as? String, scope.split(' ').contains("offline_access"))
            }
            "refresh_token" -> {
                val refresh = refreshTokens[body["refresh_token"]]
                    ?: return oauthError(403, "invalid_grant", "Unknown or invalid refresh token.")
                issue(users.getValue(refresh.userId), refresh.scope, refresh.audience, false)
            }
            else -> oauthError(403, "unsupported_grant_type", "Grant type '$grant' not allowed for the client.")
        }
    }

    private fun issue(user: User, scope: String, audience: String?, withRefreshToken: Boolean): Reply {
        val now = System.currentTimeMillis() / 1000
        val common = mapOf(
            "iss" to issuer, "sub" to user.subject(), "iat" to now, "exp" to now + tokenSeconds,
            DISPLAY_NAME_CLAIM to user.displayName, REG_DATE_CLAIM to user.regDateMs,
        )
        val idToken = tokens.sign(
            common + mapOf(
                "aud" to clientId, "name" to user.username, "nickname" to user.username,
                "email" to user.email, "email_verified" to false,
            )
        )
        val accessToken = tokens.sign(
            common + mapOf(
                "aud" to listOfNotNull(audience, "$url/userinfo"), "azp" to clientId, "scope" to scope,
                "jti" to UUID.randomUUID().toString(),
            )
        )
        val reply = mutableMapOf<String, Any>(
            "access_token" to accessToken, "id_token" to idToken, "token_type" to "Bearer",
            "expires_in" to tokenSeconds, "scope" to scope,
        )
        if (withRefreshToken) {
            val refreshToken = UUID.randomUUID().toString()
            refreshTokens[refreshToken] = RefreshGrant(user.id, scope, audience)
            reply["refresh_token"] = refreshToken
        }
        return Reply(200, reply)
    }

    private fun userInfo(authorization: String?): Reply {
        val claims = authorization?.takeIf { it.startsWith("Bearer ") }
            ?.let { tokens.verify(it.removePrefix("Bearer "), System.currentTimeMillis() / 1000) }
            ?.takeIf { it["iss"] == issuer }
        val user = users.values.find { it.subject() == claims?.get("sub") }
            ?: return oauthError(401, "invalid_token", "The access token is missing, expired or not issued here")
        return Reply(
            200,
            mapOf(
                "sub" to user.subject(), "name" to user.username, "nickname" to user.username,
                "email" to user.email, "email_verified" to false,
                DISPLAY_NAME_CLAIM to user.displayName, REG_DATE_CLAIM to user.regDateMs,
            )
        )
    }

    private fun changePassword(body: Map<String, Any?>): Reply {
        if (wrongClient(body)) return oauthError(401, "access_denied", "Unauthorized")
        if (body["connection"] != CONNECTION) {
            return dbError(400, "BadRequestError", "invalid_connection", "Connection \"${body["connection"]}\" not found")
        }
        val email = body["email"] as? String
        if (email.isNullOrBlank()) return dbError(400, "BadRequestError", "missing_property", "Missing required property: email")
        // The answer is the same whether or not a user has that e-mail, so it tells nothing about accounts.
        passwordResetRequests += email
        println("[auth stand-in] password reset asked for $email (known user: ${findUser(email) != null})")
        return Reply(200, "We've just sent you an email to reset your password.")
    }

    private fun User.subject() = "auth0|$id"

    companion object {
        /** The one database connection; the app signs up and logs in through it. */
        const val CONNECTION = "Username-Password-Authentication"
        const val PASSWORD_REALM_GRANT = "http://auth0.com/oauth/grant-type/password-realm"
        const val DISPLAY_NAME_CLAIM = "https://brivalia.io/displayName"
        const val REG_DATE_CLAIM = "https://brivalia.io/regDateMs"

        /** One certificate for this JVM: clients made before a restart of the stand-in still trust it. */
        private val certificate by lazy { StubCertificate() }

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = Integer.getInteger("stubs.auth.port", 0)): AuthServerStub {
            val server = HttpsServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            server.httpsConfigurator = HttpsConfigurator(certificate.sslContext())
            val stub = AuthServerStub(
                server, certificate,
                System.getProperty("stubs.auth.clientId", "local-client"),
                java.lang.Long.getLong("stubs.auth.tokenSeconds", 86_400L),
            )
            server.createContext("/", stub::handle)
            server.start()
            return stub
        }

        /** Runs the stand-in until the process is killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start()
            println("Sign-in stand-in at ${stub.url} (client id ${stub.clientId}); trust store ${stub.trustStore} (password ${stub.trustStorePassword})")
            Thread.currentThread().join()
        }
    }
}
