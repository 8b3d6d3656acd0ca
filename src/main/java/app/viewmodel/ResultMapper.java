/*
 * Wraps a navigation destination in a new Event on each call; an argument of any other type throws
 * ClassCastException.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDirections;

import app.poker.ui.Event;

public final class ResultMapper implements Function1
{
    @Override
    public final Object invoke(Object p1)
    {
        NavDirections value = (NavDirections) p1;
        return new Event<>(value);
    }
}
