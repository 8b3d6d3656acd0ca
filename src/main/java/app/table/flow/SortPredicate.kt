/*
 * A two-argument function whose behavior kind selects: kind 0 returns true when either string is
 * null or the first sorts at or after the second ("b", "a" gives true; "a", "b" false), while
 * other kinds only cast their arguments and return Unit.
 */
package app.table.flow

class SortPredicate(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> {
                val left = first as String?
                val right = second as String?
                left == null || right == null || left.compareTo(right) >= 0
            }
            else -> {
                first as Boolean
                second as String
                Unit
            }
        }
}
