/*
 * Shows the password-restore email form. The layout is inflated with data binding, bound to the
 * view model, and its input is seeded with an "EMAIL: " prefix. Injection in onCreate comes before
 * onCreateView, which first reads the view model and wires the listeners. Two text watchers act on
 * the same input: the anonymous one handles the prefix and the cursor position. Two layout
 * listeners react to its line count. onViewCreated then starts view-model observation.
 */
package io.brivalia.client.ui.auth.restore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.applyHintAppearance
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import androidx.lifecycle.ViewModelProvider
import app.onboarding.ProviderSupplier
import kotlin.jvm.internal.Ref
import restorepassword.PasswordFieldLayoutListener
import restorepassword.RestorePasswordEmailWatcher
import restorepassword.RestorePasswordFactory
import restorepassword.RestorePasswordFragmentArgs
import restorepassword.RestorePasswordViewModel
import app.ui.binding.FormBinding4
import javax.inject.Inject

/**
 * Fragment for restoring the account password.
 */
class RestorePasswordFragment : Fragment() {

    internal val args: RestorePasswordFragmentArgs by navArgs()

    @Inject
    lateinit var factory: RestorePasswordFactory
    /**
     * The delegate is lazy, so the factory producer first runs when onCreateView reads the view
     * model, after injection in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: RestorePasswordViewModel by viewModels(factoryProducer = ProviderSupplier(2, this) as () -> ViewModelProvider.Factory)
    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: FormBinding4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectRestorePasswordFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
    // 2131558583 is layout/frag_restore_password_0 in the binding mapper.
    binding = DataBindingUtil.inflate<FormBinding4>(inflater, 2131558583, container, false).apply {
            // Ties binding updates to the view lifecycle, so bound observers stop with the view
            // rather than with the fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RestorePasswordFragment.viewModel)

            // Runs before either text watcher is attached, so writing the prefix triggers none of
            // them.
            passwordInput.setText("EMAIL: ")
        }

        val newEmailInput = binding.passwordInput
        // Shared by the first two callbacks of the watcher below: set when one character is
        // removed, and cleared once onTextChanged has seen it.
        var keyDel = false
        newEmailInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Replacing a count of 1 with an after of 0 means exactly one character was
                    // removed, as a backspace does.
                    if (after == 0 && count == 1) { //detect backspace
                        keyDel = true
                    }
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (keyDel) { //delete prefix only if backspace is pressed
                        s.let {
                            // Only a removal that starts within the first seven characters, with
                            // the prefix still present, deletes the character at index 6, the
                            // prefix's trailing space. That delete re-enters these callbacks.
                            if (start < "EMAIL: ".length && newEmailInput.text.toString().contains("EMAIL: ")) {
                                newEmailInput.text?.delete(6,7)
                            }
                        }
                    keyDel = false
                    }
                }
                override fun afterTextChanged(s: Editable) {
                    val content = s.toString()
                    // Pulls the cursor back past the first ": ". With "EMAIL: ab" the colon is at
                    // index 5, so a cursor at 3 moves to 7, just after the prefix; a cursor at 7
                    // or later stays where it is.
                    if (content.contains(": ") && newEmailInput.selectionStart < content.indexOf(":") + 2) {
                            newEmailInput.setSelection(content.indexOf(":") + 2)
                    }
                }
            }
        )

        // The address typed after the prefix goes to the view model; the cursor stays after the prefix.
        newEmailInput.addTextChangedListener(RestorePasswordEmailWatcher(Ref.BooleanRef(), newEmailInput, this))
        newEmailInput.viewTreeObserver.addOnGlobalLayoutListener(PasswordFieldLayoutListener(newEmailInput, this))
        // Watches the input's line count across layouts and switches the row to a stacked, centred
        // arrangement once the address wraps.
        newEmailInput.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            // Stays true while each layout shows one line; the first layout with any other count
            // clears it for good.
            private var oneLineStatus = true

            override fun onGlobalLayout() {
                if (oneLineStatus) {
                    oneLineStatus = newEmailInput.lineCount == 1
                } else if (newEmailInput.lineCount == 2) {
                    val parentLayout = newEmailInput.parent as LinearLayout
                    parentLayout.orientation = LinearLayout.VERTICAL
                    val params: ViewGroup.LayoutParams = newEmailInput.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    newEmailInput.layoutParams = params
                    newEmailInput.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    parentLayout.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            }
            }
        })

        binding.emailLayout.applyHintAppearance()
        binding.phoneLayout.applyHintAppearance()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        setViewEnabledAnimated(true)
    }
}
