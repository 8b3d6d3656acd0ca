/*
 * Extends the annotation loader with two methods that return a constant of type C for a property
 * or its delegate, given a container, proto and type.
 */
package metadataconstants;

public interface ConstantLoader<A, C> extends AnnotationLoader<A> {
    C loadPropertyConstant(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.metadata.g_2 field, kotlin.reflect.jvm.internal.impl.types.D_2 type);
    C loadDelegateConstant(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.metadata.g_2 field, kotlin.reflect.jvm.internal.impl.types.D_2 type);
}
