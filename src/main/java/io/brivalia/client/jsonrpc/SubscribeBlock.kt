package io.brivalia.client.jsonrpc

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlin.reflect.KClass

class SubscribeBlock(
    private val service: KtorWebsocketService,
    private val session: SharedSocketSession,
    private val subscriptionId: String,
    private val dataTypes: List<KClass<*>>,
    private val subscriptionJob: Job,
    private val proxyString: String,
    private val interfaceName: String,
    private val methodName: String,
    private val param: List<*>
) {
    /**
     * Subscribes on the server and returns the idling-wrapped flow of decoded values.
     */
    suspend fun <R> CoroutineScope.invokeSuspend(): Flow<List<R>> = with(service) {
        // The subscribe call is sent once the messages are listened to (the shared frames replay
        // nothing, so a notify that follows the reply at once was lost); a job released first
        // sends it at once.
        val listening = CompletableDeferred<Unit>()
        subscriptionJob.invokeOnCompletion { listening.complete(Unit) }
        val messages = session
            .getSubscriptionMessages(
                subscriptionId = subscriptionId
            ) { listening.complete(Unit) }
        // A failing subscribe request releases the subscription
        launch(CoroutineExceptionHandler { _, _ ->
            service.releaseSubscription(subscriptionId, session, subscriptionJob)
        }) {
            listening.await()
            service.call<Unit>(
                "subscribe",
                listOf(
                    proxyString,
                    interfaceName,
                    methodName,
                    subscriptionId,
                    param
                ),
                listOf(Unit::class)
            )
        }
        // Shared with the latest value replayed; upstream errors reach every collector
        val shared = messages
            .handleSubscriptionMessages<R>(dataTypes)
            .map { Result.success(it) }
            .catch { e -> emit(Result.failure(e)) }
            .shareIn(session + subscriptionJob, SharingStarted.Eagerly, 1)
        flow { shared.collect { emit(it.getOrThrow()) } }
                .onCompletion {
                    // Runs on every completion, normal, failed or cancelled, so each collector's
                    // end releases the subscription.
                    service.releaseSubscription(subscriptionId, session, subscriptionJob)
                }.handleIdlingResourceHandler(dataTypes)
                // The all-null placeholder only keeps the idling resource busy: collectors read
                // lists of values, which start with the first notify.
                .filter { values -> values.isEmpty() || values.any { it != null } }
    }
}
