/*
 * Bundles a classifier type, an optional Kotlin type reference and a reflected Java Type, and
 * exposes each through the TypeDescriptor getters. Equality and the hash code use all three
 * fields, so two instances are equal only when every field matches.
 */
package app.reflect.types

import java.lang.reflect.Type
import reflection.ClassifierType
import reflection.KotlinTypeRef

@PublishedApi
internal class TypeInfoImpl(
    val type: ClassifierType<*>,
    val kotlinType: KotlinTypeRef?,
    val reifiedType: Type,
) : TypeDescriptor {
    override fun getType(): Type = reifiedType
    override fun getTypeArgs(): ClassifierType<*> = type
    override fun getMetadata(): KotlinTypeRef? = kotlinType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfoImpl) return false
        if (type != other.type) return false
        if (reifiedType != other.reifiedType) return false
        if (kotlinType != other.kotlinType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Fields combine with a 31 multiplier: with hashes a, b and c the result is (a*31 + b)*31
        // + c, and a null kotlinType counts as c = 0.
        result = result * 31 + reifiedType.hashCode()
        return result * 31 + (kotlinType?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "TypeInfoImpl(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
}
