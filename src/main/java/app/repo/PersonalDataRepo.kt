/*
 * Serves the signed-in user's profile from one polled user flow and derives avatar and user id
 * streams from it. It also uploads avatars and maps upload failures to localized messages. The
 * flow is shared in GlobalScope and replays the latest user to new collectors, and polling stops
 * one second after the last subscriber leaves.
 */
package app.repo

import app.config.AppConfig
import app.flow.pollingFlow
import app.poker.ui.ResourceLookup
import app.userinfo.User
import app.userinfo.UserInfoService
import app.util2.NameFormatter
import auth.AuthService
import avatar.AvatarCatalog
import io.brivalia.client.R
import io.brivalia.client.jsonrpc.RpcService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import org.json.JSONObject

class PersonalDataRepo(
    connector: RpcService,
    val authService: AuthService,
    val avatarCatalog: AvatarCatalog,
    val storage: AppConfig,
    val resourcesService: ResourceLookup
) {

    val userInfoClient: UserInfoService = UserInfoService(connector, "UserInfo")
    val userInfoFlow = pollingFlow { observeUser() }.shareIn(GlobalScope, SharingStarted.WhileSubscribed(1000L), 1)

    /**
     * Suspends until the shared flow yields a user; returns the avatar, null when no user.
     */
    suspend fun fetchAvatarUrl(): String? {
        val user = userInfoFlow.first()
        return NameFormatter.format(user?.avatar)
    }

    /**
     * distinctUntilChanged drops polls that leave the formatted avatar unchanged, so collectors
     * only see real changes.
     */
    fun observeUserAvatar(): Flow<String?> = userInfoFlow.map { user -> NameFormatter.format(user?.avatar) }.distinctUntilChanged()

    fun observeUserId(): Flow<String?> = userInfoFlow.map { user -> user?.userId }.distinctUntilChanged()

    /** Uploads a picked avatar image to the media host; returns its address (the avatar screen's save). */
    suspend fun uploadAvatar(file: java.io.File, mimeType: String): String = AvatarUploader(this, file, file.name)()

    companion object {
        fun mapUploadError(
            personalDataRepo: PersonalDataRepo,
            message: String,
            errorCode: Int
        ): String {
            // A body that isn't JSON falls back to the HTTP status code, and so does one without
            // errorCode, because optString then yields an empty string that matches no key.
            val errorKey = try {
                JSONObject(message).optString("errorCode")
            } catch (e: Throwable) {
                null
            }
            val resources = personalDataRepo.resourcesService

            // The server's error key wins over the status code. For example,
            // {"errorCode":"IMAGE_TOO_SMALL"} with code 413 gives the too-small text, while a
            // non-JSON body with 413 gives the too-large-file text.
            val id = when (errorKey) {
                "FILE_TOO_LARGE" -> R.string.error_too_large_file_capital
                "IMAGE_TOO_LARGE" -> R.string.error_too_large_image
                "IMAGE_TOO_SMALL" -> R.string.error_too_small_image
                "INVALID_FORMAT", "ANIMATED_NOT_ALLOWED" -> R.string.error_wrong_format
                // string resource shown for unauthorized uploads
                "UNAUTHORIZED" -> 2132017270
                else -> when (errorCode) {
                    413 -> R.string.error_too_large_file_capital
                    // 401 reuses the resource chosen for the UNAUTHORIZED key.
                    401 -> 2132017270
                    else -> R.string.error_internal
                }
            }
            return resources.getString2(id)
        }
    }
}
