/*
 * Mutable holder for three string callbacks and two no-argument callbacks. Each field stays null
 * until assigned, so callers must check before invoking.
 */
package app.table.flow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds optional callbacks.
 */
public final class TableCallbacks {
    public Function1<? super String, Unit> onError;
    public Function1<? super String, Unit> onTextChanged;
    public Function1<? super String, Unit> onNameChanged;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onDismiss;
}
