/*
 * Deferred computation that, when invoked, builds a DefaultConstantComputation from its context,
 * proto and member, hands it to the storage manager's f method and returns what that yields.
 * Construction does no work; every lookup happens inside invoke.
 */
package metadataconstants;

import descriptors.DeserializedMember;

import functions.NoArgFunction;

public final class AnnotationsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final kotlin.reflect.jvm.internal.impl.metadata.g_2 proto;
    public final DeserializedMember container;

    public AnnotationsLazy(DescriptorContext content, kotlin.reflect.jvm.internal.impl.metadata.g_2 field, DeserializedMember kind) {
        this.outer = content;
        this.proto = field;
        this.container = kind;
    }

    @Override
    public final Object invoke() {
        DescriptorContext descriptorContext = this.outer;
        // The storage manager is read through the context on each call instead of being stored in
        // this object.
        kotlin.reflect.jvm.internal.impl.storage.m_2 storageManager = this.outer.context.components.storageManager;
        DeserializedMember kind = this.container;
        kotlin.reflect.jvm.internal.impl.metadata.g_2 field = this.proto;

        return storageManager.f(new DefaultConstantComputation(descriptorContext, field, kind));
    }
}
