package app.reflect3;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.name.Name;

// Maps a class to a Name built from its simple name, or null when that name is not valid.
public final class ClassNameMapper implements Function1 {
    public static final ClassNameMapper INSTANCE = new ClassNameMapper();

    @Override
    public final Object invoke(Object obj) {
        Class clazz = (Class) obj;
        String simpleName = clazz.getSimpleName();
        // Simple names that Name.isValid rejects yield null, so callers must handle a null result.
        if (!Name.isValid(simpleName)) {
            simpleName = null;
        }
        if (simpleName != null) {
            return Name.identifier(simpleName);
        }
        return null;
    }
}
