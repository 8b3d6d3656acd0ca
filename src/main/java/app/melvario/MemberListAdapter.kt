/*
 * Shows several kinds of club member list items in one GenericListAdapter, with
 * MembersDiffCallback comparing list updates. The init block passes addViewType five pairs, each
 * an item predicate with a holder factory. The inner holders cast the bound item to the kind they
 * expect, bind it through data binding and hand this adapter to the listener classes they attach.
 * The constructor listeners have defaults for filter clicks and query changes, but
 * onSearchListener must be given.
 */
package app.melvario

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cashier.MemberFilterLambda
import app.poker.ui.GenericListAdapter
import app.ui.binding.ClubMemberRowBinding
import app.ui.binding.MemberItemBinding
import app.ui.binding.SwitchLabelBinding
import avatar.AvatarDialogActions
import avatar.AvatarEventHandler
import app.tournament.isClubMember
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import ui.config.ConfigFragmentAction

internal class MemberListAdapter constructor(
    val onFilterClickListener: () -> Unit = { },
    val onQueryChangeListener: (String) -> Unit = { },
    val onSearchListener: (String) -> Unit
) : GenericListAdapter<ClubMembersItem>(MembersDiffCallback()) {

    // Each predicate is registered with its holder factory; the order of these five calls is the
    // order in which view types are added. The filter, search and member rows are the factories
    // (`ConfigFragmentAction`, `AvatarDialogActions`, `AvatarEventHandler` kinds; `PrizeItemMapper`
    // kind 1 is `isClubMember`); `RateTableLambda` kind 2 stands here as a lambda.
    init {
        // These casts only make the shared factory and predicate objects fit the typed parameters;
        // their generic types are not checked at run time.
        addViewType(MemberFilterLambda(2) as (ClubMembersItem) -> Boolean, ConfigFragmentAction(1, this) as (ViewGroup) -> ViewHolder<ClubMembersItem>)
        addViewType(IsSearchItemPredicate(), AvatarDialogActions(1, this) as (ViewGroup) -> ViewHolder<ClubMembersItem>)
        addViewType(isClubMember, AvatarEventHandler(2, this) as (ViewGroup) -> ViewHolder<ClubMembersItem>)
        addViewType(IsFooterEmptyPredicate(), BindingViewHolderFactory())
        // The switch row is built inline, and it is inflated with attachToParent false because the
        // RecyclerView adds the row to the parent itself.
        addViewType(IsHeaderMembersWithSelectorPredicate()) { CheckboxViewHolder(SwitchLabelBinding.inflate(LayoutInflater.from(it.context), it, false)) }
    }

    // Both callbacks are fixed no-op vals, so, unlike the constructor listeners, callers cannot
    // replace them.
    val onToggleListener: (Boolean) -> Unit = {}
    val onCheckedChangeListener: (String, Boolean) -> Unit = NoOpStringBooleanCallback()

    inner class ItemViewHolder(private val binding: ClubMemberRowBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            // The cast throws ClassCastException if an item of another kind reaches this holder,
            // so the holder must only be used for ClubMember items.
            val member = item as ClubMembersItem.ClubMember
            binding.setModel(member)
            binding.checkBox.setOnCheckedChangeListener(MemberCheckedChangeListener(this@MemberListAdapter, member))
            binding.root.setOnClickListener(MemberClickListener(this@MemberListAdapter, member))
            binding.executePendingBindings()
        }
    }

    inner class CheckboxViewHolder(private val binding: SwitchLabelBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            val member = item as ClubMembersItem.HeaderMembersWithSelector
            binding.setMemberState(member)
            binding.toggleSwitch.setOnCheckedChangeListener(
                ToggleListener(
                    this@MemberListAdapter
                )
            )
            binding.executePendingBindings()
        }
    }

    inner class FilterButtonViewHolder(private val binding: MemberItemBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            binding.setMember(item as ClubMembersItem.HeaderMembers)
            binding.executePendingBindings()

            binding.mActionButton
                .setOnClickListener(FilterClickListener(this@MemberListAdapter))
        }
    }

    class FilterHeaderViewHolder(view: View) : ViewHolder<ClubMembersItem.ClubMember>(view)

    class GenericViewHolder(view: View) : ViewHolder<ClubMembersItem.SearchItem>(view)
}
