/*
 * Returns the type of the parameter named BaseUrlProvider.parameterName on the built-in
 * annotationTarget class. It falls back to an error type when that parameter is not found.
 */
package app.types

import app.builtins.BuiltInNames
import app.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.D_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import app.profile.ErrorTypeFactory
import app.util.CloseableUtil

object ErrorUnmappedAnnotationTypeProvider : (ModuleDescriptor) -> D_2 {
    override fun invoke(module: ModuleDescriptor): D_2 {
        val descriptor = CloseableUtil.findParameter(
            BaseUrlProvider.parameterName,
            module.builtIns.getBuiltInClass(BuiltInNames.FqNames.annotationTarget)
        )
        // When findParameter returns null, an UNMAPPED_ANNOTATION_TARGET_TYPE error type is
        // created, so a D_2 is always returned.
        return descriptor?.type ?: ErrorTypeFactory.create(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
