/*
 * Adapts the by-name method search of MembersAdapter into a Function1, so it can be passed
 * wherever a function from Name to functions is expected.
 */
package resolve.scope

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class MethodSearchByName(
    private val memberScope: MembersAdapter
) : Function1<Name, Collection<SimpleFunctionDescriptor>> {
    override fun invoke(it: Name): Collection<SimpleFunctionDescriptor> {
        return memberScope.searchMethodsByNameWithoutBuiltinMagic(it)
    }
}
