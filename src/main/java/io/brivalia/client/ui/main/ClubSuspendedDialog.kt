/*
 * Shows a dialog whose whole content is an inflated ImageBinding2 layout, with clicks on its image
 * view handed to a ClubSuspendedDialogClickListener built with this dialog; navigation arguments
 * are read lazily through args.
 */
package io.brivalia.client.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.lobby2.ClubSuspendedDialogArgs
import app.lobby2.ClubSuspendedDialogClickListener
import app.ui.binding.ImageBinding2

class ClubSuspendedDialog: DialogFragment() {

    private val args: ClubSuspendedDialogArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageBinding2.inflate(inflater, container, false)
        binding.imageView.setOnClickListener(ClubSuspendedDialogClickListener(this))
        return binding.root
    }

    companion object
}
