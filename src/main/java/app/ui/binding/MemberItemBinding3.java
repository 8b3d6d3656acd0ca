/*
 * Abstract binding for a club member row; it holds the name view and a
 * ClubMembersItem.ActiveDateRange item, which concrete bindings receive through setMember.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingUtils;
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public abstract class MemberItemBinding3 extends BindingUtils {
    public static final int sUnused;
    public ClubMembersItem.ActiveDateRange mMemberItem;
    public final AppCompatTextView nameView;

    static {
        sUnused = 0;
    }

    public MemberItemBinding3(DataBindingComponent bindingComponent, View root, AppCompatTextView nameView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }

    public abstract void setMember(ClubMembersItem.ActiveDateRange memberItem);

    /** The members tab's period line, as its adapter inflates it. */
    public static MemberItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate builds the binding class generated for this layout id and
        // returns it typed as this base; attachToRoot decides whether the view is added to root
        // right away.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558703, root, attachToRoot);
    }
}
