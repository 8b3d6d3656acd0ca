/*
 * Dagger factory that creates a new ShopViewModel on each get. Within that model's viewModelScope,
 * it turns the wallet balance, formatted by BalanceStringFlow, into state that starts at "0".
 */
package app.shop

import androidx.lifecycle.viewModelScope
import app.repo.WalletRepository
import app.viewmodel.stateInWhileSubscribed
import dagger.internal.Factory
import javax.inject.Provider

class ShopViewModelProvider(
    val walletRepoProvider: Provider<WalletRepository>,
) : Factory<Any?> {
    override fun get(): Any? {
        val walletRepo = walletRepoProvider.get()
        val vm = ShopViewModel()
        BalanceStringFlow(walletRepo.balanceFlow()).stateInWhileSubscribed(vm.viewModelScope, "0")
        return vm
    }
}
