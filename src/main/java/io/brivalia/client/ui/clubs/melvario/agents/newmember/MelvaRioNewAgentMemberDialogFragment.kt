/*
 * Shows a non-draggable, fully expanded bottom sheet with a list of club members that the user can
 * search and pick from. The view model is built lazily from the injected presenter and the
 * navigation arguments' club and agent ids, so injection in onCreate has to run before anything
 * touches viewModel. onViewCreated connects the binding, the dialog-state observers and the
 * adapter, then pushes each list that viewModel.state emits into the adapter.
 */
package io.brivalia.client.ui.clubs.melvario.agents.newmember

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.factory.ConnectAction
import app.factory.ConnectionFactory
import app.factory.MelvaRioNewAgentMemberViewModel
import app.factory.NewAgentMemberDialogArgs
import app.viewmodel.LambdaViewModelFactory
import app.poker.ui.HideKeyboardBottomSheetFragment
import app.poker.ui.expandBottomSheet
import app.ui.binding.RecyclerBinding3 as RecyclerBinding
import app.extensions.appScope
import app.extensions.observeDialogState
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import app.extensions.observeViewModel
import io.brivalia.client.R
import app.melvario.MemberListAdapter
import javax.inject.Inject

class MelvaRioNewAgentMemberDialogFragment : HideKeyboardBottomSheetFragment() {

    private lateinit var binding: RecyclerBinding
    private val args: NewAgentMemberDialogArgs by navArgs()

    /**
     * The factory reads presenter and args when viewModel is first accessed, so the first access
     * must come after onCreate has injected presenter; an earlier access throws because presenter
     * is an uninitialized lateinit.
     */
    internal val viewModel: MelvaRioNewAgentMemberViewModel by viewModels { LambdaViewModelFactory(ConnectAction(presenter, args.clubId, args.agentId)) }

    @Inject
    lateinit var presenter: ConnectionFactory

    /**
     * The adapter exists from construction, but its click lambda only reaches viewModel when an
     * item is tapped, and by then injection has finished.
     */
    private val adapter = MemberListAdapter(
        onSearchListener = { member -> viewModel.onMemberClicked(member) },
        onQueryChangeListener = app.melvario.creditchips.FragmentCallback(2, this) as (String) -> Unit
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any viewModel access, because the factory above depends on
        // presenter.
        appScope().injectMelvaRioNewAgentMemberDialogFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RecyclerBinding.inflate(LayoutInflater.from(requireContext()))
        // Giving the binding the view lifecycle owner lets LiveData bound in the layout update it,
        // and those updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(this, viewModel)
        observeDialogState(viewModel, true)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // State is observed with viewLifecycleOwner, so a recreated view gets a fresh observer and
        // the old one is dropped.
        viewModel.state.observe(viewLifecycleOwner, Observer { members ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(members as List<ClubMembersItem>?)
        })

    }


    /**
     * The cast assumes that the superclass creates a BottomSheetDialog. The behavior settings keep
     * the sheet expanded, and they skip the collapsed state so the sheet cannot stop half open;
     * onStart also calls expandBottomSheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheet: BottomSheetDialog = dialog as BottomSheetDialog

        bottomSheet.behavior.let {
            it.isDraggable = false
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
        }

        return bottomSheet
    }

}
