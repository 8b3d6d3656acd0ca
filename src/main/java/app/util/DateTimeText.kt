package app.util

import app.extensions.LocaleProvider
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A game's start day in the club details list ("EEE, dd MMM", UTC, as the list's range labels). */
fun formatDate(timeMillis: Long): String =
    DateTimeFormatter.ofPattern("EEE, dd MMM", LocaleProvider.current()).withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(timeMillis))

/** A game's start time of day in the club details list (HH:mm, UTC). */
fun formatTime(timeMillis: Long): String =
    DateTimeFormatter.ofPattern("HH:mm", LocaleProvider.current()).withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(timeMillis))
