package di

import app.chat.ChatInputDialogFragmentArgs
import app.chat.ChatInputViewModel
import app.poker.ui.ErrorHandler
import app.repo.ChatRepo
import app.repo.UserInfoRepo
import auth.AuthService

/**
 * The table chat dialog's view-model maker (used by ChatInputDialogFragment): the dialog's arguments, the table's id
 * as the chat session, with the injected repositories.
 */
class ChatInputViewModelFactory(
    private val chatRepo: ChatRepo,
    private val errorHandler: ErrorHandler,
    private val authService: AuthService,
    private val userInfoRepo: UserInfoRepo,
) {
    fun create(args: ChatInputDialogFragmentArgs) = ChatInputViewModel(
        args.gameAddress, args.listOfGamePlayers, args.tableId, chatRepo, errorHandler, authService, userInfoRepo)
}
