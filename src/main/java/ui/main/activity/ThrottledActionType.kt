package ui.main.activity

/** What app.poker.ui.ClickThrottler runs when its two key presses came close enough together. */
fun interface ThrottledAction {
    fun invoke()
}
