/*
 * Returns true only when the descriptor, cast to g_2, is a builtin method and
 * DescriptorUtils.findOverridden finds a match for an OverridePredicate built from that same
 * descriptor.
 */
package app.reflection.signatures

import app.reflection.builtins.BuiltinMethodChecks
import app.reflection.descriptors.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.g_2

object HasSpecialBuiltinSignature : (CallableMemberDescriptor) -> Any? {


   override  operator fun invoke(descriptor: CallableMemberDescriptor):Any? {
       // A descriptor that is not a g_2 throws ClassCastException here.
       val functionDescriptor = (descriptor as g_2)
       // Because of the &&, the override search is skipped for non-builtins.
       return BuiltinMethodChecks.isBuiltinMethod(functionDescriptor) &&
       DescriptorUtils.findOverridden(functionDescriptor, OverridePredicate(functionDescriptor)) != null
    }
}
