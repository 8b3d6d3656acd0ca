/*
 * Adds QueueReserveTipsDialog directly to a bare themed activity, given a CashGameAddress with no
 * club, and reads its label once pending bindings have run. It checks that the dialog cannot be
 * cancelled and that the countdown shows 59.
 */
package io.brivalia.client.ui.table.dialog.queue

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonTextBinding2
import io.brivalia.client.R
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.entities.CashGameAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The queue's reserve tip as the app's injector builds it: the dialog cannot be cancelled, and it
 * counts down the minute the reserved seat waits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class QueueReserveTipsDialogTest {
    @Test
    fun theTipCountsDownTheReservedMinute() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_Lunapark) }.setup().get()
        val dialog = QueueReserveTipsDialog().apply { arguments = bundleOf("gameAddress" to CashGameAddress("t-3", null)) }
        activity.supportFragmentManager.beginTransaction().add(dialog, "tips").commitNow()
        // Draining the main looper creates the dialog's view, so requireView and the binding
        // lookup succeed.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<ButtonTextBinding2>(dialog.requireView())!!
        binding.executePendingBindings()

        assertFalse(dialog.isCancelable)
        // Only the last two digits count, for example "00:59" becomes "0059" and then "59", so the
        // surrounding text and separator do not matter.
        assertEquals("59", binding.labelView.text.toString().filter(Char::isDigit).takeLast(2))
    }
}
