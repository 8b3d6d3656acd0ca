/*
 * Uploads a local avatar image to a media host and returns the formatted URL that the server
 * reports for it. The upload address comes from the stored API base URL with its host mapped. The
 * file goes as one multipart part with a bearer token, and the JSON reply is read for avatarUrl.
 * HTTP errors, a missing URL and network IOExceptions all leave as LogFileException with a message
 * from the resources service.
 */
package app.repo

import android.util.Log
import app.util2.NameFormatter
import io.brivalia.client.R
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
        // A blank token fails here, before the URL is built or the file is read.
        val token = repo.authService.getAccessToken()
            .ifBlank { throw LogFileException(repo.resourcesService.getString2(2132017270), null) }

        // A trailing slash is removed before parsing, and the path of the base URL is dropped:
        // only scheme, mapped host and the port the setting gives (a host on this machine) are kept.
        val mediaUrl = URI(repo.storage.statsApiBaseUrl.removeSuffix("/")).run {
            // API hosts upload avatars to a separate media host
            val fixedHost = when (host) {
                "preview.api.example", "live.api.example" ->
                    "live.files.example"
                "test.api.example" ->
                    "test.files.example"
                else -> host ?: ""
            }
            "$scheme://$fixedHost${if (port != -1) ":$port" else ""}/avatar"
        }

        // The whole file is read into memory here, outside the try below, so an IOException from
        // reading it is not turned into LogFileException.
        val parts = formData {
            append("file", avatarFile.readBytes(), Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
            })
        }

        return try {
            Log.d("AvatarUploader", "Uploading avatar to $mediaUrl")

            // With expectSuccess off, error statuses do not throw and are checked by hand below;
            // use closes this client after the single call.
            val client = HttpClient { expectSuccess = false }
            client.use { c ->
                val response = c.post(mediaUrl) {
                    header(HttpHeaders.Authorization, "Bearer $token")
                    setBody(MultiPartFormDataContent(parts))
                }
                val body = response.bodyAsText()
                Log.d("AvatarUploader", "Avatar upload response: code=${response.status.value}, body=$body")
                // Only exactly 200 counts as success, so a 201 or 204 also goes to mapUploadError
                // with the body and the status code.
                if (response.status != HttpStatusCode.OK) {
                    throw LogFileException(
                        PersonalDataRepo.mapUploadError(repo, body, response.status.value),
                        null
                    )
                }

                // A missing or blank avatarUrl becomes the internal error message, and a present
                // one is passed through NameFormatter.format.
                JSONObject(body).optString("avatarUrl")
                    .takeIf { it.isNotBlank() }
                    ?.let(NameFormatter::format)
                    ?: throw LogFileException(repo.resourcesService.getString2(R.string.error_internal), null)
            }

        } catch (e: LogFileException) {
            Log.e("AvatarUploader", "Avatar upload failed: ${e.message}", e)
            // It is rethrown unchanged so that the mapped message reaches the caller.
            throw e
        } catch (e: IOException) {
            Log.e("AvatarUploader", "Avatar upload network failure", e)
            // Network failures are wrapped with the internal error message and keep the
            // IOException as the cause.
            throw LogFileException(repo.resourcesService.getString2(R.string.error_internal), e)
        }
    }
}
