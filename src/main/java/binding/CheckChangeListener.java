/*
 * Forwards a compound button's checked-state changes to a handler, tagging each change with the
 * list position fixed at construction so one handler can serve every row.
 */
package binding;

import android.widget.CompoundButton;

import app.binding.BindingUtils;

/*
 * This listener is used to wrap any object that handles CheckBoxes
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final BindingUtils owner;
    public final int position;

    public CheckChangeListener(CheckChangeListener.CheckHandler checkHandler, int toIntExact) {
        // The handler must also be a BindingUtils or this cast throws ClassCastException;
        // onCheckedChanged casts it back to CheckHandler.
        this.owner = (BindingUtils) checkHandler;
        this.position = toIntExact;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ((CheckChangeListener.CheckHandler) this.owner).onItemChecked(this.position, z);
    }

    public interface CheckHandler {
        void onItemChecked(int index, boolean isChecked);
    }
}
