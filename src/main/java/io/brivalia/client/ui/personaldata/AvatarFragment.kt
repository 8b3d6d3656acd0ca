package io.brivalia.client.ui.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.appScope
import app.extensions.observeDialogState
import app.extensions.observeViewModel
import app.poker.ui.NonNullObserver
import app.poker.ui.collectWhenStarted
import app.ui.binding.ClubMembersBinding
import app.viewmodel.ViewModelFactory
import avatar.AvatarDialogActions
import avatar.AvatarCropRequest
import avatar.AvatarImagePickedCallback
import avatar.CropResultListener
import avatar.AvatarListCollector
import avatar.AvatarSection
import avatar.AvatarSectionAdapter
import avatar.AvatarEventHandler
import avatar.AvatarViewModel
import avatar.GalleryClickListener
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * The avatar screen the profile's avatar opens. Its callers are `AvatarListCollector`, `AvatarImagePickedCallback`,
 * `GalleryClickListener` and the injector's `injectAvatarFragment`, and its binding is `ClubMembersBinding` on `dlg_avatar`.
 * It shows the avatar sections; a tap on an avatar selects it (`AvatarEventHandler`'s avatar kind), the upload
 * button opens the image picker, and save sets the selection as the user's avatar.
 */
class AvatarFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: AvatarViewModel by viewModels { viewModelFactory }

    lateinit var binding: ClubMembersBinding

    @JvmField
    val adapter = lazy {
        @Suppress("UNCHECKED_CAST")
        AvatarSectionAdapter(Glide.with(this), viewModel::onSectionToggled, AvatarEventHandler(0, this) as (avatar.AvatarItem) -> Unit)
    }

    lateinit var avatarGalleryLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectAvatarFragment(this)
        avatarGalleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), AvatarImagePickedCallback(this)::onActivityResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClubMembersBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
            mRecycler.adapter = adapter.value
            mRecycler.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        observeDialogState(viewModel, false)
        viewModel.galleryRequests.observe(viewLifecycleOwner, NonNullObserver { _: Unit -> GalleryClickListener(this).onClick(view) })
        // A picked image's crop request opens the crop sheet; its confirmation sets the pending avatar (CropResultListener).
        viewModel.events.observe(viewLifecycleOwner, NonNullObserver { request: AvatarCropRequest -> AvatarDialogActions(0, this)(request) })
        childFragmentManager.setFragmentResultListener("avatar_confirm", viewLifecycleOwner, CropResultListener(this))
        @Suppress("UNCHECKED_CAST")
        collectWhenStarted(viewModel.avatarSections, viewLifecycleOwner, AvatarListCollector(this, null) as suspend (List<AvatarSection>) -> Unit)
    }
}
