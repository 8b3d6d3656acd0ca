/*
 * Click listener that passes its member's id to the callback returned by the adapter's
 * getOnSearchListener.
 */
package app.melvario;

import android.view.View;

import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem;

public final class MemberClickListener implements View.OnClickListener {

    public final MemberListAdapter adapter;
    public final ClubMembersItem.ClubMember member;

    public MemberClickListener(MemberListAdapter adapter, ClubMembersItem.ClubMember member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public final void onClick(View v) {
        // Only the id is sent. The member object is not passed along.
        this.adapter.getOnSearchListener().invoke(this.member.getId());
    }
}
