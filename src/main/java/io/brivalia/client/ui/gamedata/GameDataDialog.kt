/*
 * Shows game data as a list in a bottom sheet, with a view model built through viewModels from the
 * factory that FragmentLambda(1, this) produces. onCreate injects dependencies before onCreateView
 * first touches the view model. onCreateDialog locks the sheet expanded. onCreateView inflates the
 * binding and attaches the lazily built PlayerAdapter. onViewCreated then collects the view
 * model's listItems into ObserveMembersContinuation for as long as the view lives.
 */
package io.brivalia.client.ui.gamedata

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ManagerStatisticsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.lifecycleScope
import app.poker.ui.collectInScope
import app.poker.ui.expandBottomSheet
import app.viewmodel.ProviderViewModelFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import app.stats3.StatFactoryHolder
import app.gamedata.GameDataDialogArgs
import app.gamedata.GameDataDialogViewModel
import app.gamedata.PlayerAdapter
import io.brivalia.client.R
import javax.inject.Inject

/**
 * Bottom sheet dialog that lists game data.
 */
class GameDataDialog : BottomSheetDialogFragment() {

    internal val args: GameDataDialogArgs by navArgs()

    /**
     * Set by injectGameDataDialog in onCreate; reading it earlier throws.
     */
    @Inject
    internal lateinit var viewModelFactory: StatFactoryHolder

    /**
     * The view model is created lazily on first access, which is in onCreateView, after injection
     * has run; the factory producer is cast to the function type viewModels expects.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: GameDataDialogViewModel by viewModels(factoryProducer =
        app.melvario.league.FragmentLambda(1, this) as () -> androidx.lifecycle.ViewModelProvider.Factory)

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ManagerStatisticsBinding

    /**
     * Built once on first access, so a recreated view reattaches the same adapter instance.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter by lazy(app.melvario.league.FragmentFactoryLambda(2, this) as () -> PlayerAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val newInflater = LayoutInflater.from(requireContext())
        binding = ManagerStatisticsBinding.inflate(newInflater)
        // Tying bindings to the view lifecycle stops LiveData updates when the view is destroyed,
        // even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@GameDataDialog.adapter
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewModel.listItems
            .collectInScope(viewLifecycleOwner.lifecycleScope, app.gamedata.ObserveMembersContinuation(this, null) as suspend (Any?) -> Unit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment's default dialog is a
        // BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                // Not draggable, not hideable and skipping collapsed together keep the sheet
                // expanded and prevent it from being swiped away.
                isDraggable = false
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_default_height)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView, which is the first access to the view model.
        appScope().injectGameDataDialog(this)
    }
}
