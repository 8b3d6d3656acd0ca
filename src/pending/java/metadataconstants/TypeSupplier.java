/*
 * Deferred call that loads type annotations for the stored proto type through the owner's
 * annotation loader, using the owner's name resolver as the name table.
 */
package metadataconstants;

import functions.NoArgFunction;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeSupplier implements NoArgFunction {
    public final TypeReader owner;
    public final ProtoBuf$Type type;

    public TypeSupplier(TypeReader content, ProtoBuf$Type kind) {
        this.owner = content;
        this.type = kind;
    }

    @Override
    public final Object invoke() {
        return owner.context.components.annotationLoader.loadTypeAnnotations(this.type, owner.context.nameResolver);
    }
}
