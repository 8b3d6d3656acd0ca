/*
 * Maps a descriptor to a new list holding the K0_3() result of each element of its q() collection,
 * in iteration order. The class has no state, so the shared INSTANCE serves every call.
 */
package app.reflect;

import kotlin.collections.CollectionsKt;

import bb.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class OverriddenCollector implements Pb.c_2.b_2 {
    public static final OverriddenCollector INSTANCE = new OverriddenCollector();

    @Override
    public final Iterable a(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.a_2 descriptor = (b0_2) obj;
        int initToken = DescriptorSupport.initToken;
        Iterable iterable = (Iterable) descriptor.q();
        // The list is presized to the collection's size, or to 10 when the iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((b0_2) it.next()).K0_3());
        }
        return arrayList;
    }
}
