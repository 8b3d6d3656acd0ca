package app.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.extensions.appScope
import app.model.StickerPickerAdapter
import app.ui.binding.RecyclerBinding2
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class StickerFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    
    private val viewModel by viewModels<StickersViewModel>(
        // ClubsSupplier's kind 2, written in place (its other kinds are other parts' screens).
        factoryProducer = { viewModelFactory },
    )
    
    // OnboardingMessageAction's kind 2 with FragmentActionCallback's kind 2, written in place (their
    // other kinds are other parts' screens): a picked sticker goes to the grandparent's manager.
    private val stickerAdapter: StickerPickerAdapter by lazy {
        StickerPickerAdapter { picked ->
            val sticker = picked as app.stickers.Sticker
            parentFragment?.parentFragment?.parentFragmentManager?.setFragmentResult(
                "DIALOG_STICKER_RESULT_ID", bundleOf("STICKER_RESULT_STICKER_URI" to sticker.stickerUri))
        }
    }
    
    lateinit var binding : RecyclerBinding2
    
    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        
        // Injection runs before the viewModel or adapter is first touched in onViewCreated.
        this.appScope().inject(this)
        
        // A null parent means layout params from the root's own XML are not resolved against a
        // container.
        binding = RecyclerBinding2.inflate(inflater, null, false)
        return binding.run {
            lifecycleOwner = viewLifecycleOwner
            root
        }
    }
    
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        
        binding.run {
            
            // Five stickers per row.
            val layoutManager = GridLayoutManager(requireContext(), 5)
            binding.listView.layoutManager = layoutManager
            
            listView.adapter = this@StickerFragment.stickerAdapter
            
            arguments?.run {
                // Preselect the stickers of the pack whose index was passed in the arguments
                val selected = this@StickerFragment.viewModel
                // Throws if the argument is missing from a non-null bundle and index 0 is out of
                // range, or if the index exceeds the pack list.
                selected.stickers.value = selected.stickersRepo.catalog.stickerSets[getInt("STICKER_FRAGMENT_ARG")].stickers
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
