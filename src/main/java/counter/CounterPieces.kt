package counter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import app.club.members.MemberListItem
import app.poker.ui.ErrorHandler
import app.repo.MelvarioRepo
import app.repo.WalletRepository
import auth.AuthService
import io.brivalia.client.ui.counter.CounterDialog

/** The counter's pieces (CounterDialog and CounterAdapter use them). */
class CounterItemRenderer : DiffUtil.ItemCallback<MemberListItem.MemberItem>() {
    override fun areItemsTheSame(oldItem: MemberListItem.MemberItem, newItem: MemberListItem.MemberItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: MemberListItem.MemberItem, newItem: MemberListItem.MemberItem) = oldItem == newItem
}

/** A row's check box hands its member's id to the row's handler (TransfereeSelectionHandler). */
class MemberCheckedListener(private val item: MemberListItem.MemberItem) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (checked != item.isChecked) item.onItemChecked(item.id, checked)
    }
}

/** A tap outside the fields takes the focus off them. */
class CounterClickListener(private val dialog: CounterDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.binding.root.findFocus()?.clearFocus()
    }
}

/** The search field narrows the rows to the members whose name or id holds the text. */
class SearchTextWatcher(private val dialog: CounterDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        dialog.viewModel.memberFilter.value = s?.toString().orEmpty()
    }
}

/** The dialog's view-model maker (injected); the club comes from the dialog's arguments. */
class CounterViewModelFactory(
    private val melvaRioRepo: MelvarioRepo,
    private val authService: AuthService,
    private val walletRepo: WalletRepository,
    private val errorHandler: ErrorHandler,
) {
    fun create(clubId: String) = CounterDialogViewModel(clubId, melvaRioRepo, authService, walletRepo, errorHandler)
}
