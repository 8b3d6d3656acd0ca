/*
 * Declares protobuf extension descriptors that attach annotation lists and a few extra values to
 * Kotlin metadata messages, and registers them in an extension registry. The static initializer
 * builds each descriptor from the extended message's default instance, a default value, a field
 * number, a wire type and a value class. As the field types show, h.i yields the singular
 * descriptors and h.h the repeated ones. registerAnnotations has to run on a registry before
 * parsing for these fields to be read as typed values.
 */
package app.metadata;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.c_2;
import kotlin.reflect.jvm.internal.impl.metadata.d_2;
import kotlin.reflect.jvm.internal.impl.metadata.e_2;
import kotlin.reflect.jvm.internal.impl.metadata.g_2;
import kotlin.reflect.jvm.internal.impl.metadata.k_2;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.f_2;
import kotlin.reflect.jvm.internal.impl.protobuf.h;

public final class AnnotationExtensions {
    public static final h.f_2<e_2, Integer> versionRequirement;
    public static final h.f_2<ProtoBuf$Class, List<ProtoBuf$Annotation>> classAnnotations;
    public static final h.f_2<kotlin.reflect.jvm.internal.impl.metadata.a_2, List<ProtoBuf$Annotation>> constructorAnnotations;
    public static final h.f_2<d_2, List<ProtoBuf$Annotation>> functionAnnotations;
    public static final h.f_2<g_2, List<ProtoBuf$Annotation>> propertyAnnotations;
    public static final h.f_2<g_2, List<ProtoBuf$Annotation>> propertyGetterAnnotations;
    public static final h.f_2<g_2, List<ProtoBuf$Annotation>> propertySetterAnnotations;
    public static final h.f_2<g_2, ProtoBuf$Annotation.Argument.Value> compileTimeValue;
    public static final h.f_2<c_2, List<ProtoBuf$Annotation>> enumEntryAnnotations;
    public static final h.f_2<k_2, List<ProtoBuf$Annotation>> valueParameterAnnotations;
    public static final h.f_2<ProtoBuf$Type, List<ProtoBuf$Annotation>> typeAnnotations;
    public static final h.f_2<ProtoBuf$TypeParameter, List<ProtoBuf$Annotation>> typeParameterAnnotations;

    static {
        WireFormat$FieldType int32Type = WireFormat$FieldType.INT32;
        // Singular int32 extension at field 151 on e_2 messages, defaulting to 0.
        versionRequirement = h.i(e_2.K, 0, null, 151, int32Type, Integer.class);
        ProtoBuf$Class classDefault = ProtoBuf$Class.j0;
        ProtoBuf$Annotation annotationDefault = ProtoBuf$Annotation.G;
        WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
        // Repeated message extension at field 150, with the annotation default instance as the
        // element prototype.
        classAnnotations = h.h(classDefault, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        // Reusing 150 on other message types does not clash, since extension numbers are scoped to
        // the message they extend.
        constructorAnnotations = h.h(kotlin.reflect.jvm.internal.impl.metadata.a_2.I, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        functionAnnotations = h.h(d_2.U, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        g_2 propertyDefault = g_2.U;
        // Properties keep three annotation lists apart at 150, 152 and 153; 151 on the same
        // message belongs to compileTimeValue.
        propertyAnnotations = h.h(propertyDefault, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        propertyGetterAnnotations = h.h(propertyDefault, annotationDefault, 152, messageType, ProtoBuf$Annotation.class);
        propertySetterAnnotations = h.h(propertyDefault, annotationDefault, 153, messageType, ProtoBuf$Annotation.class);
        ProtoBuf$Annotation.Argument.Value value = ProtoBuf$Annotation.Argument.Value.P;
        // The Value default instance serves both as the default value and as the parsing prototype
        // of this singular message extension.
        compileTimeValue = h.i(propertyDefault, value, value, 151, messageType, ProtoBuf$Annotation.Argument.Value.class);
        enumEntryAnnotations = h.h(c_2.G, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        valueParameterAnnotations = h.h(k_2.L, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        typeAnnotations = h.h(ProtoBuf$Type.T, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
        typeParameterAnnotations = h.h(ProtoBuf$TypeParameter.M, annotationDefault, 150, messageType, ProtoBuf$Annotation.class);
    }

    public static void registerAnnotations(f_2 registry) {
        // Adds all twelve descriptors; if a registry lacks one, that field is not read as typed
        // data when parsing.
        registry.a(versionRequirement);
        registry.a(classAnnotations);
        registry.a(constructorAnnotations);
        registry.a(functionAnnotations);
        registry.a(propertyAnnotations);
        registry.a(propertyGetterAnnotations);
        registry.a(propertySetterAnnotations);
        registry.a(compileTimeValue);
        registry.a(enumEntryAnnotations);
        registry.a(valueParameterAnnotations);
        registry.a(typeAnnotations);
        registry.a(typeParameterAnnotations);
    }
}
