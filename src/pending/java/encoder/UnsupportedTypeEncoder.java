package encoder;

/*
 * When no ObjectEncoder can be found for an Object, an exception is thrown.
 */
public final class UnsupportedTypeEncoder implements c6.d_2
{
    @Override
    public final void a(Object o, Object o2)
    {
        // A null o throws NullPointerException here instead of c6.b_2.
        throw new c6.b_2("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }
}
