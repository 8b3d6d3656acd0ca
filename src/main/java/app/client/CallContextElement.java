/*
 * Wraps a whole CoroutineContext as one element of another context, so a call's context can travel
 * inside a coroutine and be read back through KEY. Every instance answers to the same static KEY,
 * so under the standard CoroutineContext rules a context holds at most one of them, and adding
 * another replaces the first. get, minusKey and plus keep the library's default element behaviour,
 * and fold applies the operation once, to this element.
 */
package app.client;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class CallContextElement implements CoroutineContext.Element {
    public static final Key KEY = new Key();
    public final CoroutineContext context;

    public static final class Key implements CoroutineContext.Key<CallContextElement> {
    }

    public CallContextElement(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Element.DefaultImpls.plus(this, coroutineContext);
    }
}
