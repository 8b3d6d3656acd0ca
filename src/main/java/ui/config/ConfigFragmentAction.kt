/*
 * Runs one of two actions chosen by kind: kind 0 asks for storage write permission on the target
 * ConfigFragment, and any other kind inflates a member-list header row and wraps it in the target
 * adapter's FilterButtonViewHolder.
 */
package ui.config

import androidx.core.app.ActivityCompat as PermissionRequester
import android.Manifest
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MemberItemBinding
import app.melvario.MemberListAdapter
import androidx.core.content.ContextCompat as ColorResolver
import androidx.databinding.DataBindingUtil as BaseBinding
import io.brivalia.client.R
import io.brivalia.client.ui.config.ConfigFragment

class ConfigFragmentAction(val kind: Int, val target: Any) : (Any) -> Any? {
    override fun invoke(input: Any): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ConfigFragment
                // A result other than 0, which is PERMISSION_GRANTED, means the permission is not
                // yet granted, so the request is made only in that case.
                if (ColorResolver.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    val fragment2 = fragment.requireActivity()
                    val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    PermissionRequester.requestPermissions(fragment2, permissions, 0)
                }
                return Unit
            }
            else -> {
                val parent = input as ViewGroup
                val inflater = LayoutInflater.from(parent.getContext())
                // attachToRoot is false, so parent only supplies layout params and the holder's
                // owner attaches the view later.
                val binding = BaseBinding.inflate<MemberItemBinding>(inflater, R.layout.list_item_club_member_header_members, parent, false, null)
                return (target as MemberListAdapter).FilterButtonViewHolder(binding)
            }
        }
    }
}
