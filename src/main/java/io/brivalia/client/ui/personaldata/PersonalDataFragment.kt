/*
 * Shows the personal data page: a horizontal list of club avatars, a logout flow with a
 * confirmation dialog, and a keyboard listener. The injected PersonalDataViewModel drives the list
 * and the dialog. Views are bound in onCreateView, and the view model's flows and LiveData are
 * observed in onViewCreated against the view lifecycle. onResume pushes a language into the view
 * model whenever the system locale's language changes. The keyboard listener is added when the
 * view is created and removed in onDestroyView.
 */
package io.brivalia.client.ui.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.LocaleProvider
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import app.poker.ui.NonNullObserver
import app.table.flow.showConfirmationDialog
import app.ui.binding.ProfileSectionBinding
import app.viewmodel.ViewModelFactory
import avatar.AvatarListAdapter
import avatar.ClubAvatarState
import avatar.PersonalDataListCollector
import avatar.KeyboardVisibilityListener
import avatar.LogoutConfirmationCallback
import io.brivalia.client.R
import io.brivalia.client.ui.common.LogoutConfirmationRequest
import avatar.PersonalDataViewModel
import avatar.SupportEmailLauncher
import javax.inject.Inject

class PersonalDataFragment : Fragment() {

    companion object

    private var needsRefresh: Boolean = false
    /**
     * Language of the first system locale seen at the last resume. It is null until then, so the
     * first resume pushes a language unless no locale language is available.
     */
    private var currentLanguage: String? = null
    var isKeyboardVisible: Boolean = false
    private var keyboardListener: KeyboardVisibilityListener? = null

    @Inject
    lateinit var preferences: ViewModelFactory

    lateinit var binding: ProfileSectionBinding

    val viewModel: PersonalDataViewModel by viewModels { preferences }
    /**
     * lazy creates the adapter on first use in onCreateView. As a fragment field, the same adapter
     * is reused when the view is recreated.
     */
    @JvmField val listAdapter = lazy { AvatarListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN makes the window pan to the focused field instead of resizing when the
        // keyboard opens; it is set on the host activity's window.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        appScope().injectPersonalDataFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileSectionBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PersonalDataFragment.viewModel
            listView.let {
                it.adapter = listAdapter.value
                // Avatars scroll horizontally from start to end, because reverseLayout is false.
                it.layoutManager = LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val configuration = resources.configuration
        ConfigurationCompat
            .getLocales(configuration)[0]?.language
            .let {
                if (currentLanguage != it) {
                    currentLanguage = it
                    // The change check uses the configuration's first locale, but the value stored
                    // is the language of LocaleProvider.current().
                    viewModel.languageState.value = LocaleProvider.current()
                        .getLanguage()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        // Each list of club avatars the view model emits goes to PersonalDataListCollector, tied
        // to the view's lifecycle.
        collectWhenStarted(viewModel.clubAvatars, viewLifecycleOwner, PersonalDataListCollector(this, null) as suspend (List<ClubAvatarState>) -> Unit)
        // NonNullObserver hands on each request once; the answer (true on confirm, false on cancel) resumes the waiting log-out.
        viewModel.logoutHandler.logoutRequests.observe(viewLifecycleOwner, NonNullObserver<LogoutConfirmationRequest> { request ->
            showConfirmationDialog(
                when (request.confirmationType) {
                    // REGULAR and EMAIL_REQUEST choose different dialog titles. The when is used
                    // as a value, so it must cover every Type, and a new Type won't compile until
                    // it gets a title.
                    LogoutConfirmationRequest.Type.REGULAR -> R.string.logout_confirmation_title
                    LogoutConfirmationRequest.Type.EMAIL_REQUEST -> R.string.linkedtoemailclub_logout_confirmation_title
                },
                height = 2132018561,
                width = 2132018033,
                buttonTextColor1 = 2131166181,
                visible = true,
                onClick = LogoutConfirmationCallback(request) as (Boolean) -> Unit
            )
        })
        // The divider fades in while the keyboard covers the page (KeyboardVisibilityListener, the listener's body).
        keyboardListener = KeyboardVisibilityListener(this).also {
            // The listener is registered on the root view's tree observer as soon as the view is
            // created.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        // Each emission with a positive count of pending events calls loginScripts; a count of
        // zero or less does nothing.
        collectWhenStarted(viewModel.pendingEvents, viewLifecycleOwner) { events ->
            if (events > 0) {
                viewModel.loginScripts()
            }
        }
        // Every value of linkEmailEnabled, true or false, is passed to a new SupportEmailLauncher.
        collectWhenStarted(viewModel.linkEmailEnabled, viewLifecycleOwner) { enabled ->
            SupportEmailLauncher(this@PersonalDataFragment, null).invoke(enabled, null)
        }
    }

    override fun onDestroyView() {
        // The root has already left the window here; the listener sits in the window's observer.
        keyboardListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Clearing the field makes a repeated removal a no-op and lets the next view register its
        // own listener.
        keyboardListener = null
        super.onDestroyView()
    }
}
