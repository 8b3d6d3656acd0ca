/*
 * On invoke, finds the container for the context's class id and asks the loader for backing-field
 * annotations of the stored proto and kind, returning EmptyLists.EMPTY when no container exists.
 * Unlike the similar suppliers, it returns the loader's list directly instead of copying it
 * through ListConversions.
 */
package metadataconstants;

import collections.EmptyLists;

import functions.NoArgFunction;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ValueParameterAnnotationsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 proto;
    public final AnnotatedCallableKind kind;

    public ValueParameterAnnotationsLazy(DescriptorContext content, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 field, AnnotatedCallableKind kind) {
        this.outer = content;
        this.proto = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AvatarProfile kind = this.outer.findContainer(this.outer.context.classId);
        List obj;

        if (kind != null) {
            obj = this.outer.context.components.annotationLoader.loadBackingFieldAnnotations(kind, this.proto, this.kind);
        } else { obj = null; }

        // Also replaces a null list from the loader with the shared empty list, so either kind of
        // null becomes EmptyLists.EMPTY.
        return obj == null ? EmptyLists.EMPTY : obj;
    }
}
