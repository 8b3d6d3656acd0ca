package app.stats2

/**
 * The failures of the HTTP stats API (`StatsApi`): a transport failure, or a status other than 200
 * with the message the error body gives.
 */
sealed class ApiError(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class NetworkError(cause: Throwable) : ApiError(cause.message, cause)
    class Unauthorized(message: String) : ApiError(message)
    class InvalidRequest(message: String) : ApiError(message)
    class UpstreamError(message: String) : ApiError(message)
    class UpstreamTimeout(message: String) : ApiError(message)
    class Unexpected(message: String) : ApiError(message)
}
