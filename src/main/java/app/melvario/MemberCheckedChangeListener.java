/*
 * Checked-change listener tied to one club member. Each toggle reports that member's id and the
 * new checked state to the adapter's callback.
 */
package app.melvario;

import android.widget.CompoundButton;

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public final class MemberCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final MemberListAdapter adapter;
    public final ClubMembersItem.ClubMember member;

    public MemberCheckedChangeListener(MemberListAdapter adapter, ClubMembersItem.ClubMember member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback is fetched from the adapter on every change, and the button itself is not
        // passed along.
        this.adapter.getOnCheckedChangeListener().invoke(this.member.getId(), isChecked);
    }
}
