/*
 * Decides whether a builtin callable member has a special generic signature. Non-builtins return
 * false at once. Otherwise three conditions must hold: the name is in SpecialGenericSignatures.e,
 * an override is found through BuiltinOverridePredicate, and x_2.b yields a signature. That
 * signature is then sorted into one of three SpecialSignatureInfo kinds.
 */
package app.reflection.signatures

import Ba.L_2
import app.reflection.builtins.BuiltinMethodChecks
import app.reflection.descriptors.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.x_2

object IsSpecialGenericSignature : (CallableMemberDescriptor) -> Any? {



    override operator fun invoke(descriptor: CallableMemberDescriptor):Any? {
        val rs: SpecialGenericSignatures.SpecialSignatureInfo?

        if (!BuiltinMethodChecks.isBuiltinMethod(descriptor)) {
            return false
        } else {
            // A name outside this set leaves rs null, so the result is false without searching
            // overrides.
            if (!SpecialGenericSignatures.e.contains(descriptor.getName())) {
                rs = null
            } else {
                val overriden =
                    DescriptorUtils.findOverridden(descriptor, BuiltinOverridePredicate)
                if (overriden != null) {
                    val sig = x_2.b(overriden)
                    rs = if (sig != null) {
                        // Membership in b is checked first, so a signature found there is
                        // ONE_COLLECTION_PARAMETER whatever the lookup in d would return.
                        if (SpecialGenericSignatures.b.contains(sig)) {
                            SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                        } else
                            if (L_2.n(
                                    sig,
                                    SpecialGenericSignatures.d
                                ) == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL
                            ) {
                                SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                            } else {
                                SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC
                            }
                    } else {
                        null
                    }
                } else null
            }
            // Only whether a kind was found matters here: each of the three kinds yields true and
            // every null path yields false.
            return rs != null
        }
    }
}
