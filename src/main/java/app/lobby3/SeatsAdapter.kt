/*
 * Adapts a list of lobby items to RecyclerView rows and diffs them through ListAdapter.
 * getItemViewType picks the layout: table items use their seat count, or 9 when it is unknown, and
 * every other item uses type 1. onCreateViewHolder inflates the matching data binding, gets a
 * ListItemTableViewModel keyed to the inflated view and scoped to lobbyFragment, and wires the
 * icon and row clicks. It then wraps the view in one of two holder classes that each carry a bind
 * callback. onBindViewHolder casts the holder back and runs that callback with the item, so the
 * view type and the holder class chosen at creation must stay in step.
 */
package app.lobby3

import app.obralor.CashierClickHandler
import app.extensions.provideViewModel
import app.lobby2.FragmentActionHandler
import app.lobby2.LobbyItemClickHandler
import app.lobby2.LobbyItemSelectHandler
import app.lobby2.LobbyItemToastHandler
import app.poker.ui.ClickAction
import app.poker.ui.ClickActionListener
import app.poker.ui.ResourceLookup
import app.poker.ui.TextAnimationAction
import app.poker.ui.TimeProvider
import app.poker.ui.collectWhenStarted
import app.ui.binding.ContentBinding
import app.ui.binding.DialogBinding
import app.ui.binding.ItemBaseBinding
import app.ui.binding.MembersBinding
import app.ui.binding.PagerItemBinding2
import app.ui.binding.PagerItemSplitBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.SeatActionBinding
import app.ui.binding.SelectionBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.brivalia.client.R
import io.brivalia.client.ui.main.LobbyFragment

class SeatsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val lobbyFragment: LobbyFragment,
    @JvmField val clickListener: LobbyItemClickHandler,
    val resourceProvider: ResourceLookup,
    val timeProvider: TimeProvider,
    @JvmField val onSeatTap: FragmentActionHandler,
    val onSeatMenu: LobbyItemToastHandler,
    @JvmField val onSeatFocus: LobbyItemSelectHandler
) : ListAdapter<LobbyItem, RecyclerView.ViewHolder>(diffCallback) {

    private val seatIds = listOf(
        R.id.table_seat_1,
        R.id.table_seat_2,
        R.id.table_seat_3,
        R.id.table_seat_4,
        R.id.table_seat_5,
        R.id.table_seat_6,
        R.id.table_seat_7,
        R.id.table_seat_8,
        R.id.table_seat_9
    )

    /**
     * Worked cases: a table with size 6 gives type 6 and the split pager layout. A table with a
     * null size gives 9, which falls to the else branch in onCreateViewHolder. Any non-table item
     * gives 1, the members layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is LobbyItem.TableLobbyItem -> item.size ?: 9
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder subclasses.
        // LobbyItem kinds other than the two below match no branch and are left unbound.
        val viewHolder = holder as SeatsAdapter.BaseViewHolder
        when (val item = getItem(position)) {
            is LobbyItem.TableLobbyItem -> {
                val tableHolder = viewHolder as SeatsAdapter.TableViewHolder
                tableHolder.bindItem.invoke(item)
            }

            is LobbyItem.TournamentLobbyItem -> {
                val slotHolder = viewHolder as SeatsAdapter.EmptySlotViewHolder
                slotHolder.bindEmptySlot.invoke(item)
                // The listener is set again on every bind because a recycled holder shows a
                // different tournament and the listener captures this particular item.
                slotHolder.itemView.setOnClickListener(TournamentClickListener(clickListener, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch yields the view paired with the object later handed to the holder's bind
        // callback. Type 1 pairs it with a LobbyItemBinder, and every other type with a
        // LobbyItemSelector over the view model.
        val (view, binder) = when (viewType) {
            1 -> {
                val binding: MembersBinding = DataBindingUtil.inflate(layoutInflater, 2131558834, parent, false)
                // With a lifecycle owner set, the binding can observe lifecycle-aware values and
                // only updates while the owner is active.
                binding.lifecycleOwner = lifecycleOwner
                val binder = LobbyItemBinder(binding, this)
                val view = binding.root

                view to binder
            }

            2 -> {
                val binding: ItemBaseBinding = DataBindingUtil.inflate(layoutInflater, 2131558825, parent, false)
                val view = binding.root
                // The view model is set on the binding once per created holder, here, rather than
                // on each bind.
                val viewModel = obtainViewModel(view)
                binding.setItem(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.contentBinding
                // Listeners are attached once per holder rather than in onBindViewHolder. They
                // receive the adapter and the view model, not a specific item.
                adapter.mIconView.setOnClickListener(ActionClickListener(this, viewModel))
                adapter.mRoot.setOnClickListener(ClickActionListener(viewModel, 1, this))

                createSeatHolder(view, viewModel)
            }

            3 -> {
                val binding: DialogBinding = DataBindingUtil.inflate(layoutInflater, 2131558826, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.footer
                adapter.mIconView.setOnClickListener(ClickAction(this, 1, viewModel))
                adapter.mRoot.setOnClickListener(TableHoldListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }

            4 -> {
                val binding: ContentBinding = DataBindingUtil.inflate(layoutInflater, 2131558827, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.primaryChild
                adapter.mIconView.setOnClickListener(ClickAction(this, 1, viewModel))
                adapter.mRoot.setOnClickListener(TableRowTapListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }

            5 -> {
                val binding: PagerItemBinding2 = DataBindingUtil.inflate(layoutInflater, 2131558828, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setPagerItem(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.tableBinding
                adapter.mIconView.setOnClickListener(LobbyJoinClickListener(this, viewModel))
                adapter.mRoot.setOnClickListener(ClickActionListener(viewModel, 1, this))

                createSeatHolder(view, viewModel)
            }

            6 -> {
                val binding: PagerItemSplitBinding = DataBindingUtil.inflate(layoutInflater, 2131558829, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setPagerItem(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.tableBinding
                adapter.mIconView.setOnClickListener(LobbyRefreshClickListener(this, viewModel))
                adapter.mRoot.setOnClickListener(TableDetailClickListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }

            7 -> {
                val binding: ScreenBinding = DataBindingUtil.inflate(layoutInflater, 2131558830, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.secondaryButton
                // Types 7 to 9 also collect tableState to toggle the status icon. In those types
                // the row listener is attached only after the collection starts.
                adapter.mIconView.setOnClickListener(LobbyLeaveClickListener(this, viewModel))

                // The overlay follows the current state; while the state is still null the
                // layout's default visibility stays.
                viewModel.tableState.collectWhenStarted(lifecycleOwner) { value ->
                    if (value != null) {
                        adapter.mStatusIcon.visibility = if (value.isGlobal) View.GONE else View.VISIBLE
                    }
                }
                adapter.mRoot.setOnClickListener(TableRowClickListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }

            8 -> {
                val binding: SeatActionBinding = DataBindingUtil.inflate(layoutInflater, 2131558831, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.tableHeader
                adapter.mIconView.setOnClickListener(LobbyInfoClickListener(this, viewModel))

                // Same rule as in type 7: a global table hides the status icon, a non-global one
                // shows it, and null leaves the layout's default.
                viewModel.tableState.collectWhenStarted(lifecycleOwner) { value ->
                    if (value != null) {
                        adapter.mStatusIcon.visibility = if (value.isGlobal) View.GONE else View.VISIBLE
                    }
                }
                adapter.mRoot.setOnClickListener(TableRowSelectListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }

            else -> {
                val binding: SelectionBinding = DataBindingUtil.inflate(layoutInflater, 2131558832, parent, false)
                val view = binding.root
                val viewModel = obtainViewModel(view)
                binding.setViewModel(viewModel)
                binding.lifecycleOwner = lifecycleOwner

                val adapter = binding.left
                adapter.mIconView.setOnClickListener(LobbyRetryClickListener(this, viewModel))

                viewModel.tableState.collectWhenStarted(lifecycleOwner) { value ->
                    if (value != null) {
                        adapter.mStatusIcon.visibility = if (value.isGlobal) View.GONE else View.VISIBLE
                    }
                }
                adapter.mRoot.setOnClickListener(TableCellClickListener(this, viewModel))

                createSeatHolder(view, viewModel)
            }
        }

        // Type 1 gets the empty-slot holder that onBindViewHolder expects for tournament items.
        // Every other type gets TableViewHolder, which matches the table branch of the bind cast.
        return if (viewType == 1) {
            EmptySlotViewHolder(
                itemView = view,
                bindEmptySlot = TextAnimationAction(binder, 1, this)
            )
        } else {
            TableViewHolder(
                itemView = view,
                bindItem = LobbyItemCallback(binder, this)
            )
        }
    }

    private fun obtainViewModel(view: View): ListItemTableViewModel {
        val viewModelClass = ListItemTableViewModel::class
        // The key joins the class's simple name with the view's string form. For an Android View
        // that string includes its identity hash, so separately inflated rows request separate
        // keys.
        val viewModelKey = "${viewModelClass.simpleName}-$view"
        // The view model is scoped to lobbyFragment, not to the row. It is built with a
        // CashierClickHandler tied to this adapter.
        return provideViewModel(
            viewModelClass, viewModelKey, lobbyFragment, CashierClickHandler(1, this)
        )
    }

    /**
     * Being sealed, it allows only the two subclasses below, which are the only holders
     * onBindViewHolder casts to.
     */
    sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class TableViewHolder(
        itemView: View,
        val bindItem: LobbyItemCallback
    ) : BaseViewHolder(itemView)

    class EmptySlotViewHolder(
        itemView: View,
        val bindEmptySlot: TextAnimationAction
    ) : BaseViewHolder(itemView)

    companion object {
        /**
         * Rows count as the same item when their itemId matches, and their contents are then
         * compared with equals. So a changed field on the same id updates that row instead of
         * removing it and inserting a new one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<LobbyItem>() {
            override fun areItemsTheSame(oldItem: LobbyItem, newItem: LobbyItem): Boolean {
                return oldItem.itemId == newItem.itemId
            }

            override fun areContentsTheSame(oldItem: LobbyItem, newItem: LobbyItem): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * It lives in the companion because it uses no adapter state. It pairs the view with a
         * LobbyItemSelector, which becomes the holder's bind target.
         */
        private fun createSeatHolder(
            view: View,
            viewModel: ListItemTableViewModel
        ): Pair<View, LobbyItemSelector> {
            return view to LobbyItemSelector(viewModel)
        }
    }
}
