/*
 * Deferred lookup of property annotations. On invoke it finds the container for the context's
 * class id, then asks the annotation loader for the annotations of the stored proto and callable
 * kind and copies them into a list. When no container is found it returns the shared empty list.
 */
package metadataconstants;

import collections.EmptyLists;
import collections.ListConversions;

import functions.NoArgFunction;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class CallableAnnotationsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 proto;
    public final AnnotatedCallableKind kind;

    public CallableAnnotationsLazy(DescriptorContext content, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 field, AnnotatedCallableKind kind) {
        this.outer = content;
        this.proto = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DescriptorContext descriptorContext = this.outer;
        AvatarProfile kind = descriptorContext.findContainer(descriptorContext.context.classId);

        List list;
        if (kind != null) {
            list = ListConversions.toList(descriptorContext.context.components.annotationLoader.loadPropertyAnnotations(kind, this.proto, this.kind));
        } else {
            list = null;
        }

        // Turns a missing container into EmptyLists.EMPTY, so callers need no null check for that
        // case.
        return list == null ? EmptyLists.EMPTY : list;
    }
}
