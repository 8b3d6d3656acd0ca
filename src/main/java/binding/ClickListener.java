package binding;

import android.view.View;

/*
 * This listener is used to wrap any object that handles clicks, it just includes the position of the item in a list so the
 * onItemClick method can identify the correct item
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler owner;
    public final int position;

    /**
     * Position is fixed when built; a moved item reports its old index until a new listener is
     * made.
     */
    public ClickListener(ClickHandler clickHandler, int toIntExact) {
        this.owner = clickHandler;
        this.position = toIntExact;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is dropped; only the position reaches the handler.
        this.owner.onItemClick(this.position);
    }

    public interface ClickHandler {
        void onItemClick(int index);
    }
}
