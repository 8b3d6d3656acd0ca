/*
 * Deferred computation shaped like AnnotationsLazy but using ConstantValueComputation. On invoke
 * it builds that computation from the stored context, proto and member, passes it to the storage
 * manager's f method and returns the result.
 */
package metadataconstants;

import descriptors.DeserializedMember;

import functions.NoArgFunction;

public final class ClassDescriptorsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final kotlin.reflect.jvm.internal.impl.metadata.g_2 proto;
    public final DeserializedMember container;

    public ClassDescriptorsLazy(DescriptorContext content, kotlin.reflect.jvm.internal.impl.metadata.g_2 field, DeserializedMember kind) {
        this.outer = content;
        this.proto = field;
        this.container = kind;
    }

    @Override
    public final Object invoke() {
        DescriptorContext descriptorContext = this.outer;
        kotlin.reflect.jvm.internal.impl.storage.m_2 storageManager = this.outer.context.components.storageManager;
        DeserializedMember kind = this.container;
        kotlin.reflect.jvm.internal.impl.metadata.g_2 field = this.proto;

        // A new computation object is created on every invoke, so two invocations submit two
        // separate computations.
        return storageManager.f(new ConstantValueComputation(descriptorContext, field, kind));
    }
}
