package metadataconstants;

import builtins.PackageNames;

public final class SuspendClassIds {

    /**
     * This is shared and public, and it is created once when this class is first initialized.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 suspendFqName = new kotlin.reflect.jvm.internal.impl.name.c_2("kotlin.suspend");

    // The class id for "suspend" is built here but not kept.
    static {
        new kotlin.reflect.jvm.internal.impl.name.a_2(PackageNames.basePackage, kotlin.reflect.jvm.internal.impl.name.f_2.h("suspend"));
    }
}
