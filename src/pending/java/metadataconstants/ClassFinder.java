/*
 * Single-method lookup contract that resolves a class id to a ClassLookupResult.
 */
package metadataconstants;

public interface ClassFinder {
    ClassLookupResult findClass(kotlin.reflect.jvm.internal.impl.name.b_2 id);
}
