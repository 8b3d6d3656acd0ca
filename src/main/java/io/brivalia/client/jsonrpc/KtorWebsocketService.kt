/*
 * Runs JSON-RPC calls and subscriptions over a shared websocket session, and sets up each new
 * session. A session provider opens sessions and calls back on connect. On connect the service
 * starts pinging, starts logging incoming messages, sends a token update and then launches a
 * user-session RPC, in that order. A call builds a request with a fresh id, sends it as a text
 * frame and waits for the reply carrying that id on the session's shared incoming stream; an error
 * reply is thrown. Subscription messages are filtered by subscription id and watched against a
 * disconnect deadline, then folded into a keyed map whose values are emitted as lists.
 */
package io.brivalia.client.jsonrpc

import android.content.Context
import auth.AuthException
import auth.AuthService
import auth.AuthState
import auth.UserInfoMissingException
import app.clubs2.ClubInfo
import app.clubs2.PlayerGameStats
import com.squareup.moshi.Moshi
import app.tournaments.commands.CommandRequirement
import endpoints.EndpointSelector
import extensions.logError
import extensions.logMessage
import welbebex.HandSummary
import idling.IdlingResourceListener
import idling.withIdlingResource
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lobby.AbstractTable
import app.lobby.AbstractUserGameInfo
import lobby.LobbyRoster
import lobby.LobbyUpdate
import app.registry.KnownTypes
import rpc.CommandFailure
import bridge.PokerValue
import app.stickers.StickerEvent
import gazebo.tableresults.CompletedSession
import gazebo.tableresults.CurrentSession
import tournament.AbstractTournamentParticipantState
import tournament.AbstractTournamentTableState
import app.userinfo.User
import userinfoupdates.UserInfoUpdate
import userrelations.UserRelationsEvent
import app.usersessions.UserSessionsService
import app.lorderio.Transaction

/**
 * Implements RpcService on top of one session provider, which hands out the shared session.
 * Subscriptions take that session through the auth-state check in
 * getSessionIfAuthenticatedOrThrow. The ping interval and pong timeout are passed unchanged to
 * each session's pinger, and serviceTag only names the logger and the provider.
 */
@Suppress("TooManyFunctions", "LongParameterList", "TopLevelPropertyNaming")
class KtorWebsocketService(
    private val wsUrl: String,
    private val endpointSelector: EndpointSelector,
    internal val authService: AuthService,
    private val context: Context,
    private val sessionInfoProvider: UserSessionInfoProvider,
    private val galnoTixEventService: GalnoTixEventService,
    moshi: Moshi,
    private val pingInterval: Long = DEFAULT_PING_INTERVAL,
    private val pongTimeout: Long = DEFAULT_PONG_TIMEOUT,
    serviceTag: String = TAG,
) : RpcService {

    // Assigning a listener has no effect.
    override var idlingResourceListener: IdlingResourceListener? = null
        set(value) {}

    /**
     * Builds request strings and parses both replies and notifications. callOnSocket and
     * handleSubscriptionMessages both depend on it.
     */
    internal val jsonRpcMarshaller = MoshJsonRpcMarshaller(moshi)
    /**
     * Receives every incoming message of a connected session, together with that session's pinger,
     * in onSessionConnected.
     */
    internal val logger = WebsocketServiceLogger(serviceTag)

    /**
     * The provider owns the session lifecycle. Its connect and disconnect callbacks are routed to
     * onSessionConnected and onSessionDisConnected below.
     */
    private val sessionProvider = KtorWebsocketSessionProvider(
        wsUrl = wsUrl,
        endPointSelector = endpointSelector,
        onSessionConnected = { session ->
            onSessionConnected(session)
        },
        onSessionDisconnected = { code, reason ->
            onSessionDisConnected(code, reason)
        },
        serviceTag = serviceTag,
    )

    /**
     * A new pinger is built for each connected session, so no ping state carries over from a
     * previous session.
     */
    private fun attachPingHandling(session: SharedSocketSession): JsonBirdPinger =
        JsonBirdPinger(session, pingInterval, pongTimeout)

    /**
     * Performs one request/reply round trip on the given session. It does not check the auth state
     * or retry, so callers pick the session and the id.
     */
    @Suppress("LongParameterList")
    internal suspend fun <R> callOnSocket(
        socketSession: SharedSocketSession,
        requestId: String,
        rpcMethod: String,
        rpcParams: List<*>?,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>>,
    ): R {
        // A null params list becomes an empty vararg, so the request is still built, just with no
        // params.
        val requestStr = jsonRpcMarshaller.buildJsonRpcRequest(
            id = requestId,
            method = rpcMethod,
            params = *(rpcParams ?: emptyList<Any?>()).toTypedArray(),
        )
        // Suspends until the reply with the same id arrives. It throws CancellationException if
        // the shared stream ends first.
        val responseStr = socketSession.websocketRequest(
            requestStr = requestStr,
            requestId = requestId,
        )
        // The reply is parsed against returnTypes. throwTypes is taken by this method but not
        // passed on here.
        val response: JsonRpcResponse<R, CommandFailure> = jsonRpcMarshaller.parseJsonRpcResponse(
            responseStr = responseStr,
            resultTypes = returnTypes,
        )
        // An error reply is thrown as its decoded CommandFailure data when present. Otherwise a
        // new CommandFailure is built from the error message with no data.
        response.error?.let { error ->
            throw error.data ?: CommandFailure(error.message, null)
        }
        // Unchecked cast: the parsed result is returned as R without checking that it matches
        // returnTypes.
        return response.result as R
    }

    /**
     * Returns true when any requested data type is in EMPTY_NOTIFICATIONS_DATA_TYPES. For example,
     * listOf(User::class, String::class) gives true because User is listed.
     */
    internal fun canBeEmpty(dataTypes: List<KClass<*>>): Boolean =
        EMPTY_NOTIFICATIONS_DATA_TYPES.any { it in dataTypes }

    /**
     * Disconnects the shared session and throws AuthException whenever the auth state is anything
     * other than AuthState.Idle. Only the Idle state lets the provider's session be returned.
     */
    internal suspend fun getSessionIfAuthenticatedOrThrow():
        SharedSocketSession {
        val authState = authService.getAuthStateFlow().value
        if (authState != AuthState.Idle) {
            disconnect()
            throw AuthException("$TAG: Not authenticated, disconnecting.")
        }
        return sessionProvider.getSession()
    }

    /**
     * Listens on this session and passes the listening callback through, then keeps only this
     * subscription's messages. Error messages go to the transient-error log, and disconnects are
     * logged with their attempt number and backoff deadline.
     */
    internal fun SharedSocketSession.getSubscriptionMessages(
        subscriptionId: String,
        onListening: () -> Unit = {},
    ): Flow<SharedSocketSession.IncomingMessage> =
        incomingOnceListening { onListening() }.filterSubscriptionDataMessages(
            subscriptionId,
            this@KtorWebsocketService::logIncomingErrorMessage,
            { attempt, backoffDeadlineMs ->
                logError(null, TAG) {
                    "Subscription disconnected: id=$subscriptionId, attempt=$attempt, " +
                        "backoffDeadlineMs=$backoffDeadlineMs"
                }
            },
        )

    /**
     * Marks the listener busy once, when the flow is built, unless the data types are optional. It
     * goes idle when a list with no null entries arrives, so an all-null placeholder list keeps it
     * busy. Cancellation replays the last list, while any other error is logged and rethrown.
     */
    @Suppress("ReturnCount")
    internal fun <R> Flow<List<R>>.handleIdlingResourceHandler(
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> {
        var lastValue: Any? = null
        val optional = isOptional(dataTypes)

        // This runs when the flow is built, not when it is collected, so onBusy fires even if
        // nobody collects.
        if (!optional) idlingResourceListener?.onBusy()

        return onEach { values ->
            lastValue = values
            if (!optional && values.all { it != null }) {
                idlingResourceListener?.onIdle()
            }
        }.catch { throwable ->
            if (!optional) idlingResourceListener?.onIdle()
            // Cancellation is caught rather than passed on. The last list seen, if any, is emitted
            // once more, and the flow then ends normally.
            if (throwable is CancellationException) {
                lastValue?.let {
                    emit(
                        @Suppress("UNCHECKED_CAST")
                        it as List<R>,
                    )
                }
                return@catch
            } else {
                logError(throwable, TAG) {
                    "Error in flow: $throwable."
                }
                throw throwable
            }
        }
    }

    /**
     * Keeps only "notify" messages and parses their params off the Default dispatcher. Each update
     * is merged into a map keyed by string: the map plus the updates, minus the deleted keys. For
     * example, {a=1} with updates {b=2} and deleted [a] gives {b=2}, so [2] is emitted. drop(1)
     * skips scan's empty seed, and null params are dropped before the merge.
     */
    @Suppress("LongParameterList")
    internal fun <R> Flow<SharedSocketSession.IncomingMessage>.handleSubscriptionMessages(
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> =
        filter { incomingMessage ->
            incomingMessage.message.optString("method") == "notify"
        }.map { incomingMessage ->
            jsonRpcMarshaller.parseJsonRpcNotification<R>(incomingMessage.frame.readText(), dataTypes).params
        }.filterNotNull()
            .scan(emptyMap<String, Any?>()) { latest, params ->
                latest + params.updates - params.deletedKeys.toSet()
            }.drop(1)
            .map { latest ->
                @Suppress("UNCHECKED_CAST")
                latest.values.toList() as List<R>
            }.onStart {
                // Before any notification, this emits one null per data type. With two types that
                // is [null, null], a placeholder the idling handler does not treat as ready.
                @Suppress("UNCHECKED_CAST")
                emit(dataTypes.map { null } as List<R>)
            }.flowOn(Dispatchers.Default)

    /**
     * OPTIONAL_NOTIFICATIONS_DATA_TYPES is empty as declared, so this returns false for any input.
     */
    private fun isOptional(dataTypes: List<KClass<*>>): Boolean =
        OPTIONAL_NOTIFICATIONS_DATA_TYPES.any { dataTypes.contains(it) }

    internal fun logIncomingErrorMessage(incomingMessage: SharedSocketSession.IncomingMessage) {
        // The error text is read from the params array at index 1, field "message". A missing
        // array or object yields null, so the log line then shows null.
        val msg = incomingMessage.message.optJSONArray("params")
            ?.optJSONObject(1)?.optString("message")
        logMessage(tag = TAG) { "Subscription transient error: $msg" }
    }

    /**
     * Launched on the session's own scope, so onSessionConnected does not wait for the
     * user-session RPC.
     */
    private fun notifyUserSessionStarted(session: SharedSocketSession) {
        session.launch {
            rpcUserSessionStarted()
        }
    }

    /**
     * The order matters: the token update in startAccessTokenUpdater suspends until its reply
     * arrives, so the user-session RPC is only launched after the token has been accepted.
     */
    internal suspend fun onSessionConnected(session: SharedSocketSession) {
        val pinger = attachPingHandling(session)
        logger.logIncomingMessages(session, pinger = pinger)
        startAccessTokenUpdater(session)
        notifyUserSessionStarted(session)
    }

    /**
     * Reacts only when the close code and the reason text both match exactly. A null code or any
     * other reason is ignored.
     */
    internal suspend fun onSessionDisConnected(code: Short?, message: String?) {
        if (code?.toInt() == CLOSE_CODE_MULTI_ACCOUNTING && message == CLOSE_MESSAGE_MULTI_ACCOUNTING) {
            galnoTixEventService.emitGalnoTixDetected()
        }
    }

    /**
     * The local subscription job is cancelled first. The server-side unsubscribe is then sent only
     * while the session scope is still active, because a closed session cannot carry it.
     */
    internal fun releaseSubscription(
        subscriptionId: String,
        session: SharedSocketSession,
        subscriptionJob: Job,
    ) {
        subscriptionJob.cancel()

        if (session.isActive) {
            session.launch {
                unsubscribe(subscriptionId)
            }
        }
    }

    /**
     * Creates the user session with the user info, then passes the returned display id to the auth
     * service. It throws UserInfoMissingException when no user info is available, and skips the
     * update when displayId is null.
     */
    private suspend fun rpcUserSessionStarted() {
        withIdlingResource(idlingResourceListener, null) {
            with(UserSessionsService(this@KtorWebsocketService, "UserSessions")) {
                val userInfo =
                    sessionInfoProvider.getUserInfo()
                        ?: throw UserInfoMissingException("UserInfo returned null, can't create session", null)

                // Silently ignored if no session is returned
                this@with.startUserSession(userInfo = userInfo)?.let {
                    authService.updateUserDisplayId(it.displayId ?: return@let)
                }
            }
        }
    }

    /**
     * The first token update runs inline, so a failure there is thrown out before the updater is
     * launched. The updater then runs on the session scope and ends with it.
     */
    private suspend fun startAccessTokenUpdater(session: SharedSocketSession) {
        updateToken(session)
        session.launch(CoroutineName("AccessTokenUpdater")) {
            AccessTokenUpdater(
                this@KtorWebsocketService,
                session,
            ).run()
        }
    }

    /**
     * Sends the current access token as the only param. Each call gets an id ending in
     * "--updateToken", expects a Unit result and lists KnownTypes.types as throw types.
     */
    internal suspend fun updateToken(session: SharedSocketSession) {
        val accessToken = authService.getAccessToken()
        val requestId = generateId("updateToken")
        val rpcParams = listOf(accessToken)

        val returnTypes = listOf(Unit::class)
        val throwType =
            KnownTypes.types

        callOnSocket<Unit>(
            socketSession = session,
            requestId = requestId,
            rpcMethod = "updateToken",
            rpcParams = rpcParams,
            returnTypes = returnTypes,
            throwTypes = throwType,
        )
    }

    @Suppress("ThrowsCount")
    private suspend fun SharedSocketSession.websocketRequest(
        requestStr: String,
        requestId: String,
    ): String {
        // coroutineScope ties the reply listener to this request: the request waits for it, and a
        // cancelled request cancels it.
        return coroutineScope {
            // The reply is matched only by the JSON-RPC "id" field, so every request needs a
            // unique id from generateId. sharedIncoming replays nothing: the collection starts
            // (undispatched) before the send, so a reply that comes at once is not lost.
            val reply = async(start = CoroutineStart.UNDISPATCHED) {
                this@websocketRequest.sharedIncoming
                    .filterIsInstance<SharedSocketSession.IncomingMessage>()
                    .map { it.message }
                    .filter { jsonObject ->
                        jsonObject.optString("id") == requestId
                    }.take(1)
                    .firstOrNull()
            }
            this@websocketRequest.send(Frame.Text(requestStr))
            reply.await()
                ?.toString()
                ?: throw CancellationException("KtorWebsocketService: No response received")
        }
    }

    @Suppress("LongParameterList", "TooGenericExceptionCaught")
    override suspend fun <R> call(
        rpcMethod: String,
        rpcParams: List<*>,
        returnTypes: List<KClass<*>>,
        throwTypes: List<KClass<*>>,
    ): R {
        // Every branch below only logs and rethrows the same exception. The separate catches exist
        // only to pick the log text.
        return withIdlingResource(idlingResourceListener, null) {
            try {
                withContext(
                    CoroutineName("Call: $rpcMethod"),
                ) {
                    // The call block: up to three tries, each on the current session (the
                    // sign-in checked each time) with a new id; a server fault is thrown, any other failure,
                    // a refused sign-in too, is logged and null.
                    @Suppress("UNCHECKED_CAST")
                    CallBlock(this@KtorWebsocketService, rpcMethod, rpcParams, returnTypes, throwTypes)() as R
                }
            } catch (ex: CommandFailure) {
                logError(ex, TAG) {
                    "call $rpcMethod failed with CommandFailure"
                }
                throw ex
            } catch (ex: CancellationException) {
                // Don't wrap CancellationException but rather let it through into parent scopes
                logError(ex, TAG) {
                    "call $rpcMethod cancelled by exception"
                }
                throw ex
            } catch (ex: Exception) {
                logError(ex, TAG) {
                    "call $rpcMethod failed with exception"
                }
                throw ex
            }
        }
    }

    /**
     * Closes the provider's session only if one is active. Later calls or subscriptions get their
     * session from the provider again.
     */
    override fun disconnect() {
        sessionProvider.closeIfActive()
    }

    /**
     * Appends "--" and the tag to the generated id. For example, tag "updateToken" gives
     * "<id>--updateToken", and a null tag leaves the bare id.
     */
    override fun generateId(tag: String?): String =
        nanoId() + ((tag?.let { "--$it" }) ?: "")

    override fun observeServiceStatus(): Flow<ServiceStatusService.Status> = sessionProvider.observeServiceStatus()

    @Suppress("LongParameterList")
    override suspend fun <R> subscribe(
        proxyString: String,
        interfaceName: String,
        methodName: String,
        param: List<out Any?>?,
        dataTypes: List<KClass<*>>,
    ): Flow<List<R>> {
        // The first param, or an empty string, is used only to build the coroutine name label.
        return withIdlingResource(idlingResourceListener, null) {
            val requestId = generateId(tag = methodName)
            val closeChannel = param?.getOrNull(0) ?: ""
            val label = "$interfaceName.$methodName($closeChannel)"

            // The session and a fresh Job are obtained before switching to the IO dispatcher. The
            // Job is handed to SubscribeBlock so that releaseSubscription can cancel it later.
            val session = getSessionIfAuthenticatedOrThrow()
            val subscriptionJob = Job()

            withContext(
                Dispatchers.IO + CoroutineName(label),
            ) {
                with(SubscribeBlock(this@KtorWebsocketService, session, requestId, dataTypes, subscriptionJob,
                    proxyString, interfaceName, methodName, param ?: emptyList<Any?>())) { invokeSuspend<R>() }
            }
        }
    }

    companion object {
        /**
         * Both the code and the exact reason string must match for onSessionDisConnected to emit
         * the detection event.
         */
        private const val CLOSE_CODE_MULTI_ACCOUNTING = 4001
        private const val CLOSE_MESSAGE_MULTI_ACCOUNTING = "Logged in on another device"
        private const val DEFAULT_PING_INTERVAL = 10_000L
        private const val DEFAULT_PONG_TIMEOUT = 10_000L
        const val TIME_CRITICAL_PING_INTERVAL = 2_000L
        const val TIME_CRITICAL_PONG_TIMEOUT = 2_000L
        internal const val TAG = "KtorWebsocketService"

        /**
         * Listing any of these types in a subscription's data types makes canBeEmpty return true.
         */
        private val EMPTY_NOTIFICATIONS_DATA_TYPES: List<KClass<out PokerValue>> =
            listOf(
                ClubInfo::class,
                AbstractTable::class,
                LobbyRoster::class,
                LobbyUpdate::class,
                CompletedSession::class,
                CurrentSession::class,
                StickerEvent::class,
                User::class,
                HandSummary::class,
                AbstractTournamentParticipantState::class,
                AbstractUserGameInfo::class,
                Transaction::class,
                UserInfoUpdate::class,
                PlayerGameStats::class,
                UserRelationsEvent::class,
                AbstractTournamentTableState::class,
                CommandRequirement::class,
            )

        private val OPTIONAL_NOTIFICATIONS_DATA_TYPES: List<KClass<*>> =
            emptyList()
    }
}

/**
 * Forwards "notify" and "connected" messages whose params[0] equals subscriptionId, and drops all
 * other messages. "end" completes the flow normally, and "error" only reaches the callback.
 * "disconnected" reads the attempt at index 1 and the deadline at index 2, then starts a timer
 * that fails the flow unless a "notify" arrives first. The clock and the delay are injectable.
 */
fun Flow<SharedSocketSession.IncomingMessage>.filterSubscriptionDataMessages(
    subscriptionId: String,
    onSubscriptionError: (SharedSocketSession.IncomingMessage) -> Unit = {},
    onSubscriptionDisconnected: (Int?, Long?) -> Unit = { _, _ -> },
    currentTimeMs: () -> Long = System::currentTimeMillis,
    timeoutDelay: suspend (Long) -> Unit = { delay(it) },
): Flow<SharedSocketSession.IncomingMessage> = channelFlow {
    var notifyTimeoutJob: Job? = null
    fun cancelNotifyTimeout() {
        notifyTimeoutJob?.cancel()
        notifyTimeoutJob = null
    }
    // Fails the flow if no "notify" arrives before the backoff deadline passes.
    fun startNotifyTimeout(attempt: Int?, backoffDeadlineMs: Long?) {
        cancelNotifyTimeout()
        // With currentTimeMs at 1000 and a deadline of 6000, the timer waits 5000. A null or past
        // deadline gives 0, so the timeout fires right after dispatch.
        val timeoutMs = ((backoffDeadlineMs ?: currentTimeMs()) - currentTimeMs()).coerceAtLeast(0L)
        // The timer is a child of the channelFlow scope, so its exception fails the whole flow and
        // the collector sees SubscriptionNotifyTimeoutException.
        notifyTimeoutJob = launch {
            timeoutDelay(timeoutMs)
            throw SubscriptionNotifyTimeoutException(subscriptionId, attempt, backoffDeadlineMs)
        }
    }

    try {
        collect { incomingMessage ->
            val message = incomingMessage.message
            val params = message.optJSONArray("params") ?: return@collect
            val messageSubId = params.optString(0)

            // Messages for other subscriptions on the same shared stream are skipped here, before
            // the method is looked at.
            if (messageSubId != subscriptionId) return@collect

            when (message.optString("method")) {
                "notify" -> {
                    cancelNotifyTimeout()
                    send(incomingMessage)
                }
                "connected" -> send(incomingMessage)
                "end" -> {
                    cancelNotifyTimeout()
                    throw SubscriptionEndedException()
                }
                "error" -> onSubscriptionError(incomingMessage)
                "disconnected" -> {
                    val p = message.optJSONArray("params")
                    val attempt = p?.nullableIntAt(1)
                    val backoffDeadlineMs = p?.nullableLongAt(2)
                    onSubscriptionDisconnected(attempt, backoffDeadlineMs)
                    // A repeated "disconnected" cancels the previous timer and starts a new one
                    // from the newer deadline.
                    startNotifyTimeout(attempt, backoffDeadlineMs)
                }
            }
        }
    } catch (_: SubscriptionEndedException) {
        // ignore the exception so that it doesn't crash the coroutine
    } finally {
        // The pending timer is cancelled on every exit path, so it cannot fire after collection
        // has stopped.
        cancelNotifyTimeout()
    }
}

/**
 * Returns null for an index past the end or a JSON null. For example, for ["sub", 3], index 1
 * gives 3 and index 2 gives null.
 */
private fun JSONArray.nullableIntAt(index: Int): Int? =
    if (index < length() && !isNull(index)) optInt(index) else null

/**
 * Same rule as nullableIntAt, read as Long, for the backoff deadline value.
 */
private fun JSONArray.nullableLongAt(index: Int): Long? =
    if (index < length() && !isNull(index)) optLong(index) else null
