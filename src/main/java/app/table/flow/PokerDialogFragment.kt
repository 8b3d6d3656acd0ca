/*
 * Shows a popup dialog whose layout and starting view model values come from the item state
 * assigned before the view is created. One of three data-binding layouts is inflated and bound to
 * a shared view model, and the state's fields are copied into that view model. The reject and icon
 * views cancel the dialog. Cancelling reports false through the callback stored on the view model.
 */
package app.table.flow

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.extensions.appScope
import io.brivalia.client.R
import app.table.flow.TableStateViewModel.ItemState
import app.ui.binding.BaseActionBinding
import app.ui.binding.ButtonRowBinding
import app.ui.binding.DialogActionsBinding
import app.viewmodel.ViewModelFactory
import javax.inject.Inject

class PokerDialogFragment : DialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onCreate has run the injection.
     */
    val viewModel: TableStateViewModel by viewModels { factory }

    /**
     * Selects the layout and the initial view model values used when the view is created.
     */
    var dialogState: ItemState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val accept: View
        val reject: View
        val image: View
        val tapAnywhere: View
        // The branches are checked in order, so checked wins over enabled and enabled wins over
        // visible. A null state, or one with all flags false, falls through to the same
        // BaseActionBinding layout as enabled.
        when {
            dialogState?.checked == true -> {
                val backup = ButtonRowBinding.inflate(inflater, container, false)
                backup.lifecycleOwner = viewLifecycleOwner
                backup.setProfile(viewModel)
                accept = backup.secondaryButton
                reject = backup.primaryButton
                image = backup.icon
                tapAnywhere = backup.root
            }
            dialogState?.enabled == true -> {
                val result = BaseActionBinding.inflate(inflater, container, false)
                result.lifecycleOwner = viewLifecycleOwner
                result.setViewModel(viewModel)
                accept = result.secondaryButton
                reject = result.primaryButton
                image = result.imageView
                tapAnywhere = result.root

            }
            dialogState?.visible == true -> {
                val main = DialogActionsBinding.inflate(inflater, container, false)
                main.lifecycleOwner = viewLifecycleOwner
                main.setState(viewModel)
                accept = main.secondaryButton
                reject = main.primaryButton
                image = main.iconView
                tapAnywhere = main.root
            }
            else -> {
                val result = BaseActionBinding.inflate(inflater, container, false)
                result.lifecycleOwner = viewLifecycleOwner
                result.setViewModel(viewModel)
                accept = result.secondaryButton
                reject = result.primaryButton
                image = result.imageView
                tapAnywhere = result.root

            }
        }

        // Runs only when a state was set; otherwise the view model keeps whatever values it
        // already holds. The click callback is stored here so that onCancel can call it later.
        dialogState?.run {
            viewModel.query.value = description
            viewModel.pageSize.value = height
            viewModel.page.value = width
            viewModel.onVisibilityChanged = onClick
            viewModel.selectedItem.value = count
            viewModel.dialogState.value = name
        }

        reject.setOnClickListener {
            dialog?.cancel()
        }

        image.setOnClickListener {
            dialog?.cancel()
        }

        accept.setOnClickListener(ClickListener(0, this))
        return tapAnywhere
    }

    override fun getTheme(): Int {
        return R.style.Table_PopupOverlay
    }

    /**
     * Reached whenever the dialog is cancelled, including through the reject and icon listeners.
     * The stored callback gets false, and nothing happens if no callback was set.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onVisibilityChanged?.invoke(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().inject(this)
    }
}
