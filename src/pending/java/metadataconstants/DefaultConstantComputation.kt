/*
 * Loads a deserialized property's default value when invoked, using the enclosing container, the
 * property proto and the property's return type.
 */
package metadataconstants

import descriptors.DeserializedProperty

class DefaultConstantComputation(
    val container: DeserializationContext,
    val proto: kotlin.reflect.jvm.internal.impl.metadata.g_2,
    val property: DeserializedProperty,
) : Function0<kotlin.reflect.jvm.internal.impl.resolve.constants.g_2<*>?> {

    override operator fun invoke(): kotlin.reflect.jvm.internal.impl.resolve.constants.g_2<*>? {
        // The container lookup runs on every invoke, because nothing is cached here, so repeated
        // calls repeat it.
        val protoContainer = container.asContainer(container.context.containingDeclaration)!!
        val loader = container.context.components.constantLoader
        return loader.loadDefaultValue(protoContainer, proto, property.returnType)
    }
}
