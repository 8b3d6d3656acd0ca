package app.calendar

import java.util.Calendar

/** Whether both times fall on the same calendar day (the transactions list's day headers). */
fun isSameDay(first: Calendar, second: Calendar): Boolean =
    first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
        first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
