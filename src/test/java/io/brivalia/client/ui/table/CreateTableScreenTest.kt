package io.brivalia.client.ui.table

import io.brivalia.client.assertReadable
import io.brivalia.client.assertLabelled
import io.brivalia.client.screenRect
import io.brivalia.client.tap
import android.graphics.Rect
import android.widget.Button
import androidx.core.view.allViews
import io.brivalia.client.ui.addtable.AddNewTableDialog
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.clubs2.CreateClubParams
import app.lobby.LobbyService
import app.lobby.PokerTable
import app.registry.RpcClient
import app.repo.AreaRepo
import clubs.StandInSession
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.main.LobbyScreenTest
import com.auth0.android.jwt.JWT
import app.ui.binding.ImageRowBinding2
import app.ui.binding.StatisticItemBinding
import app.ui.binding.StatusRowBinding
import app.ui.binding.TableCreateBindingImpl
import io.brivalia.client.ui.main.DeeplinkRequestDialog
import io.brivalia.client.LunaparkApplication
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.awaitOffMainLooper
import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.CreateTableRequestDialog
import io.brivalia.client.waitOnMainLooper
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.auth.AuthServerStub

/**
 * Table creation (the club lobby's add-table badge, then the new game chooser's cash row) by the manager of the chosen club: the form, named and sent
 * with its create button, creates the table on the game server, and the result dialog names it in place of the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class CreateTableScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = AuthServerStub.start(0).trustInThisJvm().close()
    }

    /** The app's own client and area choice, filled by the app's injector. */
    class AppParts {
        @Inject lateinit var rpc: RpcClient
        @Inject lateinit var areaRepo: AreaRepo
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theClubManagerCreatesATableFromTheForm() = StandIns.start().use {
        val (navHost, rpc, clubId) = DeleteRequestScreenTest().managerApp()
        val result = createFromTheForm(navHost, clubId, "Friday Cash")
        assertEquals("Friday Cash", result.mLabel.text.toString())
        // The new game chooser is done with: the result takes its place.
        assertFalse(navHost.childFragmentManager.fragments.any { it is AddNewTableDialog })
        val tables = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(listOf("Friday Cash"), tables.map { (it as PokerTable).name })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun aPlayerWhoDoesNotManageTheClubIsRefusedWithoutACrash() = StandIns.start().use {
        // A member of another user's club, signed in on the app.
        val (navHost, rpc) = DeleteRequestScreenTest().signedUpApp("player")
        val owner = ClubService(StandInSession(RuntimeEnvironment.getApplication(), "owner").rpc, "Clubs")
        val clubId = awaitOffMainLooper { owner.createClub(clubParams = CreateClubParams("Aces", null, null, null, null)) }
        val me = JWT(awaitOffMainLooper { (RuntimeEnvironment.getApplication() as LunaparkApplication).connectionMonitorService.authService.getAccessToken() }).subject!!
        awaitOffMainLooper { ClubService(rpc, "Clubs").joinClub(displayId = clubId) }
        // The app's waiting-for-approval notice is closed before the owner approves.
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.any { it is DeeplinkRequestDialog && it.isResumed } }
        DataBindingUtil.getBinding<StatusRowBinding>(navHost.childFragmentManager.fragments.single { it is DeeplinkRequestDialog }.requireView())!!.iconView.performClick()
        waitOnMainLooper(60) { navHost.childFragmentManager.fragments.none { it is DeeplinkRequestDialog } }
        awaitOffMainLooper { owner.approveJoinRequest(userId = me, clubId = clubId) }

        val result = createFromTheForm(navHost, clubId, "Not Mine")
        assertEquals("Not Mine", result.mLabel.text.toString())
        assertEquals(navHost.getString(R.string.add_on_text), result.mValue.text.toString())
        val tables = awaitOffMainLooper { LobbyService(rpc, "Lobby").subscribeToTables(listOf(clubId)).first() }
        assertEquals(emptyList<String>(), tables.map { (it as PokerTable).name })
    }

    /** The club's lobby on the main page opens the new game chooser; its cash row opens the form, which is named and sent: the result dialog. */
    private fun createFromTheForm(navHost: NavHostFragment, clubId: String, name: String): StatisticItemBinding {
        DataBindingUtil.getBinding<ImageRowBinding2>(LobbyScreenTest().openNewGameChooser(navHost, clubId).requireView())!!.itemTwo.root.performClick()
        idle()
        val binding = shown<CreateTableDialog>(navHost).binding
        // A blank name: the form's check refuses it, and create shows it cannot be tapped.
        binding.sixthField.setText("  ")
        idle()
        assertEquals(navHost.getString(R.string.error_empty_club_name), binding.inputLayout.error?.toString())
        assertFalse(binding.secondaryButton.isEnabled)
        // Nor does the tips row under the form show a create that can be tapped.
        assertFalse((binding as TableCreateBindingImpl).tipsCreateTableBinding.root.allViews.any { it is Button && it.isShown && it.isEnabled && it.text == navHost.getString(R.string.tips_create_table_create) })
        binding.sixthField.setText(name)
        waitOnMainLooper { binding.secondaryButton.isShown && binding.secondaryButton.isEnabled }
        // As drawn: the gem balance, in the form's head and in the tips row, after its label.
        assertLabelled(binding.root, navHost.getString(R.string.gems_balance))
        // The seats' minus takes the table from 9 to 6 seats, and the players line under them follows.
        repeat(3) { binding.closeIcon.performClick() }
        idle()
        assertEquals(navHost.resources.getQuantityString(R.plurals.create_table_players, 6, 6), binding.firstLabel.text.toString())
        // The duration's plus writes half an hour more, "1.5": the form takes it and create stays on.
        tap(binding.plusIcon.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) })
        assertEquals("1.5", binding.firstField.text.toString())
        waitOnMainLooper(10, { "create is off" }) { !binding.hasPendingBindings() && binding.secondaryButton.isEnabled }
        // The bomb pot's fields, shown by its switch, take a number too large for them without a crash.
        tap(binding.switchSix.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) })
        binding.amountInput.setText("70000")
        binding.secondaryInput.setText("70000")
        idle()
        // Scrolled to, as drawn: create shows whole on the screen, clear of the tips row under the form.
        val create = binding.secondaryButton.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        idle()
        val seen = Rect().also { create.getGlobalVisibleRect(it) }
        assertEquals(create.width to create.height, seen.width() to seen.height())
        assertFalse(Rect.intersects(screenRect(create), screenRect((binding as TableCreateBindingImpl).tipsCreateTableBinding.root)))
        binding.secondaryButton.performClick()
        return DataBindingUtil.getBinding<StatisticItemBinding>(shown<CreateTableRequestDialog>(navHost).requireView())!!.also { assertReadable(it.root) }
    }

    private inline fun <reified T : Fragment> shown(navHost: NavHostFragment): T {
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return navHost.childFragmentManager.fragments.single { it is T && it.isResumed } as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
