package app.melvario

import android.view.View
import app.cashier.MemberFilterLambda
import app.poker.ui.GenericListAdapter
import app.tournament.PrizeItemMapper
import app.ui.binding.ClubMemberRowBinding
import app.ui.binding.MemberItemBinding
import app.ui.binding.SwitchLabelBinding
import avatar.AvatarDialogActions
import avatar.AvatarEventHandler
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import ui.config.ConfigFragmentAction
import ui.ratetable.RateTableLambda

internal class MemberListAdapter constructor(
    val onFilterClickListener: () -> Unit = { },
    val onQueryChangeListener: (String) -> Unit = { },
    val onSearchListener: (String) -> Unit
) : GenericListAdapter<ClubMembersItem>(MembersDiffCallback()) {

    // Each predicate is registered with its holder factory; the order of these five calls is the
    // order in which view types are added.
    init {
        addViewType(MemberFilterLambda(2), ConfigFragmentAction(1, this))
        addViewType(IsSearchItemPredicate(), AvatarDialogActions(1, this))
        addViewType(PrizeItemMapper(1), AvatarEventHandler(2, this))
        addViewType(IsFooterEmptyPredicate(), BindingViewHolderFactory())
        addViewType(IsHeaderMembersWithSelectorPredicate(), RateTableLambda(2, this))
    }

    // These two listeners are vals with no-op values and cannot be replaced; toggles and checks on
    // rows have no effect unless these classes are changed.
    val onToggleListener: (Boolean) -> Unit = {}
    val onCheckedChangeListener: (String, Boolean) -> Unit = NoOpStringBooleanCallback()

    inner class ItemViewHolder(private val binding: ClubMemberRowBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            // Unchecked cast: a row whose item is not ClubMember throws ClassCastException, so the
            // registered predicate must match only members.
            val member = item as ClubMembersItem.ClubMember
            binding.model = member
            // Listeners are set again on every bind, so a recycled row never keeps the previous
            // member's handler.
            binding.checkBox.setOnCheckedChangeListener(AvatarItem(this@MemberListAdapter, member))
            binding.root.setOnClickListener(CheckBoxBaseBinding(this@MemberListAdapter, member))
            // Flush the bindings now so the row shows this item before it is drawn, not one frame
            // late.
            binding.executePendingBindings()
        }
    }

    inner class CheckboxViewHolder(private val binding: SwitchLabelBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            // Only HeaderMembersWithSelector may reach this holder; any other item fails the cast.
            val member = item as ClubMembersItem.HeaderMembersWithSelector
            binding.memberState = member
            binding.toggleSwitch.setOnCheckedChangeListener(
                MemberCheckedChangeListener(
                    this@MemberListAdapter
                )
            )
            binding.executePendingBindings()
        }
    }

    inner class FilterButtonViewHolder(private val binding: MemberItemBinding) :
        ViewHolder<ClubMembersItem>(binding.root) {

        override fun bind(item: ClubMembersItem) {
            // Bind first, then attach the filter click listener; the holder expects HeaderMembers
            // items only.
            binding.member = item as ClubMembersItem.HeaderMembers
            binding.executePendingBindings()

            binding.btnFilter
                .setOnClickListener(FilterClickListener(this@MemberListAdapter))
        }
    }

    class FilterHeaderViewHolder(view: View) : ViewHolder<ClubMembersItem.ClubMember>(view)

    class GenericViewHolder(view: View) : ViewHolder<ClubMembersItem.SearchItem>(view)
}
