/*
 * Backs a table chat input dialog: it holds the typed text, quick-chat presets and same-seat
 * players as state flows, and builds the shown message list. That list combines locally held
 * messages (stored ones and pending sends) with the table's repository messages, which
 * applyRepoMessages converts, deduplicates, sorts and fills with sender names and avatars from a
 * member cache that userInfoRepo feeds. With a chat session id, stored messages load first, and
 * repository messages are marked read and pushed back only after that load ends. Submitting a
 * draft adds a pending local message, hands the text to the repository channel and clears the
 * input.
 */
package app.chat

import app.chat.message.ChatMember
import app.chat.message.QuickChatPreset
import app.chat.message.UIIncomingMessages
import app.chats.TableMessage2
import app.repo.TableMessagesListFlatMap
import app.userinfo.User
import app.util2.NameFormatter
import extensions.senderId
import extensions.text
import app.coroutines.exceptionHandler
import app.poker.ui.ErrorHandler
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import app.viewmodel.CommonViewModel
import app.viewmodel.stateInWhileSubscribed
import app.viewmodel.shareInWhileSubscribed
import auth.AuthService
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.chat.data.SameSeatPlayerItem
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope

/**
 * A null chatSessionId skips loading stored messages, and markMessagesRead and storeMembers then
 * stop before touching userInfoRepo.
 */
class ChatInputViewModel(
    val gameAddress: AbstractGameAddress,
    initialSameSeatPlayers: Array<SameSeatPlayerItem>,
    private val chatSessionId: String?,
    val chatRepo: ChatRepo,
    private val errorHandler: ErrorHandler,
    internal val authService: AuthService,
    private val userInfoRepo: UserInfoRepo,
) : CommonViewModel() {
    /**
     * Read once at construction from the drafts stored per table; nothing here writes it, so
     * draftFlow only sees this starting value and selectedMessage copies it as its initial value.
     */
    private val _draft = MutableStateFlow(
        chatRepo.chatsByAddress.getOrDefault(gameAddress.primaryId, "")
    ).asStateFlow()
    private val _isKeyboardVisible = MutableStateFlow<String?>(null)
    /** The typed text, which the dialog's text watcher writes. */
    val inputText = _isKeyboardVisible
    private val _isLoading = MutableStateFlow<Boolean>(false)
    private val _isSending = MutableStateFlow<Boolean>(false)
    /**
     * Set true by submitDraft and never reset here; as a StateFlow it emits nothing new on a later
     * submit while still true, and isSubmitting and messageSentToggle are this same flow.
     */
    private val _sendSuccess = MutableStateFlow<Boolean>(false)
    private val _sameSeatPlayers = MutableStateFlow<List<SameSeatPlayerItem>>(initialSameSeatPlayers.toList())
    private val _selectedFloatingMessage = MutableStateFlow<UIIncomingMessages?>(null)
    val selectedFloatingMessage = _selectedFloatingMessage.asStateFlow()
    private val _sendQuickChatsMessages = MutableStateFlow<List<QuickChatPreset>>(listOf(
        QuickChatPreset("Hey there!", 0),
        QuickChatPreset("Thanks... I guess.", 1),
        QuickChatPreset("Going ALL IN!", 2),
        QuickChatPreset("Lucky you!", 3),
        QuickChatPreset("Darn it!", 4),
        QuickChatPreset("Easy prey!", 5),
    ))
    /**
     * Sender id that sendMessage uses when the auth credentials carry none; while both are null,
     * sends are dropped.
     */
    internal val _fallbackSenderId = MutableStateFlow<String?>(null)
    val fallbackSenderId = _fallbackSenderId.asStateFlow()
    /**
     * Switched to Received each time chatRepo.sharedChatTableId emits; nothing here moves it back
     * to Idle.
     */
    private val _typingIndicatorVisible = MutableStateFlow<ChatSignal>(ChatSignal.Idle)
    val typingIndicatorVisible = _typingIndicatorVisible.asStateFlow()
    // The names the dialog and its bindings read (ChatInputDialogFragment, SearchPanelBinding).
    val draftFlow = _draft.map { it.toString() }
    val quickChats = _sendQuickChatsMessages.asStateFlow()
    val currentUserId = fallbackSenderId
    val seatedPlayers = _sameSeatPlayers.asStateFlow()
    val isSubmitting = _sendSuccess
    val messageSentToggle = _sendSuccess
    val dismissEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The same-seat players list shows (the attach button flips it, a pick hides it again). */
    @JvmField val isEnabled = MutableStateFlow(false)
    /** The quick chats list shows; nothing hides it. */
    @JvmField val isLoading5 = MutableStateFlow(true)
    /** The input's bound text: the table's stored draft, then the "@name" of a picked player. */
    val selectedMessage = MutableStateFlow(_draft.value as String?)
    @JvmField val selectedMessageFlow = selectedMessage.asStateFlow()
    private val _currentMessages = MutableStateFlow<List<UIIncomingMessages>>(emptyList())
    /**
     * Feeds the combine as the markRead flag: true from the start without a session, otherwise set
     * once the stored-message load in init ends, even on failure, so marking waits until stored
     * ids are known.
     */
    private val _endTypingCount = MutableStateFlow(chatSessionId == null)
    /**
     * Never changed here; as a combine input, a new value would rerun applyRepoMessages on the
     * cached repository list.
     */
    private val _endTypingTask = MutableStateFlow(0)
    private val pendingCounter = AtomicInteger(0)
    private val pendingIdCounter = AtomicInteger(0)
    /**
     * Member cache keyed by user id, written by storeMembers, sometimes from an IO coroutine, and
     * read while building messages on the Default dispatcher.
     */
    private val chatMembersById = Collections.synchronizedMap(mutableMapOf<String, ChatMember>())
    /**
     * Ids already stored or pushed as read; add returning false keeps markMessagesRead from
     * pushing an id twice.
     */
    private val markedMessageIds = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * User ids that already have a background lookup, so each id gets at most one.
     */
    private val requestedUserIds = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * Compared by reference in applyRepoMessages; lastRepoUiMessages holds its converted, sorted
     * form.
     */
    private var lastRepoMessages: List<TableMessage2>? = null
    private var lastRepoUiMessages: List<UIIncomingMessages> = emptyList()
    /**
     * Whether the cached repository list has been marked read; reset for each new list.
     */
    private var isFirstLoad: Boolean = false

    private val isNonBlankDraft: Flow<Boolean> = _isKeyboardVisible.map { text ->
        text != null && !text.isBlank()
    }.stateInWhileSubscribed(viewModelScope, false)

    init {
        if (chatSessionId != null) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler(errorHandler)) {
                // The messages stored for this chat come back first; pending local ones stay.
                try {
                    val persisted = userInfoRepo.getUserMessages(chatSessionId)
                    // Stored ids count as already read, so markMessagesRead will not push them
                    // again.
                    markedMessageIds.addAll(persisted.map { it.messageId })
                    // Pending messages sent before the load finished are kept; everything else in
                    // current is replaced by the stored list.
                    _currentMessages.update { current -> MessageMerger.mergeMessages(persisted + current.filter { it.pending }, emptyList(), chatMembersById) }
                } finally {
                    _endTypingCount.value = true
                }
            }
        }
        viewModelScope.launch(exceptionHandler(errorHandler)) {
            chatRepo.sharedChatTableId.collect {
                _typingIndicatorVisible.value = ChatSignal.Received
            }
        }
    }

    /**
     * Emits a merged list whenever local messages, the repository messages or either flag changes;
     * the repository flow starts with an empty list so a first list appears without waiting for
     * it, and the work runs on Dispatchers.Default.
     */
    val messages = viewModelScope.shareInWhileSubscribed(
        combine(
            _currentMessages,
            TableMessagesListFlatMap(chatRepo).flatMap(chatRepo.addressChatIds.observe(gameAddress) as Flow<String>).onStart { emit(emptyList()) },
            _endTypingTask,
            _endTypingCount,
        ) { current, repo, _, markRead ->
            applyRepoMessages(current, repo, markRead)
        }.flowOn(Dispatchers.Default).catch { }
    )

    private suspend fun applyRepoMessages(
        current: List<UIIncomingMessages>,
        repoMessages: List<TableMessage2>,
        markRead: Boolean,
    ): List<UIIncomingMessages> {
        // Same list instance as last time, so conversion and user lookups are skipped; this branch
        // runs when only local messages or a flag changed.
        if (repoMessages === lastRepoMessages) {
            // Marks the cached list read once, the first time markRead holds for it, such as after
            // the stored-message load ends.
            if (markRead && !isFirstLoad) {
                markMessagesRead(lastRepoUiMessages)
                isFirstLoad = true
            }
            // Refresh sender names and avatars from the members known so far
            val enriched = lastRepoUiMessages.map { message ->
                val member = message.senderId?.let { chatMembersById[it] }
                // Members fetched in the background after conversion appear here on the next
                // emission; messages without a sender id or a known member stay as they were.
                if (member != null) UIIncomingMessages(message.senderId, message.messageId, member.name, message.message, message.date, member.avatar, message.pending) else message
            }
            return MessageMerger.mergeMessages(current, enriched, chatMembersById)
        }
        // May suspend up to two seconds waiting for sender infos before converting.
        fetchMissingUserInfos(repoMessages)
        val mapper: (TableMessage2) -> UIIncomingMessages = { item ->
            val member = item.senderId()?.let { chatMembersById[it] }
            UIIncomingMessages(
                senderId = item.senderId(),
                messageId = item.messageId,
                name = member?.name,
                message = item.text(),
                date = item.sentAt,
                avatar = member?.avatar,
                pending = false,
            )
        }
        val converted = repoMessages.map(mapper)
        // Keeps the first of any repeated message id: two items with id a dated 5 and 3 leave only
        // the one dated 5.
        val unique = converted.distinctBy { item -> item.messageId }
        // Orders by date, then sender id, then message id, so equal timestamps sort the same way
        // each time.
        val sorted = unique.sortedWith(compareBy({ it.date }, { it.senderId }, { it.messageId }))
        // A new list starts unmarked; it is marked here only if markRead already holds, otherwise
        // the cached branch marks it later.
        isFirstLoad = false
        if (markRead) {
            markMessagesRead(sorted)
            isFirstLoad = true
        }
        lastRepoMessages = repoMessages
        lastRepoUiMessages = sorted
        return MessageMerger.mergeMessages(current, sorted, chatMembersById)
    }

    private fun markMessagesRead(messages: List<UIIncomingMessages>) {
        val userId = chatSessionId ?: return
        // add both filters and records: for messages a, b, c where a came from storage, only b and
        // c are pushed, and a repeat call pushes nothing.
        val unseen = messages.filter { message -> markedMessageIds.add(message.messageId) }
        if (unseen.isNotEmpty()) {
            // The push runs in its own IO coroutine, so the caller does not wait for it.
            viewModelScope.launch(Dispatchers.IO + exceptionHandler(errorHandler)) {
                userInfoRepo.pushMessages(unseen, userId)
            }
        }
    }

    private suspend fun fetchMissingUserInfos(messages: List<TableMessage2>) {
        val userIds = messages.mapNotNull { message -> message.senderId() }.distinct()
        // Skips ids already cached or already handed to a background lookup.
        val missing = userIds.filter { userId -> !chatMembersById.containsKey(userId) && userId !in requestedUserIds }
        if (missing.isEmpty()) return
        val infos = runCatching {
            withTimeout(2000L) {
                // Waits for an emission in which every element is a User, bounded to 2000 ms; a
                // timeout or failure yields null.
                userInfoRepo.observeUsers(missing).first { it.filterIsInstance<User>().size == it.size }
            }
        }.getOrNull()
        if (infos == null) {
            // After a timeout, each missing id not yet requested gets one background lookup with
            // no time limit, while this conversion goes on without those names.
            val toRequest = missing.filter { userId -> requestedUserIds.add(userId) }
            if (toRequest.isEmpty()) return
            viewModelScope.launch(Dispatchers.IO + exceptionHandler(errorHandler)) {
                storeMembers(userInfoRepo.observeUsers(toRequest).first { it.filterIsInstance<User>().size == it.size })
            }
            return
        }
        storeMembers(infos)
    }

    private suspend fun storeMembers(infos: List<User>) {
        infos.forEach { info ->
            chatMembersById[info.userId] = ChatMember(info.userId, info.displayName, NameFormatter.format(info.avatar))
        }
        // Cache entries are written even without a session; only the sync to userInfoRepo needs
        // the id, and its failures are ignored.
        val localUserId = chatSessionId ?: return
        runCatching { userInfoRepo.syncUserInfos(infos, localUserId) }
    }

    fun sendMessage(text: String) {
        // The signed-in id wins over fallbackSenderId; with neither, the call does nothing.
        val senderId = authService.credentialsState.value?.id ?: _fallbackSenderId.value ?: return
        val user = chatMembersById[senderId]
        val now = System.currentTimeMillis()
        // Pending ids join the send time with a counter, so two sends at 1000 ms become
        // pending-1000-1 and pending-1000-2.
        val uiMessage = UIIncomingMessages(
            senderId = senderId,
            messageId = "pending-$now-${pendingIdCounter.incrementAndGet()}",
            name = user?.name,
            message = text,
            date = now,
            avatar = user?.avatar,
            pending = true,
        )
        // Merged with an empty repository list; the messages flow merges it with repository
        // messages on its next emission.
        _currentMessages.update { current -> MessageMerger.mergeMessages(current + uiMessage, emptyList(), chatMembersById) }
    }

    fun submitDraft() {
        // Null or blank input sends nothing and leaves the input and stored draft untouched.
        val text = _isKeyboardVisible.value ?: return
        if (text.isBlank()) return
        sendMessage(text)
        // trySend does not suspend and its result is not checked; the local pending message shows
        // either way.
        chatRepo.heroChannel.trySend(text to gameAddress)
        // Drops the table's stored draft, which a newly built view model would otherwise read as
        // its starting draft.
        chatRepo.chatsByAddress.remove(gameAddress.primaryId)
        _isKeyboardVisible.value = ""
        _sendSuccess.value = true
    }

    fun loadUserId() {
        // Launched on viewModelScope, with failures reported through errorHandler.
        viewModelScope.launch(exceptionHandler(errorHandler)) { fetchUserId() }
    }

    fun close() {
        // With room for one buffered event this never suspends; if no collector is subscribed the
        // event is dropped.
        dismissEvents.tryEmit(Unit)
    }

    companion object
}
