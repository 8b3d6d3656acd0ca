package ui.main.activity

import androidx.fragment.app.FragmentActivity

/** Work the main view model hands to its activity (MainActivity observes commonActions). */
fun interface MainActivityAction {
    fun execute(activity: FragmentActivity)
}
