/*
 * Shows an IconBinding layout with AppDialogTheme as a dialog that back presses and outside taps
 * cannot close. Tapping the badge is its only way to dismiss.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.IconBinding
import io.brivalia.client.R

class IpMatchesDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel turned off, the badge's click listener is the only path to dismiss().
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = IconBinding.inflate(inflater, container, false)
        binding.badge.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun getTheme() = R.style.AppDialogTheme
}
