/*
 * Shows an overlay dialog made of a single image, whose taps go to a listener that is given this
 * dialog.
 */
package io.brivalia.client.ui.tournament.v2.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.ImageOnlyBinding4
import dialogs.NotEnoughChipsClickListener
import io.brivalia.client.R

class NotEnoughChipsDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ImageOnlyBinding4.inflate(inflater, container, false)
        binding.iconImage.setOnClickListener(NotEnoughChipsClickListener(this))
        return binding.root
    }


    /**
     * The dialog fragment reads this style when it builds its dialog, which gives the dialog the
     * overlay theme.
     */
    override fun getTheme(): Int = R.style.Theme_App_Overlay
}
