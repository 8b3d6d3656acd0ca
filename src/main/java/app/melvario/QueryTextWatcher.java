/*
 * Text watcher that forwards the field's full text to the adapter's query callback after each
 * change.
 */
package app.melvario;

import android.text.Editable;
import android.text.TextWatcher;

public final class QueryTextWatcher implements TextWatcher {

    public final MemberListAdapter adapter;

    public QueryTextWatcher(MemberListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This is the only callback that forwards anything. The other two are empty, so each edit
     * reports the whole current text once.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        this.adapter.getOnQueryChangeListener().invoke(String.valueOf(s));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
