/*
 * Replays handler.register with the stored keys, content and change flags each time the composer
 * invokes it.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;

import compose.text.TextLayoutRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
    public final TextLinkHandler handler;
    public final Object[] keys;
    public final Function1 content;
    public final int changed;

    public ComposableCallWrapper(TextLinkHandler handler, Object[] keys, Function1 content, int changed) {
        this.handler = handler;
        this.keys = keys;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        int dirty;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 of the stored flags is forced on before TextLayoutRenderer.interleaveBits, and the
        // result goes to register as its flags. The incoming p1 is only unboxed; its value plays
        // no part.
        dirty = TextLayoutRenderer.interleaveBits(this.changed | 1);
        this.handler.register(this.keys, this.content, composer, dirty);
        return Unit.INSTANCE;
    }
}
