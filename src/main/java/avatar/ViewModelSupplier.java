/*
 * Each invoke builds and returns a new AvatarListAdapter; nothing is cached.
 */
package avatar;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AvatarListAdapter();
    }
}
