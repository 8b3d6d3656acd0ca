/*
 * Receives the crop sheet's fragment result. If it carries a file path and a MIME type, it stores
 * the file as the pending custom avatar and selects its preview.
 */
package avatar

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.brivalia.client.ui.personaldata.AvatarFragment
import java.io.File

class CropResultListener(private val fragment: AvatarFragment): FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val filePath = bundle.getString("avatar_crop_file_path").orEmpty()
        val mimeType = bundle.getString("avatar_crop_mime_type").orEmpty()

        // If either value is missing or blank, the result is ignored and the current selection
        // stays.
        if (!filePath.isBlank() && !mimeType.isBlank()) {
            fragment.viewModel.let {
                it.discardPending()
                val file = File(filePath)
                // The file: URI string is both the preview and the selected value, so the UI shows
                // the crop before it is uploaded.
                val previewUrl = file.toURI().toString()

                it.pendingAvatar = PendingCustomAvatar(
                    file = file,
                    mimeType = mimeType,
                    previewAvatar = previewUrl,
                )

                it.selectedNameState.value = previewUrl
            }
        }
    }
}
