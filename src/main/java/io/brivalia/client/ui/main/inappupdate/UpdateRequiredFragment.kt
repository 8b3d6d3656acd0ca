/*
 * Shows a blocking update screen where a single button starts an immediate app update through the
 * injected AppUpdateHandler, and back presses are swallowed so the user cannot leave it.
 * Dependencies are injected in onCreateView before the binding is built, and onViewCreated relies
 * on both the binding and viewModel being set by then.
 */
package io.brivalia.client.ui.main.inappupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.ui.binding.ButtonLayoutBinding
import androidx.lifecycle.lifecycleScope
import app.extensions.appScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.nav.actions.AppUpdateHandler

class UpdateRequiredFragment : Fragment() {
    lateinit var binding: ButtonLayoutBinding
    @Inject
    lateinit var viewModel: AppUpdateHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection must come first because viewModel is lateinit and the click listener reads it.
        appScope().injectUpdateRequiredFragment(this)
        binding = ButtonLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.startImmediateUpdate(requireActivity()) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are consumed while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) { }
    }
}
