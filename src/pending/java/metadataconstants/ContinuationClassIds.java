/*
 * Holds a single constant: the fully qualified name of the experimental coroutines Continuation
 * interface.
 */
package metadataconstants;

public final class ContinuationClassIds {
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 continuationFqName = new kotlin.reflect.jvm.internal.impl.name.c_2("kotlin.coroutines.experimental.Continuation");
}
