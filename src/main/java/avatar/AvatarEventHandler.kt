/*
 * Handles three events, picked by kind, with target and data cast per kind. Kind 0 selects a stock
 * avatar in the AvatarFragment's view model. Kind 1 turns a send-email request from the table view
 * model into an email chooser with the request's attachments. Any other kind builds a member-row
 * view holder for a MemberListAdapter.
 */
package avatar

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import app.melvario.MemberListAdapter
import app.ui.binding.ClubMemberRowBinding
import io.brivalia.client.ui.personaldata.AvatarFragment
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.TableViewModel

class AvatarEventHandler(private val kind: Int, private val target: Any): (Any?) -> Any {
    override fun invoke(data: Any?): Any =
        when (kind) {
            0 -> {
                data as AvatarItem
                (target as AvatarFragment).viewModel.let {
                    // Clears any pending custom avatar before the stock URL becomes the selection,
                    // the same order CropResultListener uses before it sets a new one.
                    it.discardPending()
                    it.selectedNameState.value = data.url
                }
            }
            1 -> {
                val event = data as TableViewModel.SendEmailActionRequest
                val fragment = target as TableFragment
                val context = fragment.requireContext()
                val subject = event.subject
                val body = event.text
                val files = event.attachments

                val intent = ShareCompat.IntentBuilder(context)
                // The message/rfc822 type limits the chooser to apps that handle email.
                intent.intent.type = "message/rfc822"
                intent.addEmailTo("reportbox@support.example")
                    .intent
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, body as CharSequence)

                if (files.isNotEmpty()) {
                    files.forEach {
                        // getUriForFile throws IllegalArgumentException if the file lies outside
                        // the paths configured for this provider authority.
                        val uri = FileProvider.getUriForFile(context, "app.example.fileprovider", it)
                        intent.addStream(uri)
                    }
                }

                // The read-permission flag lets the chosen app open the attached content URIs.
                val chooser = intent.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(chooser)
            }
            else ->
                (target as MemberListAdapter).ItemViewHolder(
                    ClubMemberRowBinding
                        .inflate(LayoutInflater.from((data as ViewGroup).context), data, false)
                )
        }
}
