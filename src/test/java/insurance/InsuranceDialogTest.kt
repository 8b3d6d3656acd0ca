package insurance

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlayerControlsBinding
import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.StreetName
import io.brivalia.client.R
import io.brivalia.client.TestLunaparkApplication
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import poker.insurance.BetEntry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The insurance offer sheet: it shows the board, the outs and the players, and the buy button hands
 * the cover the slider chose to the table (the slider's far end is the most cover), then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class InsuranceDialogTest {
    @Test
    fun theSheetShowsTheOfferAndBuysTheChosenCover() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_Lunapark) }.setup().get()
        val bought = mutableListOf<Long>()
        val offer = InsuranceState.Offer(
            "hand-1", StreetName.Turn, arrayListOf(Card.AceClubs, Card.KingHearts, Card.DeuceSpades, Card.NineDiamonds),
            listOf(Card.AceSpades, Card.AceHearts), listOf(Card.QueenClubs, Card.JackClubs),
            listOf(BetEntry(Card.TenClubs, true), BetEntry(Card.EightClubs, false)),
            450, 100, 1_000, 100, 5_000, 100, 1_000, 100, 100, false, Long.MAX_VALUE, "hero", "villain",
        )
        val dialog = InsuranceDialogFragment().apply {
            initializer = InsuranceDialogFragment.Initializer(offer, false, MutableStateFlow("0:10"), MutableStateFlow(true), { bought += it }, {})
        }
        activity.supportFragmentManager.beginTransaction().add(dialog, "InsuranceDialog").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<PlayerControlsBinding>(dialog.requireView())!!

        assertEquals(View.GONE, binding.imageFive.visibility)
        assertEquals("2", binding.labelFive.text.toString())
        assertEquals(2, binding.controlsLayout.childCount)
        assertEquals("villain", binding.labelTwo.text.toString())

        binding.seekBar.progress = binding.seekBar.max
        binding.playButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1_000L), bought)
        assertNull(activity.supportFragmentManager.findFragmentByTag("InsuranceDialog"))
    }
}
