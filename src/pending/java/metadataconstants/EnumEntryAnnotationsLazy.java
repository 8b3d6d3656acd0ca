/*
 * Deferred call that, on invoke, asks the annotation loader for callable annotations using the
 * container, proto, kind, index and type table given at construction, and returns them copied into
 * a list. Unlike the other suppliers here, it receives its container directly instead of looking
 * one up, so it has no empty-list fallback.
 */
package metadataconstants;

import collections.ListConversions;

import functions.NoArgFunction;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class EnumEntryAnnotationsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final AvatarProfile container;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 proto;
    public final AnnotatedCallableKind kind;
    public final int index;
    public final kotlin.reflect.jvm.internal.impl.metadata.k_2 typeTable;

    public EnumEntryAnnotationsLazy(DescriptorContext content, AvatarProfile field, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 classKind, AnnotatedCallableKind kind, int index, kotlin.reflect.jvm.internal.impl.metadata.k_2 field2) {
        this.outer = content;
        this.container = field;
        this.proto = classKind;
        this.kind = kind;
        this.index = index;
        this.typeTable = field2;
    }

    @Override
    public final Object invoke() {
        // Arguments are passed to loadCallableAnnotations in the same order as its declaration.
        return ListConversions.toList(this.outer.context.components.annotationLoader.loadCallableAnnotations(this.container, this.proto, this.kind, this.index, this.typeTable));
    }
}
