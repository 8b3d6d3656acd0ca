/*
 * Wraps a Toast in a new Event on each call; any other argument type fails the cast.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import app.poker.ui.Event;

import io.brivalia.client.ui.util.Toast;

public final class ToastToResult implements Function1
{
    @Override
    public final Object invoke(Object p1)
    {
        Toast toast = (Toast) p1;
        return new Event<>(toast);
    }
}
