/*
 * Builds the main screen from a data-bound pager layout, a title view, a paged content area and a
 * Compose view. A click or a downward fling on the title plays a click animation, and the clubs
 * filter in the view model is toggled only when that animation ends. The pager takes its page only
 * from the view model's bottom navigation position. Injection runs in onCreate, before the view
 * exists, and the pager collection and result listener are tied to the view lifecycle.
 */
package io.brivalia.client.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.PagerBinding
import app.extensions.appScope
import app.extensions.observeViewModel
import app.extensions.setViewEnabledAnimated
import io.brivalia.client.R
import io.brivalia.client.ui.main.adapter.MainPagerAdapter
import io.brivalia.client.ui.util.FlingDetector
import javax.inject.Inject
import app.lobby2.MainFragmentContent
import app.lobby2.MainViewModel
import app.lobby2.MainFragmentResultListener
import app.lobby2.MainFragmentViewModelFactoryProvider
import app.poker.ui.AnimationEndCallback
import app.poker.ui.collectWhenStarted
import app.viewmodel.ViewModelFactory

internal class MainFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: PagerBinding

    /**
     * Created lazily on first access, using the factory that MainFragmentViewModelFactoryProvider
     * supplies for this fragment.
     */
    val viewModel: MainViewModel by viewModels(factoryProducer = MainFragmentViewModelFactoryProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields, so it must run before any of them is read.
        appScope().injectMainFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@MainFragment.viewModel
            // With the view lifecycle as owner, binding expressions stop observing when the view
            // is destroyed, even though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)

        // Click and fling share this one Animation instance, so the filter toggles once per
        // finished animation rather than at touch time.
        val titleClickAnimation =
            AnimationUtils.loadAnimation(binding.titleView.context, R.anim.click_animation).apply {
                setAnimationListener(
                    AnimationEndCallback {
                        viewModel.toggleClubsFilter()
                    }
                )
            }
        binding.titleView.setOnClickListener {
            binding.titleView.startAnimation(titleClickAnimation)
        }

        // a downward fling on the title plays the same animation as a click
        val gestureDetector = GestureDetector(
            requireContext(),
            FlingDetector(
                direction = FlingDetector.Direction.BOTTOM,
                callback = { binding.titleView.startAnimation(titleClickAnimation) }
            )
        )
        // The detector's result is returned, so any event it reports as handled is not passed to
        // the view's own touch handling, which is where clicks are detected.
        binding.titleView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        binding.pager.apply {
            // Swipes are off, so the collection below is the only thing that changes the page.
            isUserInputEnabled = false
            adapter = MainPagerAdapter(this@MainFragment)
            // Each emitted position's index becomes the pager's current item.
            viewModel.bottomNavPosition.collectWhenStarted(viewLifecycleOwner) { position ->
                currentItem = position.position
            }
        }

        // Results posted under "go_to_lobby" on the parent fragment manager reach
        // MainFragmentResultListener, and the registration ends with the view lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "go_to_lobby",
            viewLifecycleOwner,
            MainFragmentResultListener(this)
        )

        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the window detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            MainFragmentContent(this@MainFragment).invoke(currentComposer, 0)
        }
        setViewEnabledAnimated(true, true)
    }

    companion object
}
