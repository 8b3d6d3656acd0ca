/*
 * Lets the user pick an app language from a dialog backed by LanguagesViewModel, which an injected
 * factory builds. Injection in onCreate has to come before the view model is first read in
 * onCreateView. The view model's languages flow feeds a LanguagesDialogCollector, which fills
 * languageItems for the rows. When busyFlow emits true, the dialog notifies the view model and
 * relaunches the app from its launch intent.
 */
package io.brivalia.client.ui.language

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.binding.FilterGroupBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import io.brivalia.client.R
import io.brivalia.client.ui.main.activity.MainActivity
import javax.inject.Inject
import language.LanguagesDialogCollector
import language.LanguageItem
import language.LanguagesViewModel
import app.poker.ui.collectWhenStarted
import app.viewmodel.ViewModelFactory

class LanguagesDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FilterGroupBinding

    /** The shown rows' languages by their view ids (the collector fills it, the checked listener reads it). */
    val languageItems = mutableMapOf<Int, LanguageItem>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazily resolved, so viewModelFactory must already be injected on first access.
     */
    val viewModel: LanguagesViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run before onCreateView, because the viewModels delegate reads viewModelFactory
        // on first use.
        appScope().injectLanguagesDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment context without a parent, and the inflater passed in is
        // ignored.
        binding = FilterGroupBinding.inflate(LayoutInflater.from(requireContext()))
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Only a true emission acts; false does nothing, and a collection only runs while the view
        // lifecycle is started.
        collectWhenStarted(viewModel.busyFlow, viewLifecycleOwner) { busy ->
            if (busy) {
                viewModel.onRestartRequested()
                // The cast requires the host activity to be MainActivity; any other host, or a
                // detached fragment, throws here.
                val mainActivity = activity as MainActivity
                val intent = mainActivity.packageManager.getLaunchIntentForPackage(
                    mainActivity.packageName
                )
                // Relaunch the app in a fresh task
                intent?.let {
                    // CLEAR_TASK only takes effect together with NEW_TASK. If the launch intent is
                    // null, nothing is relaunched and the current activity keeps running.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mainActivity.startActivity(it);
                    mainActivity.finish();
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val collector = LanguagesDialogCollector(this)
        // Each new list replaces the collector's items wholesale.
        collectWhenStarted(viewModel.languages, viewLifecycleOwner) { collector.items = it }
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Credits_RoundDialogs
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches are stopped from dismissing the dialog; other cancel paths are left
        // unchanged here.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
