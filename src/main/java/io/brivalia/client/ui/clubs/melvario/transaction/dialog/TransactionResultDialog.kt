/*
 * Shows the outcome of a transaction in a dialog. It reads the navigation arguments, builds a
 * signed amount string from them and binds a TransactionResult to the inflated layout. Tapping the
 * title dismisses the dialog, and the theme comes from a fixed style resource.
 */
package io.brivalia.client.ui.clubs.melvario.transaction.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.ItemBindingBase
import io.brivalia.client.R
import app.transaction.dialog.TransactionResultDialogArgs
import app.cashier2.TransactionResult

class TransactionResultDialog : DialogFragment() {
    private val resultArgs by navArgs<TransactionResultDialogArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItemBindingBase.inflate(inflater, container, false)
        // Ties bound observable data to the view's lifecycle so updates stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The sign comes only from the positive flag, so an amount of 50 with positive false shows
        // as "-50".
        val amountText = "${if (result.positive) "+" else "-"}${result.amount}"
        binding.bindItem(
            TransactionResult(
                amount = amountText,
                name = result.name,
                positive = result.positive,
                isAgentTransaction = result.isAgentTransaction,
                isCrystalTransaction = result.isCrystalTransaction
            )
        )
        binding.titleText.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.TransactionResultDialogTheme
    }

    /**
     * Reading this before the fragment has arguments makes navArgs throw.
     */
    val result: TransactionResultDialogArgs
        get() = resultArgs
}
