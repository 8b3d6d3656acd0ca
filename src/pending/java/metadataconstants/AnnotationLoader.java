/*
 * Contract for loading annotations from serialized Kotlin metadata, with A as the annotation type.
 * Each method takes a container profile or a proto element, plus context such as a name table or
 * callable kind, and returns a list. The lazy suppliers in this package call these methods through
 * the loader held on the context's components.
 */
package metadataconstants;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import names.NameTable;

public interface AnnotationLoader<A> {
    List<A> loadClassAnnotations(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.metadata.g_2 field);

    ArrayList loadTypeParameterAnnotations(ProtoBuf$TypeParameter kind, NameTable field);

    List loadConstructorAnnotations(AvatarProfile.ClassContainer kind, kotlin.reflect.jvm.internal.impl.metadata.c_2 field);

    ArrayList loadEnumEntries(AvatarProfile.ClassContainer kind);

    /**
     * EnumEntryAnnotationsLazy calls this method and passes its index and type table through
     * unchanged.
     */
    List loadCallableAnnotations(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 field, AnnotatedCallableKind field2, int index, kotlin.reflect.jvm.internal.impl.metadata.k_2 field3);

    List loadPropertyAnnotations(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 field, AnnotatedCallableKind field2);

    ArrayList loadTypeAnnotations(ProtoBuf$Type kind, NameTable field);

    List loadBackingFieldAnnotations(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.protobuf.h.d_2 field, AnnotatedCallableKind field2);

    List<A> loadDelegatedFieldAnnotations(AvatarProfile kind, kotlin.reflect.jvm.internal.impl.metadata.g_2 field);
}
