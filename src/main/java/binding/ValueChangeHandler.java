package binding;

/*
 * This listener is used to wrap any object that handles EditText values, it just includes the position of the item in a list so the
 * onTextEntered method can identify which EditText field changed
 */
public final class ValueChangeHandler implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public final TextChangeHandler listener;
    public final int position;

    /**
     * Position is fixed when built.
     */
    public ValueChangeHandler(TextChangeHandler textChangeHandler, int toIntExact) {
        this.listener = textChangeHandler;
        this.position = toIntExact;
    }

    @Override
    public final void onTextChanged(CharSequence v, int i, int p2, int i2) {
        // The three int arguments are dropped; the handler gets only the stored position and the
        // text v.
        this.listener.onTextEntered(this.position, v);
    }

    public interface TextChangeHandler {
        void onTextEntered(int position, CharSequence value);
    }
}
