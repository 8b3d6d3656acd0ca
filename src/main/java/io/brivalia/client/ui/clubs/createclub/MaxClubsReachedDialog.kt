/*
 * Shows a plain dialog holding a single image. A click on the image goes to
 * MaxClubsReachedClickListener, which receives this dialog. No view model or injection is used
 * here.
 */
package io.brivalia.client.ui.clubs.createclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.invite.MaxClubsReachedClickListener
import app.ui.binding.SingleImageBinding

class MaxClubsReachedDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SingleImageBinding.inflate(inflater, container, false)
        binding.imageView.setOnClickListener(
            MaxClubsReachedClickListener(this),
        )
        return binding.root
    }
}
