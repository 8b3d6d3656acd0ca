package io.brivalia.client.ui.table.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SwitchGroupBinding
import io.brivalia.client.R
import io.brivalia.client.TestLunaparkApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The table's sound and deck settings dialog as the app's injector fills it: each switch shows its
 * stored preference and writes it back when toggled; the close icon dismisses the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class SoundSettingsDialogTest {
    @Test
    fun theSwitchesShowAndWriteTheStoredSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_Lunapark) }.setup().get()
        val preferences = activity.getSharedPreferences("UserPreferences", 0)
        preferences.edit().putBoolean("isSoundOn", true).commit()
        activity.supportFragmentManager.beginTransaction().add(SoundSettingsDialog(), "sound").commitNow()
        val dialog = activity.supportFragmentManager.findFragmentByTag("sound") as SoundSettingsDialog
        shadowOf(Looper.getMainLooper()).idle()
        val binding = androidx.databinding.DataBindingUtil.getBinding<SwitchGroupBinding>(dialog.requireView())!!
        binding.executePendingBindings()

        assertTrue(binding.soundSwitch.isChecked)
        binding.soundSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(preferences.getBoolean("isSoundOn", true))

        binding.fourColorSwitch.isChecked = !binding.fourColorSwitch.isChecked
        assertEquals(binding.fourColorSwitch.isChecked, preferences.getBoolean("isFourColorDeckEnabled", false))

        binding.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("sound") == null)
    }
}
