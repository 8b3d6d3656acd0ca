/*
 * Describes an annotation by its fqName, with an empty argument map, a source element and a type
 * that is resolved lazily. Both source and type cast context.onCancel to ResolverComponents. The
 * type comes from DefaultTypeProvider, which reads this descriptor's fqName back. The overrides b,
 * c, d and j return these properties.
 */
package app.types

import app.annotations.AnnotationArgument
import app.annotations.SourceAnnotation
import app.components.ResolverComponents
import app.descriptors.SourceElement
import app.storage.getValue
import app.table.flow.CallbackHolder
import kotlin.reflect.jvm.internal.impl.name.c_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.g_2
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.D_2
import kotlin.reflect.jvm.internal.impl.types.L_2

open class LazyAnnotationDescriptor(
    context: CallbackHolder,
    annotation: SourceAnnotation?,
    val fqName: c_2
) : kotlin.reflect.jvm.internal.impl.load.java.descriptors.f_2 {
    /**
     * This reports no argument values, even when firstArgument is set.
     */
    override fun a(): Map<f_2, g_2<*>> = emptyMap()

    val isIdeOnly = false

    /**
     * A null annotation gives SourceElement.NONE; otherwise the factory builds the source from the
     * annotation.
     */
    val source: SourceElement =
        if (annotation != null) (context.onCancel as ResolverComponents).sourceElementFactory.source(annotation)
        else SourceElement.NONE

    // Resolved on first access through the storage manager
    val type: L_2 by LockBasedStorageManager.h(
        (context.onCancel as ResolverComponents).storageManager,
        DefaultTypeProvider(context, this),
        0
    )

    /**
     * Only the first argument is kept; it is null when there is no annotation or the annotation
     * has no arguments.
     */
    val firstArgument: AnnotationArgument? =
        if (annotation != null) annotation.arguments.firstOrNull() as AnnotationArgument? else null

    /**
     * The first call here triggers the deferred type computation.
     */
    final override fun b(): D_2 = type

    final override fun c(): Boolean = isIdeOnly

    final override fun d(): c_2 = fqName

    final override fun j(): SourceElement = source
}
