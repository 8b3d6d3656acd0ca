package binding;

import app.binding.BindingUtils;

public final class ValidationListener {
    public final BindingUtils target;
    public final int index;

    /**
     * listener must also be a BindingUtils, or construction throws ClassCastException.
     */
    public ValidationListener(Listener listener, int toIntExact) {
        this.target = (BindingUtils) listener;
        this.index = toIntExact;
    }

    public interface Listener
     {
        void onSelect(int index);
    }
}
