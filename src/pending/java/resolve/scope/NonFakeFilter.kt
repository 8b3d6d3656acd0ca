/*
 * Predicate that keeps only Java members whose isFake() is false.
 */
package resolve.scope

import resolve.structure.JavaMember

object NonFakeFilter : Function1<JavaMember, Boolean> {
    override fun invoke(it: JavaMember): Boolean {
        return !it.isFake()
    }
}
