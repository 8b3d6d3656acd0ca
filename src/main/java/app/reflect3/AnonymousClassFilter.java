package app.reflect3;

import kotlin.jvm.functions.Function1;

// Matches classes whose simple name is empty.
public final class AnonymousClassFilter implements Function1 {
    public static final AnonymousClassFilter INSTANCE = new AnonymousClassFilter();

    @Override
    public final Object invoke(Object obj) {
        // Anonymous classes report an empty simple name.
        return ((Class) obj).getSimpleName().length() == 0;
    }
}
