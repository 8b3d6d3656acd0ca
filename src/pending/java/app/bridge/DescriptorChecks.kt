/*
 * Decides recursively whether a callable descriptor counts as special. It rejects names outside
 * the special set first, accepts a direct owner match, and otherwise walks up through overridden
 * descriptors when override checks allow it. The object also supplies a fresh concurrent sorted
 * map as its container.
 */
package app.bridge

import app.overrides.OverrideChecks
import app.reflect.DescriptorOwners
import app.reflection.signatures.SpecialSignatures
import com.google.android.gms.internal.measurement.A5_2
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.measurement.internal.C_2
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

object DescriptorChecks : AvatarSection, C_2 {
    /**
     * Whether [descriptor] has one of the special names and either matches a special owner itself
     * or overrides a descriptor that does.
     */
    @JvmStatic
    fun isSpecialDescriptor(descriptor: CallableMemberDescriptor): Boolean {
        // The cheap name check comes first, so most descriptors never reach the owner lookup or
        // the recursion.
        if (descriptor.name !in SpecialSignatures.names) return false

        if (DescriptorOwners.ownerOf(descriptor) in SpecialSignatures.owners && descriptor.i().isEmpty()) return true

        // Without this gate, the search would walk the override hierarchy for every descriptor
        // with a matching name.
        if (!OverrideChecks.shouldCheckOverrides(descriptor)) return false

        // Each overridden descriptor goes through the same three checks, so a match anywhere up
        // the chain returns true, and a descriptor with no overrides yields false.
        return descriptor.overriddenDescriptors.any { isSpecialDescriptor(it) }
    }

    /**
     * ConcurrentSkipListMap keeps keys sorted and allows concurrent access, but rejects null keys
     * and values.
     */
    override fun createContainer(): Any = ConcurrentSkipListMap<Any, Any>()

    override fun zza(): Any = (A5_2.B.A.A as B5_2).zza()
}
