package app.repo

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** The log file's date format, made on first use (`LazyHolder.lazyRepo`). */
class LazyInitializer : () -> DateFormat {
    override fun invoke(): DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
}
