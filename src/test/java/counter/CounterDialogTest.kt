package counter

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.clubs2.ClubService
import app.ui.binding.ClubMemberBinding2
import app.ui.binding.MelvaRioMembersBinding
import clubs.clubWithMember
import io.brivalia.client.R
import clubs.StandInSession
import app.extensions.TimeFormatter
import io.brivalia.client.StandIns
import io.brivalia.client.ui.host.HostScreenTest
import io.brivalia.client.ui.main.activity.MainActivity
import io.brivalia.client.waitOnMainLooper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The tables host's counter sheet (job 43), opened in the running app the way the host's action opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostScreenTest.SignedInApplication::class)
class CounterDialogTest {
    @Test
    fun theCounterSendsChipsToACheckedMemberAndClaimsThemBack() = StandIns.start().use {
        // The app's user (u1) hosts a club that u2 has joined.
        val hostClubs = ClubService(StandInSession(RuntimeEnvironment.getApplication(), "u1").rpc, "Clubs")
        val clubId = clubWithMember(hostClubs)
        val playerChips = { runBlocking { hostClubs.getClubs().single().balance } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // What TablesHostToCounterAction(clubId) opens.
        navHost.navController.navigate(R.id.counterDialog, bundleOf("clubId" to clubId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = DataBindingUtil.getBinding<MelvaRioMembersBinding>(navHost.childFragmentManager.fragments.last().requireView())!!
        val rows = sheet.itemList.adapter as CounterAdapter
        waitOnMainLooper(15) { rows.currentList.size == 2 && sheet.itemList.childCount == 2 }
        val row = { DataBindingUtil.getBinding<ClubMemberBinding2>(sheet.itemList.findViewHolderForAdapterPosition(rows.currentList.indexOfFirst { it.id == "u2" })!!.itemView)!! }
        row().selectedBox.performClick()
        sheet.inputField.setText("100")
        waitOnMainLooper(15) { sheet.actionButton.isEnabled }
        sheet.actionButton.performClick()
        waitOnMainLooper(15) { row().chipsText.text.toString() == TimeFormatter.format(false, 10_000L) }
        assertEquals(990_000L, playerChips())
        row().selectedBox.performClick()
        sheet.inputField.setText("40")
        waitOnMainLooper(15) { sheet.submitButton.isEnabled }
        sheet.submitButton.performClick()
        waitOnMainLooper(15) { row().chipsText.text.toString() == TimeFormatter.format(false, 6_000L) }
        assertEquals(994_000L, playerChips())
    }
}
