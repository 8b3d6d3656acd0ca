/*
 * Shows a tournament lobby in a bottom sheet that cannot be hidden and opens fully expanded, with
 * its peek height taken from a dimension resource. Navigation arguments supply the tournament
 * address and the initial tab. onViewCreated packs these into a Bundle for an embedded
 * TournamentLobbyHostFragment placed in the binding's container. The binding's image view forwards
 * clicks to TournamentLobbyClickListener, which is given this dialog.
 */
package io.brivalia.client.ui.table.tableshost.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.FragmentContainerBinding
import app.poker.ui.expandBottomSheet
import io.brivalia.client.R
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import io.brivalia.client.ui.tournament.v2.lobby.TournamentLobbyHostFragment
import java.io.Serializable
import dradaro.TournamentLobbyClickListener
import dradaro.TournamentLobbyBottomSheetDialogArgs

class TournamentLobbyBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Resolved lazily from the fragment arguments by the navigation library on first read, which
     * happens in onViewCreated.
     */
    private val navArgs by navArgs<TournamentLobbyBottomSheetDialogArgs>()

    private lateinit var binding: FragmentContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContainerBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, in addition to the expanded state set when the dialog is built.
        expandBottomSheet()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Added only when the container holds no host fragment yet; after a state restore the
        // restored one is kept.
        if (childFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) childFragmentManager.commit {
            add(
                binding.fragmentContainer.id,
                TournamentLobbyHostFragment().apply {
                    arguments = Bundle().apply {
                        // Store each argument as Parcelable or Serializable depending on its type
                        if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                            putParcelable("tournamentAddress", navArgs.tournamentAddress)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                                // Thrown when TournamentAddress is neither Parcelable nor
                                // Serializable; the check depends only on the class, so it fails
                                // the same way every time the sheet opens.
                                throw UnsupportedOperationException(
                                    TournamentAddress::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("tournamentAddress", navArgs.tournamentAddress as Serializable?)
                        }
                        putBoolean("isEmbedded", true)
                        // Unlike the address, a Tabs type that is neither Parcelable nor
                        // Serializable is not stored at all, and no error is raised.
                        if (Parcelable::class.java.isAssignableFrom(Tabs::class.java)) {
                            putParcelable("initTab", navArgs.initTab as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
                            putSerializable("initTab", navArgs.initTab)
                        }
                        // The embedded host always starts with the table result not shown and the
                        // tournament area not suspended.
                        putBoolean("isTableResultShown", false)
                        putBoolean("tournamentAreaIsSuspended", false)
                    }
                },
            )
        }

        // Registered on each view creation, after the child fragment is in place.
        binding.imageView.setOnClickListener(TournamentLobbyClickListener(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.room_preview_fragment_peek_height)
            }
        }
    }
}
