/*
 * Calls three poker-stats endpoints over a shared Ktor client and turns each reply into a parsed
 * response object or a typed ApiError. Each public method builds its URL from the current base URL
 * and sends the request inside a try block. Cancellation and ApiError pass through that block
 * unchanged, and any other failure is wrapped as NetworkError. The body is then read as text and
 * handed to checkStatusAndParse, which picks the result or the error from the HTTP status. The
 * Moshi adapters are built once in the constructor and reused by every call.
 */
package app.stats2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.brivalia.client.network.stats.AtTableResponse
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.network.stats.PeriodDto
import io.brivalia.client.network.stats.YourClubsRequest
import io.brivalia.client.network.stats.YourClubsResponse
import timber.log.Timber
import extensions.logError
import extensions.logMessage
import kotlin.coroutines.cancellation.CancellationException

internal class StatsApi(
    private val clientEngine: HttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    moshi: Moshi,
) {
    /**
     * Built once per instance so each request reuses the same adapter instead of looking one up
     * every time.
     */
    private val atTableAdapter = moshi.adapter(AtTableResponse::class.java)
    private val memberDetailsAdapter = moshi.adapter(MemberDetailsResponse::class.java)
    private val yourClubsRequestAdapter = moshi.adapter(YourClubsRequest::class.java)
    private val yourClubsResponseAdapter = moshi.adapter(YourClubsResponse::class.java)
    /**
     * Untyped string-keyed map adapter, used only to pull a `message` field out of error bodies
     * whatever their shape.
     */
    private val mapAdapter =
        moshi.adapter<Map<String, Any>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        )

    /**
     * Best-effort extraction of `message` from a JSON error body. Returns null
     * when the body is not a JSON object or has no string `message`.
     */
    private fun extractErrorMessage(raw: String): String? =
        runCatching { mapAdapter.fromJson(raw)?.get("message") as? String }.getOrNull()

    /**
     * GET /api/v1/poker-stats/at-table for the given player, club, game type
     * and optional league.
     */
    @Throws(ApiError::class)
    suspend fun getAtTable(
        playerId: String,
        clubId: String,
        gameType: GameTypeDto,
        leagueId: String?,
    ): AtTableResponse {
        // Logging runs only when at least one Timber tree is planted, so the message lambda is
        // never evaluated otherwise.
        if (Timber.treeCount > 0) {
            logMessage { "getAtTable → playerId=$playerId clubId=$clubId gameType=${gameType.name} leagueId=$leagueId" }
        }

        val response = try {
            val url = "${baseUrlProvider.baseUrl()}/api/v1/poker-stats/at-table"

            clientEngine.get(url) {
                parameter("playerId", playerId)
                parameter("clubId", clubId)
                parameter("gameType", gameType.name)
                // A null league leaves the parameter out of the query entirely rather than sending
                // an empty value.
                if (leagueId != null) parameter("leagueId", leagueId)
            }
        } catch (e: CancellationException) {
            // Rethrown as is so coroutine cancellation keeps propagating; without this the
            // Throwable branch below would wrap it as NetworkError.
            throw e
        } catch (e: ApiError) {
            // An ApiError raised while building or sending the request keeps its own subtype
            // instead of being rewrapped.
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ ${e::class.simpleName}: ${e.message}" }
            throw e
        } catch (e: Throwable) {
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ network error: ${e.message}" }
            // Every other failure here, including one from baseUrl(), reaches the caller as
            // NetworkError with the cause attached.
            throw ApiError.NetworkError(e)
        }

        // This method reads the body itself rather than through readBody so it can log the whole
        // raw text together with the status.
        val raw = response.bodyAsText()
        if (Timber.treeCount > 0) logMessage { "getAtTable raw: $raw status: ${response.status}" }
        // This runs outside the try block, so the status errors thrown by checkStatusAndParse
        // reach the caller without passing through the catch blocks or their logging.
        val result: AtTableResponse = checkStatusAndParse(raw, response.status, atTableAdapter)
        if (Timber.treeCount > 0) logMessage { "getAtTable ✓ playerId=$playerId" }
        return result
    }

    /**
     * GET /api/v1/poker-stats/member-details with optional league, game type,
     * period and date range filters.
     */
    @Throws(ApiError::class)
    suspend fun getMemberDetails(
        playerId: String,
        clubId: String,
        leagueId: String?,
        gameType: GameTypeDto?,
        period: PeriodDto?,
        from: String?,
        to: String?,
    ): MemberDetailsResponse {
        if (Timber.treeCount > 0) {
            logMessage { "getMemberDetails → playerId=$playerId clubId=$clubId leagueId=$leagueId gameType=${gameType?.name} period=${period?.wire}" }
        }

        val response = try {
            val url = "${baseUrlProvider.baseUrl()}/api/v1/poker-stats/member-details"

            clientEngine.get(url) {
                parameter("playerId", playerId)
                parameter("clubId", clubId)
                if (leagueId != null) parameter("leagueId", leagueId)
                if (gameType != null) parameter("gameType", gameType.name)
                // The period is sent as its wire value, while gameType is sent as the enum
                // constant name.
                if (period != null) parameter("period", period.wire)
                // The from and to strings are passed through unchanged; nothing here checks their
                // format or order.
                if (from != null) parameter("from", from)
                if (to != null) parameter("to", to)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ ${e::class.simpleName}: ${e.message}" }
            throw e
        } catch (e: Throwable) {
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ network error: ${e.message}" }
            throw ApiError.NetworkError(e)
        }

        val result: MemberDetailsResponse = readBody(response, memberDetailsAdapter)
        if (Timber.treeCount > 0) logMessage { "getMemberDetails ✓ playerId=$playerId" }
        return result
    }

    /**
     * Read the response body as text, dispatch on status, and parse on 200 OK.
     * Other statuses → fallback parse for the error message from a JSON body.
     */
    private suspend fun <T> readBody(response: HttpResponse, adapter: JsonAdapter<T>): T {
        val raw = response.bodyAsText()
        return checkStatusAndParse(raw, response.status, adapter)
    }

    /**
     * Only an exact 200 is parsed, so 201 or 204 fall through to Unexpected. For example, a 502
     * with body {"message":"down"} throws UpstreamError("down"). A 500 with a non-JSON body "oops"
     * throws Unexpected("HTTP 500: oops"), keeping at most 200 characters of the body.
     */
    private fun <T> checkStatusAndParse(raw: String, status: HttpStatusCode, adapter: JsonAdapter<T>): T {
        return when (status) {
            // A JSON body of literal null gives null and becomes Unexpected. Malformed JSON on a
            // 200 makes Moshi throw its own exception, which is not converted to ApiError.
            HttpStatusCode.OK -> adapter.fromJson(raw) ?: throw ApiError.Unexpected("Empty response body")
            HttpStatusCode.Unauthorized -> throw ApiError.Unauthorized(
                message = extractErrorMessage(raw) ?: "Unauthorized",
            )
            HttpStatusCode.BadRequest -> throw ApiError.InvalidRequest(
                message = extractErrorMessage(raw) ?: "Invalid request",
            )
            HttpStatusCode.BadGateway -> throw ApiError.UpstreamError(
                message = extractErrorMessage(raw) ?: "Upstream error",
            )
            HttpStatusCode.GatewayTimeout -> throw ApiError.UpstreamTimeout(
                message = extractErrorMessage(raw) ?: "Upstream timeout",
            )
            else -> throw ApiError.Unexpected("HTTP ${status.value}: ${extractErrorMessage(raw) ?: raw.take(200)}")
        }
    }

    /**
     * POST /api/v1/poker-stats/your-clubs with the request serialized as a
     * JSON body.
     */
    @Throws(ApiError::class)
    suspend fun getYourClubs(request: YourClubsRequest): YourClubsResponse {
        val response = try {
            val url = "${baseUrlProvider.baseUrl()}/api/v1/poker-stats/your-clubs"

            clientEngine.post(url) {
                contentType(ContentType.Application.Json)
                // The request is serialized to a JSON string by Moshi and sent with a matching
                // JSON content type.
                setBody(yourClubsRequestAdapter.toJson(request))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ ${e::class.simpleName}: ${e.message}" }
            throw e
        } catch (e: Throwable) {
            if (Timber.treeCount > 0) logError(e) { "StatsApi ✗ network error: ${e.message}" }
            throw ApiError.NetworkError(e)
        }
        // Unlike the two GET calls, this one logs nothing on success; status handling is the same
        // through readBody.
        return readBody(response, yourClubsResponseAdapter)
    }

    companion object {
    }
}
