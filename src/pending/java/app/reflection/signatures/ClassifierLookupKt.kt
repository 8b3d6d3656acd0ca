/*
 * Resolves a type key to its mapped type. An entry in ClassMappings.mappings is preferred, and
 * TypeMappings.defaultMapping is used otherwise.
 */
package app.reflection.signatures

import app.reflection.types.MappedType
import app.reflection.types.TypeKey
import app.reflection.types.TypeMappings

fun findMappedType(internalName: TypeKey): MappedType {
    val back = ClassMappings.mappings[internalName] as MappedType?
    if (back != null)
        return   back

    return TypeMappings.defaultMapping(internalName)
}
