/*
 * Handles a picked start time: it writes the hour and minute into the dialog's calendar and shows
 * a toast when the result lies before the calendar passed in. It then shows the time as HH:mm,
 * updates startDateTime and revalidates the form. The toast does not stop these steps, so an
 * earlier time is still stored and left for validateTournament to judge.
 */
package app.tournament3

import android.app.TimePickerDialog
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.binding.TextBaseBinding
import io.brivalia.client.R
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.DateTimeValue
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StartTimeSetListener(private val dialog: CreateTournamentDialog, private val calendar: Calendar) :

    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        dialog.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        dialog.calendar.set(Calendar.MINUTE, minute)
        // Only hour and minute change, so the comparison keeps whatever date the dialog's calendar
        // already holds.
        if (dialog.calendar.before(calendar)) {
            // No toast is shown when the dialog has no context.
            dialog.context?.let { context ->
                val toast = Toast(context)
                toast.duration = Toast.LENGTH_SHORT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    toast.setText(context.getString(R.string.invalid_schedule))
                    toast.show()
                } else {
                    // Custom toast layouts are only used before API 30
                    ContextCompat.getSystemService(context, LayoutInflater::class.java)?.let { inflater ->
                        toast.setGravity(Gravity.TOP, 0, 0)
                        // Below API 30 the toast shows a TextBaseBinding view at the top of the
                        // screen, with top padding from tooltip_padding_tight and no badge count;
                        // if no LayoutInflater is available, nothing is shown.
                        val t = TextBaseBinding.inflate(inflater)
                        t.badgeView.text =
                            context.getString(R.string.invalid_schedule)
                        val paddingTop =
                            context.resources.getDimensionPixelSize(R.dimen.tooltip_padding_tight)
                        t.root.setPadding(
                            t.root.paddingLeft, paddingTop, t.root.paddingRight,
                            t.root.paddingBottom

                        )
                        t.setBadgeCount(null)
                        toast.view = t.root
                        toast.show()
                    }
                }
            }
        }

        dialog.binding.statusView.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(
            Date(dialog.calendar.timeInMillis))

        // Date.seconds gives the seconds within the minute of the calendar's time, passed on under
        // the name millis.
        val millis = dialog.calendar.time.seconds
        dialog.startDateTime.value = DateTimeValue.copy(dialog.startDateTime.value, 0, 0, 0, hourOfDay, minute, millis, 7)
        dialog.validateTournament()
    }
}
