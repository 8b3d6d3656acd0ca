/*
 * Binds a form to a view model built by the injected factory and forwards taps on the header icon,
 * the footer image and the cancel button to that view model. Any non-empty string the view model
 * puts in nameInput is shown as a short toast and then reset to empty. Injection happens in
 * onCreate, before onCreateView first reads viewModel, and onStart registers a fragment result
 * listener under a fixed key.
 */
package io.brivalia.client.ui.clubs.melvario.league.createorjoin

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.CounterTextBinding2 as ImageTextBinding
import app.ui.binding.RegistrationFormBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
import io.brivalia.client.R
import javax.inject.Inject
import melvario.league.createorjoin.CreateOrJoinLeagueDialogArgs
import melvario.league.createorjoin.CreateOrJoinLeagueViewModel
import melvario.league.createorjoin.DialogResultListener
import leaguecreation.CreateOrJoinLeagueViewModelFactory
import androidx.fragment.app.setFragmentResultListener

/**
 * Dialog that lets the host create a new league or join an existing one.
 * Messages published by the view model are shown as toasts.
 */
class CreateOrJoinLeagueDialog : DialogFragment() {
    private val navArgs: CreateOrJoinLeagueDialogArgs by navArgs()
    /**
     * The factory is read lazily on first access, which happens in onCreateView, so
     * appScope().injectCreateOrJoinLeagueDialog(this) must have run before then.
     */
    val viewModel: CreateOrJoinLeagueViewModel by viewModels { dialogFactory }

    /**
     * Set by appScope().injectCreateOrJoinLeagueDialog in onCreate; because it is lateinit,
     * reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dialogFactory: CreateOrJoinLeagueViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        observeViewModel(viewModel)

        // The binding is inflated without being attached to container, and giving it the view
        // lifecycle owner lets the layout's LiveData expressions follow the view model for as long
        // as the view exists.
        val binding = RegistrationFormBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setFormState(this@CreateOrJoinLeagueDialog.viewModel)
        }

        binding.headerView.apply {
            icon.setOnClickListener {
                viewModel.onCreateLeagueClicked()
            }
            checkBox.setOnCheckedChangeListener(melvario.league.createorjoin.LeagueFlagCheckListener(this@CreateOrJoinLeagueDialog))
        }

        binding.footerView.apply {
            imageView.setOnClickListener {
                viewModel.onJoinLeagueClicked()
            }
        }

        binding.cancelButton.setOnClickListener {
            viewModel.onCancelNavigation()
        }

        // Collection is tied to the view lifecycle owner, so a recreated view starts a new
        // collection; an empty string is the idle value and is ignored.
        viewModel.nameInput.collectWhenStarted(viewLifecycleOwner) { message: String ->
            if (message.isNotEmpty()) {
                run {
                    context?.let { context: Context ->
                        Toast(context).apply {
                            setDuration(Toast.LENGTH_SHORT)

                            // On API 30 (R) and above the toast gets plain text; below that it
                            // gets a custom inflated view pinned to the top with zero x and y
                            // offsets.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                setText(message)
                                show()
                            } else {
                                // Uses a layout for the toast
                                @Suppress("NAME_SHADOWING") val inflater = ContextCompat.getSystemService(
                                    context,
                                    LayoutInflater::class.java
                                )

                                // If the system service returns no LayoutInflater, no toast is
                                // shown, but the message is still cleared below.
                                inflater?.let {
                                    setGravity(Gravity.TOP, 0, 0)

                                    val toastBinding = ImageTextBinding.inflate(it)
                                    toastBinding.badgeView.text = message

                                    // Only the top padding is replaced, by the dimension's pixel
                                    // size; left, right and bottom keep the layout's own values.
                                    val topPadding =
                                        context.resources.getDimensionPixelSize(R.dimen.size_board_card_padding)
                                    toastBinding.root.let { root ->
                                        root.setPadding(
                                            root.paddingLeft,
                                            topPadding,
                                            root.paddingRight,
                                            root.paddingBottom
                                        )
                                    }
                                    toastBinding.setBadgeCount(null)

                                    view = toastBinding.root
                                    // show the toast
                                    show()
                                }
                            }
                        }
                    }
                }

                // Writing back the empty string leaves nothing for the check above to show, so the
                // message just handled is not shown a second time.
                viewModel.nameInput.value = ""
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A result under this key closes the dialog (DialogResultListener).
        setFragmentResultListener("result_key", DialogResultListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, where the lazy viewModel first reads dialogFactory.
        appScope().injectCreateOrJoinLeagueDialog(this)
    }

    /**
     * DialogFragment applies this style when it builds the dialog.
     */
    override fun getTheme(): Int {
        return R.style.FullscreenDialogTheme
    }
}
