package app.repo

import app.R
import app.repo.LogFileException
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import java.io.File
import java.io.IOException
import java.net.URI
import org.json.JSONObject

internal class AvatarUploader(
    private val repo: PersonalDataRepo,
    private val avatarFile: File,
    private val fileName: String
) {

    suspend operator fun invoke(): String {
        val token = repo.profileApi.getToken()
            ?: throw LogFileException(repo.resources.getString(2132017270), null)

        // A trailing slash is removed before parsing, and the path of the base URL is dropped:
        // only scheme and mapped host are kept.
        val mediaUrl = URI(repo.userCache.baseUrl().removeSuffix("/")).run {
            // API hosts upload avatars to a separate media host
            val fixedHost = when (host) {
                "preview.api.example", "live.api.example" ->
                    "live.files.example"
                "test.api.example" ->
                    "test.files.example"
                else -> host ?: ""
            }
            "$scheme://$fixedHost/avatar"
        }

        val parts = formData {
            // The whole avatar file is read into memory before the request is built.
            append("file", avatarFile.readBytes(), Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            })
        }

        return try {
            Logger { "Uploading avatar to $mediaUrl" }

            // With expectSuccess off, error statuses return normally so the body can be logged and
            // mapped to a message below.
            val client = HttpClient { expectSuccess = false }
            client.use { c ->
                val response = c.post(mediaUrl) {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    setBody(MultiPartFormDataContent(parts))
                }
                val body = response.bodyAsText()
                Logger { "Avatar upload response: code=${response.status.value}, body=$body" }
                if (response.status != HttpStatusCode.OK) {
                    throw LogFileException(
                        repo.mapUploadError(body, response.status.value),
                        null
                    )
                }

                // A missing or blank avatarUrl counts as failure even when the status is OK.
                JSONObject(body).optString("avatarUrl")
                    .takeIf { it.isNotBlank() }
                    ?.formatHttps()
                    ?: throw LogFileException(repo.resources.getString(R.string.stm_error_unknown), null)
            }

        } catch (e: LogFileException) {
            Logger.error(e) { "Avatar upload failed: ${e.message}" }
            // Errors already carrying a user message are logged and rethrown unchanged; only
            // IOExceptions are wrapped into a generic error.
            throw e
        } catch (e: IOException) {
            Logger.error(e) { "Avatar upload network failure" }
            throw LogFileException(repo.resources.getString(R.string.stm_error_unknown), e, 0)
        }
    }
}
