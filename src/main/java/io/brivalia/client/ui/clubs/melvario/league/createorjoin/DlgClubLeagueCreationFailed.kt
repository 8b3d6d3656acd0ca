/*
 * Shows the error text from the navigation arguments in a data-bound layout and hands taps on the
 * icon view to a click listener built with this dialog.
 */
package io.brivalia.client.ui.clubs.melvario.league.createorjoin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ImageTextBinding as TitleTextBase
import melvario.league.createorjoin.ClubLeagueCreationFailedArgs

/**
 * Dialog shown when a league could not be created; it displays the error
 * passed in its arguments.
 */
class DlgClubLeagueCreationFailed : DialogFragment() {
    private val navArgs: ClubLeagueCreationFailedArgs by navArgs()
    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    lateinit var binding: TitleTextBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TitleTextBase.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The error argument goes into the layout's text variable as soon as the binding exists,
        // before the view is returned.
        binding.setText(navArgs.error)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.iconView.setOnClickListener(melvario.league.createorjoin.LeagueFailedClickListener(this))
    }
}
