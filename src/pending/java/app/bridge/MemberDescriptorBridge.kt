/*
 * Declares abstract callbacks for adding and replacing CallableMemberDescriptor members, together
 * with view lookup, state, typeface and active checks for subclasses to implement. Its concrete
 * parts are addOverriddenDescriptors, which passes the collection straight to the member, and a
 * mutable handler in the companion.
 */
package app.bridge

import android.graphics.Typeface
import android.view.View
import app.handlers.SharedHandlers
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class MemberDescriptorBridge {
    constructor()

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    abstract fun onMemberAdded(descriptor: CallableMemberDescriptor)
    abstract fun onMemberReplaced(
        old: CallableMemberDescriptor,
        new: CallableMemberDescriptor
    )

    abstract fun findView(id: Int): View?

    abstract fun applyState(state: Int)

    abstract fun applyTypeface(typeface: Typeface?, flag: Boolean)

    abstract fun isActive(): Boolean

    open fun addOverriddenDescriptors(
        member: CallableMemberDescriptor,
        overridden: Collection<CallableMemberDescriptor?>
    ) {
        // Subclasses may override this to filter or record the collection before it is set.
        member.setOverriddenDescriptors(overridden)
    }

    companion object {
        /**
         * A single value shared by every instance and subclass.
         */
        var sharedHandler: SharedHandlers.Handler? = null
    }
}
