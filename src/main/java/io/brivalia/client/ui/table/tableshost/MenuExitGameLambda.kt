package io.brivalia.client.ui.table.tableshost

// Visible unless canExit is true or busy is set; canExit may be null.
val MenuExitGameLambda = { canExit: Boolean?, busy: Boolean -> (canExit != true && !busy) }
