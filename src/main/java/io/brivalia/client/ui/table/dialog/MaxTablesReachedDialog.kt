/*
 * Shows an image-only layout as a dialog fragment that closes when its icon is tapped. Back press
 * and outside taps keep the default cancelable behavior.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ImageOnlyBinding

class MaxTablesReachedDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ImageOnlyBinding.inflate(inflater, container, false)
        binding.icon.setOnClickListener { dismiss() }
        return binding.root
    }

}
