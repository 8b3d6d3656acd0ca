package io.brivalia.client.ui.table.tableshost

import app.poker.ui.TimeProvider
import app.tournament3.ReBuyConfigs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Time left until config.endAtMs, measured against the time provider's clock.
val TimerLambda = { config: ReBuyConfigs, timeProvider: TimeProvider ->
    (config.endAtMs - timeProvider.now()).toDuration(DurationUnit.MILLISECONDS)
}
