/*
 * Shows a dialog in the transparent dialog theme, built from the icon-and-text layout, whose
 * confirm button simply closes it. Dependencies are injected in onCreate, before the view is
 * built.
 */
package io.brivalia.client.ui.clubs.melvario.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.melvario.league.MelvaRioJoinLeagueRequestDialogArgs as JoinLeagueRequestDialogArgs
import app.ui.binding.IconTextBinding
import app.extensions.appScope
import io.brivalia.client.R

class MelvaRioJoinLeagueRequestDialog : DialogFragment() {
    private val navArgs by navArgs<JoinLeagueRequestDialogArgs>()

    /**
     * Returning the style from getTheme applies it to every instance, with no per-call setup.
     */
    override fun getTheme() = R.style.TransparentDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IconTextBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle stops bound expressions from updating once the
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        val args = navArgs

        // Tapping confirm only dismisses the dialog; nothing is passed back to whoever opened it.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    companion object
}
