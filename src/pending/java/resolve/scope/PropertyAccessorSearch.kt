/*
 * Finds accessor candidates for a given function by name, in the class itself and in its
 * supertypes.
 */
package resolve.scope

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class PropertyAccessorSearch(
    private val function: SimpleFunctionDescriptor,
    private val memberScope: MembersAdapter
): Function1<Name, Collection<SimpleFunctionDescriptor>> {
    override fun invoke(accessorName: Name): Collection<SimpleFunctionDescriptor> {
        // A name equal to the function's own yields just that function with no search; otherwise
        // own-class matches come before supertype matches.
        return if (function.name == accessorName) {
            listOf(function)
        } else {
            memberScope.searchMethodsByNameWithoutBuiltinMagic(accessorName) + memberScope.searchMethodsInSupertypesWithoutBuiltinMagic(accessorName)
        }
    }
}
