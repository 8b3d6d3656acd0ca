/*
 * Shows clubs in a looping ViewPager2 carousel and keeps it in step with MainClubsViewModel both
 * ways. The club list and the target page come from the view model as flows and are pushed into
 * the pager. Pages reached by scrolling are reported back through onCarouselPageChangedByScroll.
 * Injection runs in onCreate, before onCreateView binds the view model to the layout.
 */
package io.brivalia.client.ui.host.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.clubs.MainClubsViewModel
import app.extensions.appScope
import app.extensions.observeViewModel
import app.onboarding.ProviderSupplier
import app.poker.ui.AdapterPageChangeListener
import app.poker.ui.RecyclerScrollListener
import app.poker.ui.collectWhenStarted
import app.poker.ui.scrollToPageIfNeeded
import app.poker.ui.setItemsWithLoop
import app.ui.binding.PagerBinding2
import app.viewmodel.ViewModelFactory
import io.brivalia.client.ui.lobby.ClubsAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class MainClubsFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Suppress("UNCHECKED_CAST")
    internal val viewModel: MainClubsViewModel by viewModels(factoryProducer = ProviderSupplier(3, this) as () -> ViewModelProvider.Factory)

    /**
     * Lazy so the adapter, whose settings and refresh callbacks point at viewModel, is built only
     * on first use in onViewCreated, after injection.
     */
    private val carouselAdapter by lazy {
        ClubsAdapter(viewModel::onSettingsClicked, viewModel::onRefreshClicked)
    }

    private lateinit var binding: PagerBinding2
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PagerBinding2.inflate(
            inflater,
            container,
            false
        )

        binding.apply {
            // First read of viewModel, so its factory is produced here, after onCreate has
            // injected.
            pagerModel = this@MainClubsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectMainClubsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        val pager = binding.viewPager
        // ViewPager2 hosts its pages in an inner RecyclerView, its first child
        val recyclerView = pager.getChildAt(0) as RecyclerView
        // The scroll listener goes on that inner RecyclerView rather than on the pager.
        recyclerView.addOnScrollListener(RecyclerScrollListener(recyclerView))
        // A looping carousel: a copy of the last club before the first and of the first after the last, which the
        // scroll and page-change listeners skip, so the pager's position is the club's index plus one.
        collectWhenStarted(viewModel.displayedClubs.filterNotNull(), viewLifecycleOwner) { clubs ->
            pager.setItemsWithLoop(clubs, carouselAdapter)
        }
        // Null pages are dropped, so an unset page never moves the carousel.
        collectWhenStarted(viewModel.carouselPage.filterNotNull(), viewLifecycleOwner) { page ->
            pager.scrollToPageIfNeeded(page, true)
        }
        // Page changes made by scrolling go back to the view model through a listener that also
        // knows the adapter.
        pager.registerOnPageChangeCallback(
            AdapterPageChangeListener(
                carouselAdapter,
                viewModel::onCarouselPageChangedByScroll
            )
        )
        // The adapter is attached only after the listeners and flow collectors are registered.
        pager.adapter = carouselAdapter
    }

}
