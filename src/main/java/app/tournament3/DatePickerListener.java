/*
 * Date-set callback for the tournament creation dialog. It writes the picked date into the
 * dialog's calendar, shows it, stores it in the start date-time and revalidates.
 */
package app.tournament3;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog;
import io.brivalia.client.ui.addtable.createtournament.DateTimeValue;

import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final CreateTournamentDialog  dialog;
    public DatePickerListener(CreateTournamentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public
    void onDateSet(DatePicker datePicker, int y, int m, int d) {

        // The picker's month is zero-based; the shown and stored month is one-based.
        final var m1 = m + 1;

        dialog.getCalendar().set(Calendar.YEAR, y);
        // Calendar.MONTH is zero-based too, so the raw m goes here, while m1 goes to display and
        // storage; picking March gives m 2 and m1 3.
        dialog.getCalendar().set(Calendar.MONTH, m);
        dialog.getCalendar().set(Calendar.DAY_OF_MONTH, d);

        dialog.showStartDate(y, m1, d);
        // Stores a copy of the current start value that carries the new year, month and day.
        dialog.getStartDateTime().setValue(DateTimeValue.copy(dialog.getStartDateTime().getValue(), y, m1, d, 0, 0, 0, 56));
        // Validation runs last so that it sees the updated start date.
        dialog.validateTournament();
    }

}
