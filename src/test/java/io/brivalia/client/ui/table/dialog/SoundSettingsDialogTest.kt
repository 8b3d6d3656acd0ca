/*
 * Opens the tables host through R.id.openTable, taps its menu and the fifth menu button, and then
 * checks SoundSettingsDialog's switches against the "UserPreferences" shared preferences. The
 * sound flag is stored as true first, so the switch's checked state can only come from storage.
 * Toggling by click and by setting isChecked directly must both write back. The close icon must
 * leave the tables host as the current destination.
 */
package io.brivalia.client.ui.table.dialog

import io.brivalia.client.assertReadable
import androidx.databinding.DataBindingUtil
import app.ui.binding.SwitchGroupBinding
import io.brivalia.client.R
import io.brivalia.client.StandIns
import io.brivalia.client.TestLunaparkApplication
import io.brivalia.client.ui.lobby.DeleteRequestScreenTest
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import io.brivalia.client.waitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The table's sound and deck settings dialog, opened in the running app from the tables host's menu (its item 4):
 * each switch shows its stored preference and writes it back when toggled; the close icon dismisses the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLunaparkApplication::class)
class SoundSettingsDialogTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun trustTheSignInStandIn() = DeleteRequestScreenTest.trustTheSignInStandIn()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // looked at as drawn
    fun theHostMenusSettingsShowAndWriteTheStoredSettings() = StandIns.start().use {
        val (navHost, _, _) = DeleteRequestScreenTest().managerApp()
        // Mode 0 is MODE_PRIVATE.
        val preferences = navHost.requireContext().getSharedPreferences("UserPreferences", 0)
        // commit writes synchronously, so the value is stored before the dialog reads it.
        preferences.edit().putBoolean("isSoundOn", true).commit()
        // The user's open tables (MainDirections.openTable): the host, here with no ongoing game.
        navHost.navController.navigate(R.id.openTable)
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is TablesHostFragment && it.isResumed } }
        val host = navHost.childFragmentManager.fragments.single { it is TablesHostFragment } as TablesHostFragment
        host.binding.menuButton.performClick()
        host.binding.tableMenu.buttonFifth.performClick()
        waitOnMainLooper { navHost.childFragmentManager.fragments.any { it is SoundSettingsDialog && it.isResumed } }
        val dialog = navHost.childFragmentManager.fragments.single { it is SoundSettingsDialog } as SoundSettingsDialog
        assertReadable(dialog.requireView())
        val binding = DataBindingUtil.getBinding<SwitchGroupBinding>(dialog.requireView())!!
        // This flushes pending binding work, so the switches show the bound preferences before
        // they are asserted.
        binding.executePendingBindings()

        assertTrue(binding.soundSwitch.isChecked)
        binding.soundSwitch.performClick()
        // The default true means the wait ends only once false has actually been written.
        waitOnMainLooper { !preferences.getBoolean("isSoundOn", true) }

        // The value is compared at once with no wait, so setting isChecked must store the flag
        // synchronously; the default false keeps a missing key from matching a checked switch.
        binding.fourColorSwitch.isChecked = !binding.fourColorSwitch.isChecked
        assertEquals(binding.fourColorSwitch.isChecked, preferences.getBoolean("isFourColorDeckEnabled", false))

        binding.iconView.performClick()
        waitOnMainLooper { navHost.childFragmentManager.fragments.none { it is SoundSettingsDialog } }
        // Dismissing the dialog pops no further back than the host.
        assertEquals(R.id.tablesHostFragment, navHost.navController.currentDestination?.id)
    }
}
