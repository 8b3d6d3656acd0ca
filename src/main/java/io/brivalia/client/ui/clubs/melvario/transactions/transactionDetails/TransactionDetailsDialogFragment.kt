/*
 * Shows one transaction's details in a dialog whose layout is bound to a TransactionDateViewModel.
 * Injection in onCreate sets the factory before onCreateView first reads the lazy view model
 * through vm. The binding then uses the view lifecycle, and onViewCreated hands the same view
 * model to observeViewModel.
 */
package io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.clubs.transactiondetails.TransactionDateViewModel
import app.clubs.transactiondetails.TransactionDetailsDialogFragmentArgs
import app.clubs.transactiondetails.TransactionDetailsVmFactory
import app.extensions.appScope
import app.extensions.observeViewModel
import app.ui.binding.ProfileHeaderBinding2
import javax.inject.Inject

/**
 * Dialog to display information about transactions.
 */
class TransactionDetailsDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: TransactionDetailsVmFactory
    private lateinit var binding: ProfileHeaderBinding2
    private val navArgs by navArgs<TransactionDetailsDialogFragmentArgs>()
    /**
     * Built through viewModelFactory on first access and scoped to this dialog, so it survives
     * configuration changes.
     */
    private val viewModel: TransactionDateViewModel by viewModels { viewModelFactory }
    private val vm
        get() = viewModel

    override fun getTheme(): Int = 2132083890

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appScope().injectTransactionDetailsDialogFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, and the returned root is placed inside the dialog by
        // DialogFragment.
        binding = ProfileHeaderBinding2.inflate(inflater, null, false)
        // Uses the view lifecycle, so bound LiveData stops updating once the dialog's view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        observeViewModel(vm)
    }
}
