/*
 * Relays a click to the adapter's avatarClickListener with the AvatarItem this listener was built
 * with, so each bound item reports its own item.
 */
package avatar;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AvatarPickerAdapter owner;
    public final AvatarItem item;

    public ActionClickListener(AvatarPickerAdapter avatarPickerAdapter, AvatarItem avatarItem) {
        this.owner = avatarPickerAdapter;
        this.item = avatarItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.avatarClickListener.invoke(this.item);
    }
}
