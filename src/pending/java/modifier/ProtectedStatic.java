/*
 * Defines one shared instance, built with the name protected_static and true; f() renders it as
 * the protected keyword followed by a marker comment, and m() maps it to d0_2.g_2.D.
 */
package modifier;

import bb.d0_2;
import bb.e0_2;

public final class ProtectedStatic extends e0_2 {
    public static final ProtectedStatic PROTECTED_STATIC = new ProtectedStatic("protected_static", true);

    public ProtectedStatic(String name, boolean override) {
        super(name, override);
    }

    @Override
    public final String f() {
        return "protected/*protected static*/";
    }

    @Override
    public final e0_2 m() {
        return d0_2.g_2.D;
    }
}
