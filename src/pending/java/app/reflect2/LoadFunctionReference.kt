/*
 * A singleton two-argument function that calls loadFunction on the given I_2 with the given proto
 * and returns the result. getName, getOwner and getSignature describe that same call by name,
 * owning class and JVM signature.
 */
package app.reflect2

import Fb.I_2
import Ua.f_2
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.j_2
import kotlin.reflect.jvm.internal.impl.metadata.d_2

object LoadFunctionReference : j_2(2), Function2<I_2, d_2, Any?> {
    override fun getName(): String = "loadFunction"

    override fun getOwner(): f_2 = Reflection.getOrCreateKotlinClass(I_2::class.java)
    override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(deserializer: I_2, proto: d_2): Any =
            deserializer.loadFunction(proto)
}
