/*
 * Kind 0 ignores the argument; other kinds call it as a function.
 */
package league.clubs

class ActionInvoker(private val kind: Int) : (Any) -> Unit {
    override fun invoke(foo: Any) {
        when (kind) {
            0 -> foo
            else -> (foo as Function0<Unit>).invoke()
        }
    }
}
