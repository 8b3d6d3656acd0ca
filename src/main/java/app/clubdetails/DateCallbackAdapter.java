/*
 * Adapts a Kotlin Function1 to the Material picker's positive-button listener and passes the
 * picker's selection object to the function unchanged.
 */
package app.clubdetails;

import kotlin.jvm.functions.Function1;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DateCallbackAdapter implements MaterialPickerOnPositiveButtonClickListener {

    public final int kind;

    public final Function1 callback;

    public DateCallbackAdapter(int i10, Function1 function1) {
        this.kind = i10;
        this.callback = function1;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // Every kind value, 0 included, leads to the same callback call, so kind never changes the
        // result.
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
