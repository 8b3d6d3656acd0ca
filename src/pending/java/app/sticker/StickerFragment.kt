package app.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.extensions.appScope
import app.model.StickerPickerAdapter
import app.onboarding.ClubsSupplier
import app.onboarding.OnboardingMessageAction
import app.ui.binding.RecyclerBinding
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class StickerFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    
    private val viewModel by viewModels<StickersViewModel>(
        factoryProducer = ClubsSupplier(2, this),
    )
    
    private val stickerAdapter: StickerPickerAdapter by lazy(OnboardingMessageAction(2, this))
    
    lateinit var binding : RecyclerBinding
    
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        
        // Injection runs before the viewModel or adapter is first touched in N.
        this.appScope().inject(this)
        
        // A null parent means layout params from the root's own XML are not resolved against a
        // container.
        binding = RecyclerBinding.inflate(inflater, null, false)
        return binding.run {
            lifecycleOwner = viewLifecycleOwner
            root
        }
    }
    
    override fun N(view : View) {
        
        binding.run {
            
            this@StickerFragment.S()
            
            // Five stickers per row.
            val layoutManager = GridLayoutManager(5)
            binding.listView.layoutManager = layoutManager
            
            listView.adapter = this@StickerFragment.stickerAdapter
            
            arguments?.run {
                // Preselect the stickers of the pack whose index was passed in the arguments
                val selected = this@StickerFragment.viewModel
                // Throws if the argument is missing from a non-null bundle and index 0 is out of
                // range, or if the index exceeds the pack list.
                selected.stickers.j(selected.stickersRepo.catalog.packs[getInt("STICKER_FRAGMENT_ARG")].stickers)
            }
            
            this@StickerFragment.viewModel.run {
                
                // Tied to the view lifecycle so the adapter is not updated after the view is
                // destroyed.
                stickers.observe(viewLifecycleOwner) {
                    stickerAdapter.submitList(it)
                }
                
            }
            
        }
        
    }
    
    companion object
}
