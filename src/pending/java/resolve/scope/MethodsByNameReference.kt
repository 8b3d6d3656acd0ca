/*
 * Function reference object for MembersAdapter.searchMethodsByNameWithoutBuiltinMagic: it reports
 * that name, the owner class and the JVM signature through FunctionReference, and invoke forwards
 * to the bound receiver.
 */
package resolve.scope

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.name.Name

class MethodsByNameReference(arity: Int, receiver: Any?): FunctionReference(arity, receiver), Function1<Name, Any> {
    override val name: String
        get() = "searchMethodsByNameWithoutBuiltinMagic"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MembersAdapter::class.java)
    }

    override fun getSignature(): String {
        return "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
    }

    /**
     * Throws ClassCastException if the receiver given at construction is not a MembersAdapter.
     */
    override fun invoke(name: Name): Any {
        return (receiver as MembersAdapter).searchMethodsByNameWithoutBuiltinMagic(name)
    }
}
