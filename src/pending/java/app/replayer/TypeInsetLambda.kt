/*
 * Passes the given object to h7.e_2.a with fixed boolean arguments and a constant.
 */
package app.replayer

class TypeInsetLambda : Function1<h7.e_2, Unit>
{
    override fun invoke(dsl: h7.e_2)
    {
        h7.e_2.a(dsl, false, true, false, false, false, 119)
    }
}
