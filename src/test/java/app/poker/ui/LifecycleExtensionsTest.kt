/*
 * Drives observeLiveDataEvents and observeLiveData under Robolectric against a hand-made owner.
 * The owner is held in RESUMED, so observers are active from the start and every value set is
 * delivered at once.
 */
package app.poker.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An Event LiveData hands each event's content on once; a plain one hands on its non-null values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LifecycleExtensionsTest {
    private val owner = object : LifecycleOwner {
        // LiveData holds deliveries back from an owner below STARTED, and without this state both
        // lists would stay empty.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eventContentIsDeliveredOnceAndPlainValuesSkipNull() {
        val events = MutableLiveData<Event<String>>()
        val seen = mutableListOf<String>()
        events.observeLiveDataEvents(owner) { seen += it }
        events.value = Event("logout")
        // A second observer attached later finds the event handled.
        events.observeLiveDataEvents(owner) { seen += "again:$it" }
        events.value = Event("restart")
        // The late observer adds nothing even for "restart", because the first observer,
        // registered earlier, already took that content.
        assertEquals(listOf("logout", "restart"), seen)

        val states = MutableLiveData<String?>()
        val shown = mutableListOf<String>()
        states.observeLiveData(owner) { shown += it!! }
        states.value = null
        states.value = "toolbar"
        assertEquals(listOf("toolbar"), shown)
    }
}
