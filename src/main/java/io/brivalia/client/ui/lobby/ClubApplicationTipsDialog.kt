/*
 * Shows a dialog whose binding is set up from navigation arguments. isApplicationType drives the
 * enabled state and clubName supplies the hint. Once the view exists, a DialogClickListener
 * holding this fragment is attached to the icon view.
 */
package io.brivalia.client.ui.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.lobby3.ClubApplicationTipsDialogArgs
import app.ui.binding.InputFieldBinding2
import app.tournament3.DialogClickListener

class ClubApplicationTipsDialog : DialogFragment() {

    lateinit var binding: InputFieldBinding2

    /**
     * The arguments are only parsed on the first value access, which throws if the fragment has no
     * arguments.
     */
    private val argsLazy = navArgs<ClubApplicationTipsDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a container, so the root carries no parent layout params.
        binding = InputFieldBinding2.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setEnabled(argsLazy.value.isApplicationType)
        binding.setHint(argsLazy.value.clubName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listener = DialogClickListener(this, 1)
        binding.iconView.setOnClickListener(listener)
    }
}
