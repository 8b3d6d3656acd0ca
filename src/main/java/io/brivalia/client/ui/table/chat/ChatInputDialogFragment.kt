/*
 * Shows a chat panel as a dialog, with a text input, a list of chat messages, a list of prepared
 * messages and a list of players on the same seat. onCreate injects the view-model factory, then
 * onCreateView builds the binding, wires the click and text listeners, and starts collectors that
 * feed each list from the view model's flows while the view is started. The messages and current
 * user id collectors share local state, so either one can resubmit the message list. Before each
 * submission, notifyMessagesUpdated decides whether to stick to the newest message and hands that
 * choice to ScrollToPositionRunnable.
 */
package io.brivalia.client.ui.table.chat

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerPanelBinding2
import chatinput.ChatAttachClickListener
import chatinput.ChatEditorActionListener
import app.chat.ChatInputDialogFragmentArgs
import app.chat.ChatInputViewModel
import app.chat.EmptyChatInputCoroutine
import app.chat.ChatSendClickListener
import app.chat.ChatSendOnClickListener
import dashboard.DashboardViewModel
import app.chat.ChatInputFunction
import app.chat.ScrollToPositionRunnable
import chat.adapters.MessageAdapter
import chat.adapters.PreparedMessageAdapter
import chat.adapters.SameSeatPlayersAdapter
import app.chat.message.UIIncomingMessages
import app.viewmodel.LambdaViewModelFactory
import di.ChatInputViewModelFactory
import javax.inject.Inject
import app.extensions.appScope
import app.extensions.observeViewModel
import app.poker.ui.collectWhenStarted
class ChatInputDialogFragment :
    DialogFragment() {

    private var callbacks: DashboardViewModel? = null

    /**
     * Filled through appScope() in onCreate. It must be set before viewModel is first read, which
     * happens in onCreateView, after onCreate.
     */
    @Inject lateinit var viewModelFactory: ChatInputViewModelFactory
    private val navArgs: ChatInputDialogFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView. notifyMessagesUpdated reads it, so that helper must run only after
     * the view is inflated.
     */
    lateinit var binding: RecyclerPanelBinding2
    // The view-model factory supplier, written in place as UserInfoDialog's.
    val viewModel: ChatInputViewModel by viewModels { LambdaViewModelFactory { viewModelFactory.create(navArgs) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerPanelBinding2.inflate(
            inflater,
            container,
            false,
        )
        // With the view's lifecycle owner set, data-binding expressions stop observing once the
        // view is destroyed, even while the dialog fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        // Enter the message on the "send" button
        binding.sendButton.setOnClickListener(
            ChatSendClickListener(binding, this)
        )

        binding.attachButton.setOnClickListener(
            ChatAttachClickListener(this)
        )

        // Mirror the typed text into the view model
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change overwrites inputText with the full current text, so the view model
                // holds what the field shows.
                viewModel.inputText.value = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.closeButton.setOnClickListener(
            ChatSendOnClickListener(this)
        )

        binding.searchInput.setOnEditorActionListener(
            ChatEditorActionListener(this)
        )

        // setText also fires the TextWatcher above, so each draft is written back into inputText
        // as well.
        viewModel.draftFlow.collectWhenStarted(viewLifecycleOwner) { draft ->
            binding.searchInput.setText(draft)
        }

        observeViewModel(viewModel)

        viewModel.loadUserId()

        // List of prepared messages
        val preparedMessageAdapter = PreparedMessageAdapter(
            ChatInputFunction(0, this)
        )

        binding.listTwo.adapter = preparedMessageAdapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding.listTwo.layoutManager = layoutManager

        // The message list's adapter (MessageAdapter): the hero's own lines take their row.
        binding.listOne.adapter = MessageAdapter(viewModel.authService.credentialsState.value?.id.orEmpty())
        binding.listOne.layoutManager = LinearLayoutManager(requireContext())

        viewModel.quickChats.collectWhenStarted(viewLifecycleOwner) { chatTemplates ->
            preparedMessageAdapter.submitList(chatTemplates)
        }

        // State shared by the messages and user id collectors
        var latestMessages: List<UIIncomingMessages>? = null
        var currentUserId: String? = null
        // Stays false until the first message list arrives. It is passed as wasAtBottom, so the
        // first submission always sticks to the newest message.
        var hasShownMessages = false

        viewModel.messages.collectWhenStarted(viewLifecycleOwner) { messages ->
            latestMessages = messages
            notifyMessagesUpdated(
                this,
                binding.listOne.adapter as? MessageAdapter,
                messages,
                currentUserId,
                hasShownMessages
            )
            hasShownMessages = true
        }

        viewModel.currentUserId.collectWhenStarted(viewLifecycleOwner) { userId ->
            currentUserId = userId
            // Before any messages have been shown there is nothing to resubmit, so a new user id
            // only updates currentUserId. Once messages exist, the last list is resubmitted with
            // the new id, so isOwnLast is recomputed.
            if (hasShownMessages) {
                notifyMessagesUpdated(
                    this,
                    binding.listOne.adapter as? MessageAdapter,
                    latestMessages,
                    userId,
                    hasShownMessages
                )
            }
        }

        viewModel.dismissEvents.collectWhenStarted(viewLifecycleOwner) {
            dismiss()
        }

        // List of players on the same seat
        val sameSeatPlayersAdapter = SameSeatPlayersAdapter(
            // The seat callback: DashboardEventHandler's chat kind, written in place.
            { name -> viewModel.selectedMessage.value = "@$name"; viewModel.isEnabled.value = !viewModel.isEnabled.value; Unit }
        )
        binding.listThree.apply {
            adapter = sameSeatPlayersAdapter
            this.layoutManager = LinearLayoutManager(context)
        }

        viewModel.seatedPlayers.collectWhenStarted(viewLifecycleOwner) { sameSeatPlayers ->
            sameSeatPlayersAdapter.submitList(sameSeatPlayers)
        }

        viewModel.isSubmitting.collectWhenStarted(viewLifecycleOwner) { isSubmitting ->
            EmptyChatInputCoroutine(isSubmitting, this)
        }

        return binding.root

    }

    override fun getTheme(): Int {
        return 2132083887
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Resize lets the input move above the soft keyboard. The dialog window can be null, so
        // each step uses a null-safe call.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val dialogWindow = dialog.window

        if (dialogWindow != null) {
            // Light navigation bars ask for dark bar icons. Turning off decor fitting lets the
            // dialog content draw under the system bars.
            val windowInsetsController = WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = true
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs after super.onCreate and before onCreateView, where the lazy viewModel
        // first calls viewModelFactory.
        appScope().injectChatInputDialogFragment(this)
    }

    companion object {
        fun notifyMessagesUpdated(
            fragment: ChatInputDialogFragment,
            adapter: MessageAdapter?,
            messages: List<UIIncomingMessages>?,
            currentUserId: String?,
            wasAtBottom: Boolean
        ) {
            // A null list is ignored entirely. An empty one is submitted without a scroll
            // callback, since it has no last index.
            val list = messages ?: return
            val lastIndex = list.size - 1
            if (lastIndex < 0) {
                adapter?.submitList(list)
                return
            }

            // Whether the message list currently shows its last item
            val rv = fragment.binding.listOne
            val lm = rv.layoutManager as? LinearLayoutManager
            // atBottom is measured against the adapter's current items, before the new list
            // replaces them. Example: an old list of 3 items gives lastAdapterIndex 2, and if item
            // 2 is completely visible, atBottom is true. A missing LinearLayoutManager or an empty
            // adapter also counts as at the bottom.
            val atBottom = if (lm != null) {
                val rvAdapter = rv.adapter
                val messageCount = rvAdapter?.itemCount ?: 0
                val lastAdapterIndex = messageCount - 1
                if (lastAdapterIndex < 0) true else {
                    val lastVisible = lm.findLastCompletelyVisibleItemPosition()
                    lastVisible == lastAdapterIndex
                }
            } else {
                true
            }

            val isOwnLast = currentUserId != null && list[lastIndex].senderId == currentUserId
            // Example: hasShownMessages is true, the new list has 5 messages, the last completely
            // visible old item is 1 of 0..2, and the last sender is another user, so shouldStick
            // is false. If that fifth message came from currentUserId, it is true.
            val shouldStick = !wasAtBottom || atBottom || isOwnLast

            // Submit the list; the callback runs once the update is applied
            adapter?.submitList(
                list,
                ScrollToPositionRunnable(shouldStick, fragment, lastIndex)
            )

        }

    }
}
