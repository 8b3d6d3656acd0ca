/*
 * Hosts TableClosedDialog directly in a bare themed AppCompatActivity, with no navigation, giving
 * it reason and tableId arguments. A fragment result listener on the activity's fragment manager
 * records every tableId delivered under "TABLE_CLOSED_DIALOG_RESULT". The test then checks the
 * shown message, that one click delivers exactly "t-7" and that the dialog is removed.
 */
package io.brivalia.client.ui.table.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogRowBinding
import io.brivalia.client.R
import io.brivalia.client.TestLunaparkApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A table the server closed: the dialog shows the reason, and its button tells the tables host which
 * table closed (the "TABLE_CLOSED_DIALOG_RESULT" the host listens for) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class TableClosedDialogTest {
    @Test
    fun theButtonHandsTheClosedTableToTheHost() {
        // The theme is set before setup so that the dialog's layout inflates with the app's
        // attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_Lunapark) }.setup().get()
        val closed = mutableListOf<String?>()
        activity.supportFragmentManager.setFragmentResultListener("TABLE_CLOSED_DIALOG_RESULT", activity) { _, result ->
            closed += result.getString("tableId")
        }
        val dialog = TableClosedDialog().apply { arguments = bundleOf("reason" to "Closed by the club", "tableId" to "t-7") }
        activity.supportFragmentManager.beginTransaction().add(dialog, "closed").commitNow()
        // Draining the main looper runs the posted work that shows the dialog before its binding
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<DialogRowBinding>(dialog.requireView())!!

        assertEquals("Closed by the club", binding.messageText.text.toString())
        binding.actionButton.performClick()
        // Another drain lets result delivery and dismissal run before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("t-7"), closed)
        // A null lookup by tag means the dialog was removed from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag("closed"))
    }
}
