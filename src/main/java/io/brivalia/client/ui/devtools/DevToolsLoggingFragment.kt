package io.brivalia.client.ui.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.devtools.logging.DevToolsLogInfoFragmentDirections
import app.devtools.logging.DevToolsLogLevelClickListener
import app.devtools.logging.DevToolsLoggingViewModel
import app.devtools.logging.LogEntityAdapter
import app.devtools.logging.ScrollToBottomOnLogsSubmit
import app.devtools.logging.ShareLogFileHandler
import app.devtools.logging.shareLogs
import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.util.EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.extensions.appScope
import app.ui.binding.ListScreenBinding
import app.viewmodel.ViewModelFactory
import io.brivalia.client.R
import io.brivalia.client.devtools.log.LogEntity
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The developer tools' logging page: the stored logs at the chosen level and up, newest at the bottom.
 * Its callers: `injectDevToolsLoggingFragment`, the level listener, the list's scroll handlers, mapper case
 * 116; the developer tools' Logging button opens it, a row opens its log-info page. The toolbar's share item saves the
 * stored logs to a file (`shareLogs`) and sends it on (`ShareLogFileHandler`).
 */
class DevToolsLoggingFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: DevToolsLoggingViewModel by viewModels { viewModelFactory }

    lateinit var binding: ListScreenBinding

    val adapter = LogEntityAdapter { findNavController().navigate(DevToolsLogInfoFragmentDirections.actionToDevToolsLogInfoFragment(it)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectDevToolsLoggingFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_dev_tools_logging, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding shows the level and count ("Level=WARN, Size=2") and the query.
        binding.setViewModel(viewModel)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        val submitLogs = ScrollToBottomOnLogsSubmit(this, layoutManager, Ref.BooleanRef())
        viewModel.logs.observe(viewLifecycleOwner) { submitLogs(it) }
        binding.titleView.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(LogEntity.Level.values().map { it.name }.toTypedArray(), DevToolsLogLevelClickListener(this))
                .show()
        }
        viewModel.shareResults.observe(viewLifecycleOwner, EventObserver(ShareLogFileHandler(this)))
        binding.toolbar.menu.add(R.string.dev_tools_share).setOnMenuItemClickListener {
            viewModel.viewModelScope.launch(Dispatchers.IO) { shareLogs(viewModel) }
            true
        }
        return binding.root
    }
}
