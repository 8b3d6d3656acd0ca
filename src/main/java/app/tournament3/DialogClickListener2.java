/*
 * Click listener whose behavior is chosen by type. Type 0 treats target as the tournament creation
 * dialog and opens a 24-hour time picker seeded with the current time. Any other type treats
 * target as the lobby clubs adapter and runs its click callback.
 */
package app.tournament3;

import android.app.TimePickerDialog;
import android.view.View;

import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog;
import io.brivalia.client.ui.lobby.ClubsAdapter;

import java.util.Calendar;

public final class DialogClickListener2 implements View.OnClickListener {
    public DialogClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }


    @Override
    public void onClick(View v) {

        // Type 0 opens the start time picker; any other type runs the lobby callback.
        switch (type) {
            case 0:
                CreateTournamentDialog.Companion companion = CreateTournamentDialog.Companion;

                boolean is24Hour = true;

                // One Calendar instance supplies the picker's initial hour and minute and is also
                // handed to the time-set listener.
                Calendar calendar = Calendar.getInstance();

                int hour = calendar.get(Calendar.HOUR_OF_DAY);

                int minute = calendar.get(Calendar.MINUTE);
                // A target that does not match its type value fails at this cast with
                // ClassCastException.
                var dialog = (CreateTournamentDialog) target;


                StartTimeSetListener startTimeSetListener = new StartTimeSetListener(
                        dialog,
                        calendar);

                new TimePickerDialog(dialog.requireContext(),
                        startTimeSetListener,
                        hour, minute, is24Hour).show();

                break;
            default:
                ((ClubsAdapter) target).getClickCallback().invoke();
                return;

        }

    }
    public final int type;
    public final Object target;


}
