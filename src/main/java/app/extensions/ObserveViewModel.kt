package app.extensions

import androidx.fragment.app.Fragment
import app.viewmodel.CommonViewModel

/** Fragment.observeViewModel in the fragment-first form the dialogs and club pages call. */
fun observeViewModel(fragment: Fragment, viewModel: CommonViewModel) = fragment.observeViewModel(viewModel)
