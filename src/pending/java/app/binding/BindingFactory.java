/*
 * Factory creating a BindingHolder from a binding, an id and a reference queue.
 */
package app.binding;

import java.lang.ref.ReferenceQueue;

public interface BindingFactory {
    public BindingHolder createHolder(TableAnimation binding, int id, ReferenceQueue<TableAnimation> referenceQueue);
}
