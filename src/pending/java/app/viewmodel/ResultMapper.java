package app.viewmodel;

import kotlin.jvm.functions.Function1;

import P1.A_2;

import app.poker.ui.Event;

/**
 * Wraps each value in an Event so each emission is handled once.
 */
public final class ResultMapper implements Function1
{
    @Override
    public final Object invoke(Object p1)
    {
        A_2 value = (A_2) p1;
        return new Event<>(value);
    }
}
