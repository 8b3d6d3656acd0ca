/*
 * Returns, boxed as Any?, whether DescriptorChecks.isSpecialDescriptor accepts the original of the
 * given callable member descriptor rather than the descriptor itself.
 */
package app.reflection.signatures

import app.bridge.DescriptorChecks
import app.reflection.descriptors.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

object FqNameMapper : (CallableMemberDescriptor) -> Any? {


   override  operator fun invoke(descriptor : CallableMemberDescriptor)  : Any?
    {
        return DescriptorChecks.isSpecialDescriptor( DescriptorUtils.original(descriptor))
    }
}
