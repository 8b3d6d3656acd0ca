/*
 * Maps a callable member descriptor to the collection returned by its q(). When useOriginal is
 * set, it first takes the descriptor's a() result. It returns an empty list whenever a step yields
 * null.
 */
package app.reflect;

import kotlin.collections.EmptyList;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class NeighborsCollector implements Pb.c_2.b_2 {
    public final boolean useOriginal;

    public NeighborsCollector(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public final Iterable a(Object obj) {
        CallableMemberDescriptor memberDescriptor = (CallableMemberDescriptor) obj;
        // With useOriginal set, the descriptor is swapped for its a() result before q() is read; a
        // null there leads to the empty list.
        if (this.useOriginal) {
            memberDescriptor = memberDescriptor != null ? memberDescriptor.a() : null;
        }
        if (memberDescriptor != null) {
            Collection collection = memberDescriptor.q();
            if (collection != null) {
                return (Iterable) collection;
            }
        }
        // Both null cases end here, so a(...) never returns null.
        return EmptyList.INSTANCE;
    }
}
