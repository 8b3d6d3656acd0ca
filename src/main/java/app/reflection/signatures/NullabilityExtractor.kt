/*
 * Function object that ignores its argument, whatever it is, and always returns false.
 */
package app.reflection.signatures

object NullabilityExtractor: (Any?) -> Any {

    override  operator fun invoke(proto: Any?):Any {
        return false
    }
}
