/*
 * Bottom-sheet fragment that shows a data-bound layout backed by a DiamondShopViewModel and
 * reports through a fragment result when it goes away. onCreate injects the view model factory,
 * which the lazily created view model reads, so injection has to finish before onCreateView first
 * touches viewModel. onCreateDialog keeps the sheet expanded and unable to be swiped hidden.
 * onDestroy publishes the closed result unless the host activity is only changing configuration.
 */
package io.brivalia.client.ui.shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.TableActionsBinding2
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import androidx.fragment.app.setFragmentResult
import shop.diamond.DiamondShopViewModel
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class ShopDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to this fragment, so the view model is discarded with the sheet; the factory lambda
     * reads the lateinit field only on first access.
     */
    private val viewModel: DiamondShopViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { factory }
    )

    lateinit var binding: TableActionsBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, because the fragment framework adds the
        // returned root view itself.
        binding = TableActionsBinding2.inflate(LayoutInflater.from(requireContext()), null, false)
        // Ties bound observables to the view lifecycle, so the layout stops updating once the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
    }

    /**
     * Sent from onDestroy, so the result also fires when the sheet is torn down without the user
     * closing it, except when it is only recreated for a configuration change.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        // Tell the caller that the shop was closed
        setFragmentResult(
            "SHOP_CLOSED_DIALOG_KEY",
            bundleOf("SHOP_CLOSED_DIALOG" to true)
        )
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in its own
        // onCreateDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                behavior.apply {
                    isHideable = false
                    // With fit-to-contents off, the expanded state uses the full available height
                    // rather than the content height.
                    isFitToContents = false
                    isDraggable = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, since the viewModel delegate needs factory already set.
        appScope().injectShopDialog(this)
    }

    companion object
}
