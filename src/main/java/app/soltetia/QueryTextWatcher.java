/*
 * Text watcher that hands the full field text to the owning SearchAdapter's query listener after
 * each edit; the two other callbacks do nothing.
 */
package app.soltetia;

import android.text.Editable;
import android.text.TextWatcher;

public final class QueryTextWatcher implements TextWatcher {

    public final SearchAdapter owner;

    public QueryTextWatcher(SearchAdapter searchAdapter) {
        this.owner = searchAdapter;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Runs after every change, including programmatic ones; a null Editable becomes the string
        // "null" through String.valueOf.
        owner.getQueryListener().invoke(String.valueOf(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
