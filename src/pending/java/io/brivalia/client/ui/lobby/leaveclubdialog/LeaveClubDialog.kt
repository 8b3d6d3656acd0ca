/*
 * Shows a club list in a dialog, backed by a LeaveClubDialogViewModel built from an injected
 * factory. Injection in onCreate must come before the first access of viewModel, which happens in
 * onCreateView when the binding's adapterModel is set. After the view is created, areasFlow goes
 * to ClubListCollector and pendingLeave goes to LeaveConfirmationObserver, both collected only
 * while the view is started.
 */
package io.brivalia.client.ui.lobby.leaveclubdialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.appScope
import app.extensions.observeViewModel
import app.tellaria.ClubListCollector
import app.tellaria.LeaveClubAdapter
import app.tellaria.LeaveClubDialogViewModel
import app.tellaria.LeaveConfirmationObserver
import app.poker.ui.NoOpTouchListener
import app.poker.ui.collectWhenStarted
import app.ui.binding.RecyclerListBinding
import app.ui.decoration.RecyclerDividerDecoration
import app.viewmodel.ViewModelFactory
import io.brivalia.client.R
import javax.inject.Inject

class LeaveClubDialog: DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lambda reads viewModelFactory only when the view model is first created, which is after
     * onCreate has injected it.
     */
    private val viewModel: LeaveClubDialogViewModel by viewModels { viewModelFactory }

    /**
     * Created lazily on first use in onViewCreated; it holds this dialog for its whole life.
     */
    private val adapter: LeaveClubAdapter by lazy { LeaveClubAdapter(this) }

    private lateinit var binding: RecyclerListBinding

    /**
     * Every instance uses this style instead of the theme set by setStyle.
     */
    override fun getTheme(): Int {
        return R.style.TellaRiaDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        binding = RecyclerListBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = viewLifecycleOwner
            adapterModel = viewModel
        }
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        binding.list.apply {
            adapter = this@LeaveClubDialog.adapter
            addItemDecoration(RecyclerDividerDecoration())
            layoutManager = LinearLayoutManager(requireContext())
            // Taking touch events here means the list's own touch handling is replaced by
            // NoOpTouchListener.
            setOnTouchListener(NoOpTouchListener())
        }

        viewModel.areasFlow.collectWhenStarted(viewLifecycleOwner, ClubListCollector(this, null))
        viewModel.pendingLeave.collectWhenStarted(viewLifecycleOwner, LeaveConfirmationObserver(this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectLeaveClubDialog(this)
    }
}
