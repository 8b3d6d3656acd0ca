/*
 * Shows a bottom sheet that lays out club avatar options in a four-column grid and binds its
 * layout to CreateClubViewModel. Injection in onCreate supplies the factory that the lazily
 * created view model needs. The avatar list observed in onViewCreated feeds the adapter. The sheet
 * is set to expanded when the dialog is built and expanded again on every start.
 */
package io.brivalia.client.ui.clubs.createclub

import app.clicks.ClubAvatarAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.invite.CreateClubClickListener
import app.invite.CreateClubViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.poker.ui.expandBottomSheet
import app.ui.binding.ClubStatisticsBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import javax.inject.Inject
import app.viewmodel.ViewModelFactory

class CreateClubDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through the injected factory, so nothing may read it before onCreate
     * has run injection, or the lateinit field throws.
     */
    private val viewModel: CreateClubViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Lazy so that it is built only after injection, when the view model it receives can be
     * resolved.
     */
    private val adapter: ClubAvatarAdapter by lazy {
        ClubAvatarAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ClubStatisticsBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the binding would not react to LiveData used in the layout
        // expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.imageView.setOnClickListener(
            CreateClubClickListener(this),
        )
        binding.statisticsList.apply {
            // The qualified name is needed because a bare adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@CreateClubDialog.adapter
            layoutManager = GridLayoutManager(requireContext(), 4)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        observeViewModel(viewModel)
        viewModel.avatarOptions.observe(viewLifecycleOwner) { clubAvatars ->
            adapter.submitList(clubAvatars)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast holds because the bottom sheet superclass builds a BottomSheetDialog, whose
            // behavior is configured here.
            val bottomSheetBehavior = (this as BottomSheetDialog).behavior
            bottomSheetBehavior.apply {
                // Not hideable and skipping the collapsed state keeps the sheet at full height,
                // and the peek height reuses a padding dimension.
                isHideable = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                setPeekHeight(resources.getDimensionPixelSize(R.dimen.poker_common_padding_medium))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the first read of the view model, which happens in onCreateView.
        appScope().injectCreateClubDialog(this)
    }

    companion object
}
