package io.brivalia.client.ui.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.devtools.logging.DevToolsLogInfoFragmentArgs
import app.ui.binding.FragDevToolsLogInfoBinding
import io.brivalia.client.R

/**
 * One log's details, opened from a row of the logging page (`DevToolsLogInfoFragmentDirections`): it
 * shows the entry's fields that are set, one a line.
 */
class DevToolsLogInfoFragment : Fragment() {

    private val args: DevToolsLogInfoFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragDevToolsLogInfoBinding = DataBindingUtil.inflate(inflater, R.layout.frag_dev_tools_log_info, container, false)
        binding.logText.text = with(args.log) {
            listOfNotNull(level.name, tag, data, message, stackTrace, fileName, methodName, lineNumber, threadId, extra).joinToString("\n")
        }
        return binding.root
    }
}
