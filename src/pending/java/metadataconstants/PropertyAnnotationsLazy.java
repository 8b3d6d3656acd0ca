/*
 * Deferred annotation lookup that finds the container for the context's class id, then uses a
 * boolean fixed at construction to load either delegated-field annotations or class annotations
 * for the stored proto. A missing container produces the shared empty list.
 */
package metadataconstants;

import collections.EmptyLists;
import collections.ListConversions;

import functions.NoArgFunction;

public final class PropertyAnnotationsLazy implements NoArgFunction {
    public final DescriptorContext outer;
    public final boolean isExtension;
    public final kotlin.reflect.jvm.internal.impl.metadata.g_2 proto;

    public PropertyAnnotationsLazy(DescriptorContext content, boolean kind, kotlin.reflect.jvm.internal.impl.metadata.g_2 field) {
        this.outer = content;
        this.isExtension = kind;
        this.proto = field;
    }

    @Override
    public final Object invoke() {
        DescriptorContext descriptorContext = this.outer;

        AvatarProfile kind = descriptorContext.findContainer(descriptorContext.context.classId);
        Object obj = null;

        if (kind != null) {
            // The flag selects the delegated-field annotations instead of the regular ones.
            if (this.isExtension) {
                obj = ListConversions.toList(descriptorContext.context.components.annotationLoader.loadDelegatedFieldAnnotations(kind, this.proto));
            } else obj = ListConversions.toList(descriptorContext.context.components.annotationLoader.loadClassAnnotations(kind, this.proto));
        }

        // Covers both a missing container and a null from toList, so the caller receives
        // EmptyLists.EMPTY rather than null in either case.
        if (obj == null) obj = EmptyLists.EMPTY;

        return obj;
    }
}
