/*
 * Shows release notes in a Material alert dialog whose content view comes from a
 * CardHeaderBinding, and tapping the icon dismisses it. The binding is inflated in onCreateDialog
 * and then configured in onCreateView, which sets the subtitle and widens the notes' left margin
 * when the notes are long.
 */
package io.brivalia.client.ui.main.inappupdate

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding.CardHeaderBinding
import di.appComponent
import io.brivalia.client.R

class ReleaseNotesFragment : DialogFragment() {
    lateinit var binding: CardHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        appComponent(this).inject(this)
        // The binding was already inflated in onCreateDialog
        binding.lifecycleOwner = viewLifecycleOwner

        binding.icon.setOnClickListener {
            dismiss()
        }

        binding.subtitleView.text = getString(R.string.release_notes) + " 3.9.9"
        // lines() splits on line breaks, so text with no break counts as one line.
        val titleLines = binding.releaseNotes.text.toString().lines()
        // Notes with many or long lines get a different left margin
        if (titleLines.size >= 10 || titleLines.any { it.length > 36 }) {
            val layoutParams = binding.releaseNotes.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = resources.getDimensionPixelSize(2131100716)
            binding.releaseNotes.layoutParams = layoutParams
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = CardHeaderBinding.inflate(layoutInflater)
        // The second argument is a theme override for the builder, and the drawable replaces the
        // default dialog background.
        return MaterialAlertDialogBuilder(requireContext(), 2132083222)
            .setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_bar_chart, null))
            .setView(binding.root)
            .create()
    }

    companion object
}
