package app.replayer

import insets.InsetTypeLambdas

class ApplyInsetterLambda : Function1<h7.f_2, Unit>
{
    override fun invoke(dsl: h7.f_2)
    {
        h7.f_2.a(dsl, false, true, InsetTypeLambdas(1), 251)
    }
}

class InsetsLambda : Function1<v.n_2, O0.p_2>
{
    override fun invoke(vector: v.n_2): O0.p_2
    {
        // Coordinates are rounded and clamped at zero, so negative offsets pack as 0.
        val x = Math.round(vector.a).let { if (it < 0) 0 else it }
        val y = Math.round(vector.b).let { if (it < 0) 0 else it }
        // x goes into the high 32 bits, y into the low 32 bits
        return O0.p_2((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
    }
}
