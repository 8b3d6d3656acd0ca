/*
 * Shows a dialog whose view comes from the avatar binding. Tapping the icon is handled by a
 * listener that is given this dialog, so it can act on the dialog itself.
 */
package io.brivalia.client.ui.clubs.joinclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.AvatarBinding2
import clubs.joinclub.JoinClubRequestClickListener

class JoinClubRequestDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AvatarBinding2.inflate(inflater, container, false)
        val clickListener = JoinClubRequestClickListener(this)
        binding.icon.setOnClickListener(clickListener)
        return binding.root
    }
}
