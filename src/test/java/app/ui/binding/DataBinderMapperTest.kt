package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.brivalia.client.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBinderMapperTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Lunapark)
    )

    @Test
    fun inflatedLayoutIsBoundThroughTheAppMapper() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dlg_contact_us, null, false)

        assertTrue(binding is SimpleActionBinding)
        binding as SimpleActionBinding
        assertNotNull(binding.icon)
        assertNotNull(binding.button)
        // The views bound by id are the ones the layout carries under those ids.
        assertSame(binding.icon, binding.root.findViewById(2131362222))
        assertSame(binding.button, binding.root.findViewById(2131362497))
        // The root keeps the binding, so a second lookup finds the same one.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        binding.executePendingBindings()
    }

    @Test
    fun includedLayoutIsBoundAsTheContainedBinding() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.skeleton_list_items_club_league, null, false)

        binding as SkeletonLeagueBinding
        // The include inside slot 1 is bound through the app mapper as the layout's own binding.
        assertTrue(binding.mboundView1 is SeatGridBinding)
        binding.executePendingBindings()
    }

    @Test
    fun rootWhoseTagNamesAnotherLayoutIsRefused() {
        val view = FrameLayout(inflater.context).apply { tag = "layout/dlg_insurance_0" }
        assertThrows(IllegalArgumentException::class.java) {
            io.brivalia.client.DataBinderMapperImpl().getDataBinder(null, view, R.layout.dlg_contact_us)
        }
    }
}
