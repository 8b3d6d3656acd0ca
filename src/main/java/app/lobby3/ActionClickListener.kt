package app.lobby3

import android.view.View

class ActionClickListener(
        val viewModel: SeatsAdapter,
        val state: ListItemTableViewModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Throws if tableState holds null when the click arrives, so a listener must only be
        // attached once that state is set.
        viewModel.onSeatMenu(state.tableState.value!!)
    }
}
