package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This date in the given SimpleDateFormat pattern, in the default locale and time zone. */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
