/*
 * Checks that observing a wallet for a club and league opens exactly one subscription, for the
 * user balances of the signed-in user, with the parameters in the order user-id list, league,
 * club. The first value of the flow must be the balance of the first wallet that the recording RPC
 * returns.
 */
package app.repo

import app.lobby.RecordingRpc
import app.lorderio.Wallet
import app.lorderio.WalletId
import auth.AuthState
import auth.User
import io.brivalia.client.jsonrpc.KtorWebsocketServiceTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class WalletRepositoryTest {
    @Test
    fun theUsersWalletAsksTheLeagueThenTheClubAndReportsTheFirstBalance() = runBlocking {
        // Two wallets are queued, and 1500 is expected, so the repository reports the first
        // wallet's balance and ignores the second's 7.
        val rpc = RecordingRpc(listOf(Wallet(WalletId(null, "club-1", null, "u-1", null, null, null), 1500L), Wallet(WalletId(null, "club-1", null, "u-1", null, null, null), 7L)))
        val auth = KtorWebsocketServiceTest.FakeAuth(MutableStateFlow(AuthState.Idle))
        auth.credentialsFlow.value = User("u-1", "ann", null, null, null, null, null, null)
        val repo = WalletRepository(rpc, auth, app.shareable.ParticipantsApi(kotlinx.coroutines.Dispatchers.Unconfined, rpc))

        assertEquals(1500L, repo.observeWallet(clubId = "club-1", leagueId = "league-2").first())
        assertEquals(listOf("LordeRio", "Gazebo.LordeRio.Service", "subscribeToUserBalances",
            listOf(listOf("u-1"), "league-2", "club-1"), listOf(Wallet::class)), rpc.sent.single())
    }
}
