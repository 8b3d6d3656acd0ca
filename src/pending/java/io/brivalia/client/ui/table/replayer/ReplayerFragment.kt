/*
 * Shows a horizontal gallery of replays and drives the replayed table from the view model's replay
 * state. onCreate injects dependencies and ties the sound player to the fragment lifecycle.
 * onCreateView binds the view model and sets up the gallery and its observers. On a restored
 * fragment the replay state is observed at once. On a first launch it is observed only when the
 * enter transition from onCreateAnimation or onCreateAnimator ends. Each non-null replay state
 * receives the fragment and replay id, then table parameters are observed for it.
 */
package io.brivalia.client.ui.table.replayer

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import clubs.ClubInfo
import app.poker.ui.AnimationEndCallback
import app.poker.ui.AnimatorEndCallback
import app.poker.ui.HorizontalSpaceDecoration
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.poker.ui.collectWhenStarted
import app.ui.binding.LobbyBinding
import app.extensions.appScope
import extensions.configureFragment
import extensions.observeDialogState
import extensions.observePause
import extensions.observeStart
import app.extensions.observeViewModel
import insets.applyWindowInsets
import io.brivalia.client.R
import io.brivalia.client.ui.table.helper.SoundEffectPlayer
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import replayer.ReplayAdapter
import replayer.ReplayViewModelHolder
import app.replayer.ReplayerFragmentArgs
import app.replayer.ReplayerViewModel
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.repo.UserRelationsRepo
import app.model.switches.AppSettingsPreferences

class ReplayerFragment : Fragment() {
    /**
     * True only when the fragment is created without saved state. The transition callbacks read it
     * to decide whether to start observing.
     */
    private var firstLaunch = false

    private val args by navArgs<ReplayerFragmentArgs>()
    private val viewModel: ReplayerViewModel by viewModels(
        factoryProducer = {
            ReplayViewModelHolder.requireGraphSoldier().viewModelFactory()
        }
    )

    @Inject
    lateinit var appSettings: AppSettingsPreferences

    @Inject
    lateinit var userRelationsRepo: UserRelationsRepo

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var resourceLookup: ResourceLookup

    @Inject
    lateinit var chatRepo: ChatRepo

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var clubInfo: ClubInfo

    @Inject
    lateinit var fxHandler: SoundEffectPlayer

    /**
     * Any failure to load the transition, including a zero resource id, yields no animation. On a
     * first launch the replay state is observed once the loaded transition has ended.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return try {
            AnimationUtils.loadAnimation(context, nextAnim)
        } catch (ex: Throwable) {
            null
        }?.apply {
            setAnimationListener(AnimationEndCallback { if (firstLaunch) observeState() })
        }
    }

    /**
     * Same as onCreateAnimation for Animator transitions: the first launch observes the replay
     * state only when a transition was loaded and has ended.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        return try {
            AnimatorInflater.loadAnimator(requireContext(), nextAnim)
        } catch (ex: Throwable) {
            null
        }?.apply {
            addListener(AnimatorEndCallback { if (firstLaunch) observeState() })
        }
    }

    private lateinit var binding: LobbyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LobbyBinding.inflate(inflater).apply {
        // Binding the view lifecycle lets data-binding expressions on lobby update while the view
        // exists.
        lifecycleOwner = viewLifecycleOwner
        lobby = viewModel
        binding = this

        observeViewModel(viewModel)
        observeDialogState(viewModel, false)

        // A recreated fragment does not wait for a transition, so its observation starts here
        // instead.
        firstLaunch = savedInstanceState == null

        if (!firstLaunch) {
            observeState()
        }

        // Tapping a gallery item selects that replay in the view model by its id.
        val adapter = ReplayAdapter(viewLifecycleOwner) {
            viewModel.selectReplay(it.id)
        }

        replayGallery.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setAdapter(adapter)

            // The spacing dimension is converted to pixels and added between gallery items.
            val spacing = this@ReplayerFragment.resources.getDimensionPixelSize(R.dimen.default_spacing)
            addItemDecoration(HorizontalSpaceDecoration(spacing))
        }

        with(viewModel) {
            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
            // re-added on the next onCreateView.
            replaysLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            scrollLiveData.observe(viewLifecycleOwner) {
                replayGallery.smoothScrollToPosition(it)
            }
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both inset blocks target the same view. This one pads all sides with system bar insets,
        // while the next sets top and bottom to zero and left and right to cutout insets.
        applyWindowInsets(binding.includedLayout.root) { insetsView, insetsCompat ->
            val insets: Insets = insetsCompat.getInsets(Type.systemBars())
            insetsView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // The insets are returned unchanged, so they are passed on as received.
            insetsCompat
        }

        applyWindowInsets(binding.includedLayout.root) { insetsView, insets ->
            val cutoutInsets = insets.getInsets(Type.displayCutout())
            // Apply the insets paddings to the view.
            insetsView.updatePadding(cutoutInsets.left, 0, cutoutInsets.right, 0)

            insets
        }
    }

    private fun observeState() {
        // States that are still null are skipped. Collection runs only while the view lifecycle is
        // started.
        viewModel.replayState.liveFlow.filterNotNull().collectWhenStarted(viewLifecycleOwner) {
            // The fragment and the replay id from the navigation args are filled into the state
            // before table parameters are observed for it.
            it.fillArgs(fragment = this@ReplayerFragment, replayId = args.replay)
            viewModel.observeTableParams(fragment = this@ReplayerFragment, replayTable = it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before fxHandler is first used on the next line.
        appScope.inject(this)

        lifecycle.addObserver(fxHandler)

        // The view model's onStart runs on each start of the fragment lifecycle.
        lifecycle.observeStart {
            viewModel.onStart()
        }

        lifecycle.observePause {
            // Sounds are stopped on every pause, not only when the fragment is destroyed.
            fxHandler.stopSounds()
        }

        configureFragment(0, this)
    }
}
