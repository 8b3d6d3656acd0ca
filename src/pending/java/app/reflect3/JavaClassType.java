/*
 * Named annotation argument whose value is a class, exposed as the JavaType kind that fits that
 * class.
 */
package app.reflect3;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;

import structure.TypedElement;

public final class JavaClassType extends JavaNamedElement implements TypedElement {

    @NotNull
    public final Class<?> elementClass;

    public JavaClassType(@NotNull Name name, @NotNull Class<?> elementClass) {
        super(name);
        this.elementClass = elementClass;
    }

    @Override
    @NotNull
    public final JavaType getJavaType() {
        Class<?> cls = this.elementClass;
        // The checks run in order and the first match wins. Example: int.class gives
        // JavaPrimitiveType, String[].class gives JavaArrayType, and String.class falls through to
        // JavaClassifierType.
        return cls.isPrimitive() ? new JavaPrimitiveType(cls) : ((Object) cls) instanceof GenericArrayType ? new JavaArrayType(cls) : cls.isArray() ? new JavaArrayType(cls) : ((Object) cls) instanceof WildcardType ? new JavaWildcardType((WildcardType) (Object) cls) : new JavaClassifierType(cls);
    }
}
