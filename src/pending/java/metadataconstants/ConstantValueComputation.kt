/*
 * Loads a deserialized property's compile-time constant when invoked, by resolving the enclosing
 * container and handing it to the shared constant loader.
 */
package metadataconstants

import descriptors.DeserializedProperty

class ConstantValueComputation(
    val container: DeserializationContext,
    val proto: kotlin.reflect.jvm.internal.impl.metadata.g_2,
    val property: DeserializedProperty,
) : Function0<kotlin.reflect.jvm.internal.impl.resolve.constants.g_2<*>?> {

    override operator fun invoke(): kotlin.reflect.jvm.internal.impl.resolve.constants.g_2<*>? {
        // The !! makes invocation throw when the containing declaration cannot be turned into a
        // container.
        val protoContainer = container.asContainer(container.context.containingDeclaration)!!
        val loader = container.context.components.constantLoader
        return loader.loadConstant(protoContainer, proto, property.returnType)
    }
}
