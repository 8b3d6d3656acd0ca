/*
 * Shows sticker packs as a swipeable pager with one icon tab per pack, inside a fragment whose
 * view model is built by an injected factory. onCreateView injects dependencies before inflating
 * the tabs layout, so the factory is set before the lazy viewModel is first read in onViewCreated
 * or onPause. The selected tab position is saved into the view model's tabState on pause and
 * restored without animation when the view is built again.
 */
package io.brivalia.client.ui.widget.stickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.extensions.appScope
import app.ui.binding.TabsBinding
import app.viewmodel.ViewModelFactory
import javax.inject.Inject
import app.sticker.StickerFragment
import app.sticker.StickersViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

class StickerWidget : Fragment() {
    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<StickersViewModel> { factory }
    private lateinit var binding: TabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appScope().injectStickerWidget(this)
        return TabsBinding.inflate(inflater).also {
            // Binding LiveData to the view's lifecycle stops layout updates once the view is
            // destroyed, even if the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
        }.also {
            binding = it
        }.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.tabState.selectedTab = binding.tabLayout.selectedTabPosition
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any selection change runs pending binding updates at once instead of on the next frame.
        viewModel.selection.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // Nothing in the tree made the pager's pages: one StickerFragment a pack, its index under
        // "STICKER_FRAGMENT_ARG" (what the page reads), a tab with the pack's icon each.
        val packs = viewModel.stickersRepo.catalog.stickerSets
        // Passing this fragment scopes the page fragments to its child fragment manager and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = packs.size
            override fun createFragment(position: Int) =
                StickerFragment().apply { arguments = bundleOf("STICKER_FRAGMENT_ARG" to position) }
        }
        // attach() keeps tab and page in step both ways; tab i shows the icon of packs[i].
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i -> tab.setIcon(packs[i].icon) }.attach()
        // false jumps straight to the saved tab without a scroll animation.
        binding.viewPager.setCurrentItem(viewModel.tabState.selectedTab, false)
    }
}
