/*
 * Builds the credit chips dialog's view model when the provider calls create with its creation
 * extras. The three dialog values come from the arguments bundle in those extras, and every
 * repository and service comes from this factory's constructor.
 */
package app.melvario.creditchips

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.poker.ui.ErrorHandler
import app.repo.ClubRepo
import app.repo.FirebaseAnalyticsTracker
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import auth.AuthService

/**
 * The credit chips dialog's view-model maker (the dialog injects it):
 * player and club come from the dialog's arguments.
 */
class ClubViewModelFactory(
    private val clubsRepo: ClubRepo,
    private val melvaRioRepo: MelvarioRepo,
    private val walletRepo: WalletRepository,
    private val errorHandler: ErrorHandler,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val authService: AuthService,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because modelClass is ignored and the dialog's view model is always
     * the type returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // requireNotNull throws IllegalArgumentException when the extras hold no arguments bundle,
        // so creation fails before any repository is touched.
        val args = CreditChipsToNewPlayerDialogArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return CreditChipsToNewPlayerDialogViewModel(args.playerId, args.playerName, args.clubId, clubsRepo, melvaRioRepo, walletRepo, errorHandler, firebaseAnalyticsRepo, authService) as T
    }
}
