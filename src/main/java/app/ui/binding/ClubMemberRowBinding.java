/*
 * Binds one member into a list row: setModel stores the member and requests a rebind, and
 * executeBindings later copies the name, id, rake and hands into the row's texts and sets the
 * selection box. The dirty flag is the only pending state; invalidateAll sets it and each pass
 * clears it first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import io.brivalia.client.R;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

/**
 * A member's row (list_item_club_member) in the agent details sheet's list (MemberListAdapter): name, id, rake and
 * hands, and the selection box when the row is selectable. The adapter sets the model and listens to the box and
 * the row.
 */
public final class ClubMemberRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    private ClubMembersItem.ClubMember model;
    private boolean dirty;

    private ClubMemberRowBinding(View root) {
        // Zero local fields are passed, so nothing is observed and onFieldChange never has a
        // change to report.
        super((Object) null, root, 0);
        checkBox = root.findViewById(R.id.checkBox);
        setRootTag(root);
    }

    public static ClubMemberRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ClubMemberRowBinding(inflater.inflate(R.layout.list_item_club_member, parent, attachToParent));
    }

    public void setModel(ClubMembersItem.ClubMember model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the null check, so a pass with no model still counts as done
        // and leaves the views showing what was bound last.
        dirty = false;
        if (model == null) return;
        // The stats text joins rake and hands with " / ", so rake 12 and hands 40 show as "12 /
        // 40".
        View root = getRoot();
        ((TextView) root.findViewById(R.id.nameView)).setText(model.getName());
        ((TextView) root.findViewById(R.id.displayIdView)).setText(model.getDisplayId());
        ((TextView) root.findViewById(R.id.statsView)).setText(model.getRake() + " / " + model.getHands());
        // A row that is not selectable hides the box without keeping its space (GONE); the checked
        // state is still copied from the model.
        checkBox.setVisibility(model.isSelectable() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(model.isSelected());
        // The more and remove buttons are hidden on every bind, whatever the member.
        root.findViewById(R.id.moreButton).setVisibility(View.GONE);
        root.findViewById(R.id.removeButton).setVisibility(View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object value) { return false; }

    @Override
    public boolean hasPendingBindings() { return dirty; }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
