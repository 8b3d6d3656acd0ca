/*
 * Runs several small UI helpers under Robolectric with a plain Application and checks each result
 * directly: money text turned into cents, turn-timer intervals, card art and suits, avatar URI
 * resolution, the late-registration button's state, and the shimmer attach listener. Each test
 * builds its own input, so the tests share no state beyond the application context.
 */
package io.brivalia.client.ui.util

import android.widget.Button
import app.poker.model.TurnTimerEvent
import app.poker.ui.ShimmerAttachListener
import app.poker.ui.setButtonState
import app.tournament.LateRegEvent
import avatar.AvatarImageCache
import com.gazeborpc.gazebo.tables.poker.Card
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PokerCardUtilsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun moneyTextParsesToCentsOrNull() {
        // A comma and a dot both act as the decimal mark: "12,5" reads as 12.50, or 1250 cents,
        // and a missing side of the mark counts as zero.
        assertEquals(1250L, "12,5".parseMoneyToCents())
        assertEquals(700L, "7.".parseMoneyToCents())
        assertEquals(50L, ".5".parseMoneyToCents())
        // Three decimal places, or any non-digit, make the text unreadable as money, so the result
        // is null.
        assertNull("1.234".parseMoneyToCents())
        assertNull("12a".parseMoneyToCents())
        // Digits beyond a Long, or cents beyond it, give null rather than a throw or a wrapped sum.
        assertNull("99999999999999999999".parseMoneyToCents())
        // Eighteen nines fit in a Long, whose maximum is about 9.22e18, but 100 times that number
        // does not.
        assertNull("999999999999999999".parseMoneyToCents())
    }

    @Test
    fun turnTimerClampsRemainingTimeAtZero() {
        // The interval lasts the 5000 ms between the event's two values; at 9000 ms the time left
        // would be negative, so it is held at zero.
        val timer = TurnTimerEvent(1_000, 6_000).toTimeInterval(currentTimeMs = 9_000)
        assertEquals(Duration.ZERO, timer.remainingTime)
        assertEquals(5_000.milliseconds, timer.duration)
        // Once it is clamped, a later current time gives an equal interval.
        assertEquals(TurnTimerEvent(1_000, 6_000).toTimeInterval(9_500), timer)
    }

    @Test
    fun cardWithoutArtHasNoDrawableAndJokersNoSuit() {
        // A card with no art in the primary set yields null, not a default drawable.
        assertNull(Card.JokerRed.getCardWeight(context, primarySet = true))
        assertNull(Card.JokerRed.getCardSuite())
        assertEquals(CardSuite.SPADES, Card.AceSpades.getCardSuite())
    }

    @Test
    fun localAvatarUriMapsToBundledAsset() {
        assertEquals("/android_asset/avatars/fox.webp", AvatarImageCache.AVATAR_IMAGES.resolve("local://fox").path)
        assertEquals("https://h/a.png", AvatarImageCache.AVATAR_IMAGES.resolve("https://h/a.png").toString())
    }

    @Test
    fun openLateRegistrationDisablesTheButton() {
        val button = Button(context)
        // The Open event disables the button, dims it to 0.4 alpha and shows the closed text; a
        // LateReg event then puts its minutes into the label.
        button.setButtonState(LateRegEvent.Open)
        assertFalse(button.isEnabled)
        assertEquals(0.4f, button.alpha, 0.001f)
        assertEquals("Registration closed", button.text.toString())
        button.setButtonState(LateRegEvent.LateReg(5))
        assertEquals("Late registration: 5 min left", button.text.toString())
    }

    @Test
    fun shimmerListenerStartsAndStopsWithoutError() {
        val shimmer = ShimmerLayout(context)
        val listener = ShimmerAttachListener(shimmer)
        // Attaching and then detaching the same view must not throw, which is all this test
        // checks.
        listener.onViewAttachedToWindow(shimmer)
        listener.onViewDetachedFromWindow(shimmer)
    }
}
