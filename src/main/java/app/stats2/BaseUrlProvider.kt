package app.stats2

/**
 * Gives the base URL of the HTTP stats API.
 */
interface BaseUrlProvider {
    fun baseUrl(): String
}
