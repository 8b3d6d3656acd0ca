/*
 * Abstract binding for a screen with a Compose host, an empty-state text, a member list and a
 * nested header binding, driven by a MelvaRioMembersViewModel set through setMember.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel;

public abstract class ClubMembersBinding2 extends BindingUtils {
    public static final int DEFAULT_VISIBILITY = 0;

    public final ComposeView composeView;
    public final TextView emptyText;
    public final RecyclerView memberList;

    /**
     * The header is a child binding with its own views and pending state.
     */
    public final BaseLayoutBinding header;

    public MelvaRioMembersViewModel member;
    public abstract void setMember(MelvaRioMembersViewModel member);

    public ClubMembersBinding2(final DataBindingComponent bindingComponent, final View root, ComposeView composeView, TextView emptyText, RecyclerView memberList, BaseLayoutBinding header) {
        super(bindingComponent, root, 4);

        this.composeView = composeView;
        this.emptyText = emptyText;
        this.memberList = memberList;
        this.header = header;
    }

    public static ClubMembersBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout parameters and the caller must add
        // it to a container itself.
        return DataBindingUtil.inflate(inflater, 2131558561, null, false);
    }
}
