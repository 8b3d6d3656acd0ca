/*
 * Builds a PokerDialogFragment whose dialogState holds the title, body text, size, button color,
 * flags and click handler. It then shows the dialog on the parent fragment manager under a fixed
 * tag.
 */
package app.table.flow

import androidx.fragment.app.Fragment

fun Fragment.showConfirmationDialog(
    descriptionRes: Int? = null,
    nameRes: Int? = null,
    description: String? = null,
    height: Int,
    width: Int,
    buttonTextColor1: Int? = null,
    visible: Boolean = false,
    onClick: (Boolean) -> Unit,
    footer: Boolean = false,
    checked: Boolean? = null

){
    // An explicit description string takes precedence over descriptionRes. If neither is given,
    // the body is empty.
    val description = description ?: descriptionRes?.let { getString(it) } ?: ""
    // Without nameRes the name stays null.
    val name = nameRes?.let { getString(it) }
    val dialog = PokerDialogFragment().apply {
        // Arguments are positional and must follow ItemState's constructor order; checked is
        // passed before footer here.
        dialogState = TableStateViewModel.ItemState(
            name,
            description,
            height,
            width,
            buttonTextColor1,
            visible,
            onClick,
            checked,
            footer
        )
    }
    // parentFragmentManager throws IllegalStateException if the fragment is not attached.
    dialog.show(
        parentFragmentManager,
        "ConfirmationDialog"
    )
}
