/*
 * Runs one of two actions picked by kind, casting target and data to the types that kind expects,
 * so a mismatched pair throws ClassCastException. Kind 0 opens a crop sheet for an
 * AvatarCropRequest in the AvatarFragment's child fragment manager. Any other kind inflates an
 * edit-text row for a MemberListAdapter and hooks a SearchTextWatcher to it.
 */
package avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ui.binding.EditTextBinding
import app.melvario.MemberListAdapter
import app.melvario.SearchTextWatcher
import io.brivalia.client.ui.personaldata.AvatarCropSheet
import io.brivalia.client.ui.personaldata.AvatarFragment

class AvatarDialogActions(private val kind: Int, private val target: Any): (Any?) -> Any {
    override fun invoke(data: Any?): Any =
        when (kind) {
            0 -> {
                val request = data as AvatarCropRequest
                // show returns Unit, so this branch yields Unit as the invoke result.
                AvatarCropSheet()
                    .apply {
                        arguments = bundleOf(
                            "source_path" to request.sourcePath,
                            "mime_type" to request.mimeType
                        )
                    }
                    .show((target as AvatarFragment).childFragmentManager, "avatar_crop_request")
            }
            else -> {
                val binding = EditTextBinding
                    .inflate(LayoutInflater.from((data as ViewGroup).context), data)
                // The watcher is attached before the holder is returned, so the field filters the
                // adapter from its first keystroke.
                MemberListAdapter.GenericViewHolder(binding.root).also {
                    binding.editText.addTextChangedListener(
                        SearchTextWatcher(target as MemberListAdapter)
                    )
                }
            }
        }
}
