/*
 * Function object whose behaviour is chosen by kind, with captured holding the data that branch
 * needs. Kind 0 picks, from a package-state map, the value whose key best matches the argument
 * name. Kind 1 maps an annotation model using the captured LazyAnnotations context and settings.
 * Every other kind adds a not-null parameter, named by the captured string, to a function scope.
 */
package app.reflection.signatures

import app.reflection.annotations.AnnotationMapper
import app.reflection.enhancement.Qualifiers
import app.reflection.enhancement.SignatureBuilder
import app.reflection.loading.LazyAnnotations
import app.reflection.model.AnnotationModel
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.name.e_2

class DescriptorLookupFunction(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Both p1 and captured are cast to the types the chosen kind expects, so a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val target = p1 as c_2
                val states = (captured as PackageStates).states as Map<*, *>
                // Keeps the entries registered for the package itself or for its direct parent
                val jobs = LinkedHashMap<Any?, Any?>()
                for (e in states.entries) {
                    val v = e.key as c_2
                    if (target == v ||
                        ((if (!target.d()) target.e() else null) == v)) {
                        jobs.put(e.key, e.value)
                    }
                }

                // If no key matches, the result is null rather than a fallback value.
                if (jobs.isEmpty()) {
                    return null
                }

                // The entry leaving the shortest tail of the requested name wins; the first one on ties
                val iterator = jobs.entries.iterator()
                var currentTx = iterator.next()
                // With a single match the loop is skipped and that entry's value is returned
                // directly.
                if (iterator.hasNext()) {
                    var currentLength = e_2.b(currentTx.key as c_2, target).b().length
                    do {
                        val e = iterator.next()
                        val actualSc = e_2.b(e.key as c_2, target).b().length
                        if (currentLength > actualSc) {
                            currentTx = e
                            currentLength = actualSc
                        }
                    } while (iterator.hasNext())
                }
                return currentTx.value
            }

            1 -> {
                val annotation = p1 as AnnotationModel
                val owner = captured as LazyAnnotations
                return AnnotationMapper.mapAnnotation(owner.context, annotation, owner.settings)
            }

            else -> {
                val scope = p1 as SignatureBuilder.ClassScope.FunctionScope
                scope.parameter(captured as String, Qualifiers.notNull)
                // Unit is returned because the Function1 contract requires a result.
                return Unit
            }
        }
    }
}
