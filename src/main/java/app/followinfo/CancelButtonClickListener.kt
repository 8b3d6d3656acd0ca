package app.followinfo

/** A dialog's close icon (kind 1, the delete-tournament dialog's, the only one called): it closes the dialog, as the cancel button's [actions.ExitClickListener] does. */
typealias CancelButtonClickListener = actions.ExitClickListener
