/*
 * Runs one JSON-RPC call over the websocket service on the default dispatcher, wrapped in the
 * retry helper with a count of 3, the default retry policy and an exception filter. Each attempt
 * fetches the session and a fresh id before sending. Failures of the listed types reach the
 * caller. Any other failure left after retrying is logged and turned into a null result.
 */
package io.brivalia.client.jsonrpc

import auth.AuthException
import rpc.CommandFailure as ClubsFault
import rpc.CommandFailure as ClubsFaultQ
import rpc.CommandFailure as ClubsFaultS
import rpc.CommandFailure as ClubsFaultT
import app.errors.ExceptionFilter
import app.registry.TypeRegistry
import app.extensions.defaultRetryPolicy
import app.extensions.retry
import app.lobby.model.BaseJavascriptException
import app.lobby.model.JavascriptErrorException
import timber.log.Timber as Logger
import rpc.CommandFailure
import app.poker.model.JsCallException
import app.userinfo.CooldownException
import app.userinfo.JsErrorException
import app.userinfo.ServiceException
import app.lorderio.ScriptException
import gazebo.leagues.LeaguesCountsFault
import rpc.CommandFailure as LeaguesFaultQ
import rpc.CommandFailure as LeaguesFaultS
import rpc.CommandFailure as LeaguesFaultT
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass
import tournament.JavascriptException

/**
 * Holds one call's method, its parameters and the expected result and fault types, which are
 * passed unchanged to callOnSocket.
 */
internal class CallBlock(
    private val service: KtorWebsocketService,
    private val rpcMethod: String,
    private val rpcParams: List<Any?>?,
    private val returnTypes: List<KClass<*>>,
    private val throwTypes: List<KClass<*>>
) {

    suspend operator fun invoke(): Any? {
        // The coroutine name shows only the first parameter: method join with params [t1, 5] gives
        // join(t1), and null or empty params give join().
        val callLabel = "$rpcMethod(${(rpcParams?.getOrNull(0) ?: "")})"

        // Declared throw types, the faults as the build decodes them, plus AuthException (the refused
        // sign-in) are passed to the retry filter alongside the default retry policy.
        @Suppress("UNCHECKED_CAST")
        val retryExceptionsFilter = ExceptionFilter((throwTypes + TypeRegistry.exceptions.keys + AuthException::class) as List<KClass<out Throwable>>)

        return withContext(Dispatchers.Default + CoroutineName(callLabel)) {
            try {
                // The session and the id are obtained inside the retried block, so every attempt
                // reads the session again and sends with a new id.
                retry(3, defaultRetryPolicy, retryExceptionsFilter) {
                    val session = service.getSessionIfAuthenticatedOrThrow()
                    val publicId = service.generateId(rpcMethod)
                    service.callOnSocket<Any?>(session, publicId, rpcMethod, rpcParams, returnTypes, throwTypes)
                }
            } catch (throwable: Throwable) {
                // Failures of these types are rethrown unchanged. Anything else becomes a null
                // return, which callers cannot tell apart from a genuine null result.
                when (throwable) {
                    is JavascriptErrorException,
                    is LeaguesFaultT,
                    is JsCallException,
                    is ClubsFault,
                    is ClubsFaultQ,
                    is ClubsFaultS,
                    is ClubsFaultT,
                    is LeaguesFaultQ,
                    is LeaguesCountsFault,
                    is ScriptException,
                    is BaseJavascriptException,
                    is CommandFailure,
                    is LeaguesFaultS,
                    is CooldownException,
                    is JsErrorException,
                    is ServiceException,
                    is JavascriptException -> throw throwable
                    else -> {
                        // Logs only when a logging tree is planted. The message includes the whole
                        // parameter list, not just the first item.
                        if (Logger.treeCount > 0) {
                            Logger.e(
                                throwable,
                                "All retry attempts failed for `$rpcMethod ($rpcParams)`"
                            )
                        }
                        null
                    }
                }
            }
        }
    }

}
