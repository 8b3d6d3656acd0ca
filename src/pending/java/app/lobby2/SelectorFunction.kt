package app.lobby2

// Selector 0 takes the pair's first value; any other selector tests the annotation's type.
class SelectorFunction(private val selector: Int) : (Any) -> Any? {
    /**
     * Selector 0 throws ClassCastException if the argument is not a Pair.
     */
    override fun invoke(p1: Any): Any? = when (selector) {
        0 -> @Suppress("UNCHECKED_CAST") (p1 as Pair<Int, *>).first
        else -> p1 !is androidx.compose.ui.text.q_2
    }
}
