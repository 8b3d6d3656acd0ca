package clubs

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersKickDialog
import io.brivalia.client.ui.main.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The kick dialog in the running app: its graph entry opens it with the member's name; "Cancel" closes it. */
@RunWith(RobolectricTestRunner::class)
class KickDialogScreenTest {
    @Test
    fun theKickDialogOpensWithTheMembersNameAndCancelCloses() = StandIns.start().use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.melvaRioMembersKickDialog, bundleOf("memberName" to "Bob", "memberId" to "u2", "clubId" to "c1"))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = host.childFragmentManager.fragments.filterIsInstance<MelvaRioMembersKickDialog>().single()
        // dlg_melvario_kick_member: the label first, the "Cancel" button fourth.
        val view = (dialog as DialogFragment).requireView() as ViewGroup
        assertEquals("Remove Bob from the club?", (view.getChildAt(0) as TextView).text.toString())
        assertEquals("Cancel", (view.getChildAt(3) as TextView).text.toString())
        view.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.navController.currentDestination?.id != R.id.melvaRioMembersKickDialog)
    }
}
