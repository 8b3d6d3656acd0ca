package io.brivalia.client.ui.devtools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.extensions.appScope
import app.viewmodel.ViewModelFactory
import io.brivalia.client.R
import javax.inject.Inject

/**
 * The developer tools' entry screen, which the volume-up/volume-down gesture opens for a signed-in
 * user (`action_global_devTools`). Its callers: `injectDevToolsMainFragment`,
 * `app.repo.ServiceProvider`'s read of [viewModelFactory]; its layout is `frag_dev_tools_main`; its config,
 * logging and remote-config pages open from its buttons.
 */
class DevToolsMainFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectDevToolsMainFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_dev_tools_main, container, false).apply {
            findViewById<View>(R.id.devToolsConfig)!!.setOnClickListener {
                findNavController().navigate(R.id.action_devToolsMainFragment_to_configFragment)
            }
            findViewById<View>(R.id.devToolsLogging)!!.setOnClickListener {
                findNavController().navigate(R.id.action_devToolsMainFragment_to_devToolsLoggingFragment)
            }
            findViewById<View>(R.id.devToolsRemoteConfig)!!.setOnClickListener {
                findNavController().navigate(R.id.action_devToolsMainFragment_to_remoteConfigFragment)
            }
        }
}
