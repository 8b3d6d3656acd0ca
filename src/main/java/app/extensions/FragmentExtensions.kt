/*
 * Fragment helpers that get the app's ClientComponent, register back-press callbacks, route a
 * CommonViewModel's navigation and toast events, swap window bar colors while the fragment is
 * started, and set the view's enabled look. Observers and callbacks are bound to
 * viewLifecycleOwner, so these helpers must be called while the fragment has a view, and they are
 * dropped when that view is destroyed.
 */
package app.extensions

import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.di.ClientComponent
import app.poker.ui.NonNullObserver
import app.poker.ui.collectWhenStarted
import app.viewmodel.CommonViewModel
import androidx.navigation.NavDirections
import io.brivalia.client.ui.util.Toast
import io.brivalia.client.LunaparkApplication
import kotlinx.coroutines.flow.StateFlow

/**
 * Casts the application's appInitializer value to ClientComponent, and the cast throws if that
 * value has another type.
 */
fun Fragment.appScope() =
    (requireActivity().application as LunaparkApplication).appInitializer.value as ClientComponent

fun Fragment.addBackPressedCallback(backPressed: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
    ) {
        backPressed()
    }
}

/**
 * A dialogs event navigates to the NavDirections it carries, and a navigation event navigates up.
 */
fun Fragment.observeViewModel(viewModel: CommonViewModel) = with(viewModel) {
    dialogs.observe(
        viewLifecycleOwner,
        NonNullObserver { data: NavDirections ->
            findNavController().navigate(data)
        }
    )
    navigation.observe(
        viewLifecycleOwner,
        NonNullObserver { _: Unit ->
            findNavController().navigateUp()
        }
    )
}

/**
 * isFragmentVisible is read once, when this is called, so every later toast is checked against
 * that same value.
 */
fun Fragment.observeDialogState(
    viewModel: CommonViewModel,
    isFragmentVisible: Boolean,
) = with(viewModel) {
    toastMessages.observe(
        viewLifecycleOwner,
        NonNullObserver { message: Toast ->
            message.doIfNotVisible(isFragmentVisible) { notVisibleMessage ->
                showToast(requireContext(), notVisibleMessage)
            }
        }
    )
}

/**
 * The onStart block saves the current navigation bar color and then applies color. The onStop
 * block puts the saved color back. originalColor is shared by both blocks and stays null until the
 * start block runs, so a stop with nothing saved leaves the bar as it is.
 */
fun Fragment.observeResumed(@ColorInt color: Int) {
    var originalColor: Int? = null
    LifecycleActions.doOnStart(
        lifecycle,
        onStart = {
            val window = requireActivity().window
            originalColor = window.navigationBarColor
            window.navigationBarColor = color
        }
    )
    LifecycleActions.doOnStop(
        lifecycle,
        onStop = {
            val window = requireActivity().window
            originalColor?.let { savedColor ->
                window.navigationBarColor = savedColor
            }
        }
    )
}

/**
 * The same save-and-restore pairing as observeResumed, applied to the status bar color.
 */
fun Fragment.observePaused(@ColorInt color: Int) {
    var originalColor: Int? = null
    LifecycleActions.doOnStart(
        lifecycle,
        onStart = {
            val window = requireActivity().window
            originalColor = window.statusBarColor
            window.statusBarColor = color
        }
    )
    LifecycleActions.doOnStop(
        lifecycle,
        onStop = {
            val window = requireActivity().window
            originalColor?.let { savedColor ->
                window.statusBarColor = savedColor
            }
        }
    )
}

/**
 * The callback starts disabled, and its enabled state follows isCallbackEnabled, with null read as
 * false. Back presses reach handleOnBackPressed only while the flow holds true.
 */
fun Fragment.setUpConditionalOnBackPressedCallback(
    isCallbackEnabled: StateFlow<Boolean?>,
    handleOnBackPressed: () -> Unit
) {
    with(BackPressedCallback(handleOnBackPressed)) {
        requireActivity().onBackPressedDispatcher.apply {
            addCallback(viewLifecycleOwner, this@with)
        }
        collectWhenStarted(
            flow = isCallbackEnabled,
            lifecycleOwner = viewLifecycleOwner,
        ) { isEnabled ->
            this.isEnabled = isEnabled ?: false
        }
    }
}

/**
 * Does nothing when the fragment has no view.
 */
fun Fragment.setViewEnabledAnimated(enable: Boolean = true, alpha: Boolean = true) {
    view?.apply {
        InsetsApplier(alpha, enable)(this)
    }
}
