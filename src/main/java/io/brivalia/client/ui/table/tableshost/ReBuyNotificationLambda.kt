package io.brivalia.client.ui.table.tableshost

import app.tournament.TournamentRequest

// The current status is only passed on while an AcceptReBuyRequest is present.
val ReBuyNotificationLambda = { requests: List<TournamentRequest>, currentStatus: ReBuyStatus ->
    val isRebuy = requests.any { it is TournamentRequest.AcceptReBuyRequest }
    if (isRebuy) currentStatus else ReBuyStatus.UNKNOWN
}
