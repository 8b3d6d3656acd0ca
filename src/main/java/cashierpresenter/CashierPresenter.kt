package cashierpresenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.cashier.CashierFragmentArgs
import app.cashier.CashierViewModel
import app.poker.ui.ErrorHandler
import app.repo.FirebaseAnalyticsTracker
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import auth.AuthService
import androidx.lifecycle.DEFAULT_ARGS_KEY

/**
 * The cashier's view model maker, which `CashierFragment` gets injected: the club comes from the
 * fragment's arguments, which the fragment hands to every view model it makes.
 */
class CashierPresenter(
    private val melvaRioRepo: MelvarioRepo,
    private val authService: AuthService,
    private val walletRepo: WalletRepository,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val errorHandler: ErrorHandler,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val clubId = CashierFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY])).clubId
        return CashierViewModel(clubId, melvaRioRepo, authService, walletRepo, firebaseAnalyticsRepo, errorHandler) as T
    }
}
