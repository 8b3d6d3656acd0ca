/*
 * Gives LazyAnnotationDescriptor the deferred value of its type: the default type of the built-in
 * class that matches the owner's fqName. It reads the built-ins through ResolverComponents.
 */
package app.types

import app.components.ResolverComponents
import app.table.flow.CallbackHolder
import kotlin.reflect.jvm.internal.impl.types.L_2

class DefaultTypeProvider(
    private val context: CallbackHolder,
    private val owner: LazyAnnotationDescriptor
) : Function0<L_2> {
    public override fun invoke(): L_2 {
        return (context.onCancel as ResolverComponents).moduleDescriptor.builtIns
            .getBuiltInClass(owner.fqName).defaultType
    }
}
