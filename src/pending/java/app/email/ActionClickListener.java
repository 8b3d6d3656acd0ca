/*
 * Confirm-button listener for the email management confirmation dialog. It reads the action type
 * from the dialog's navigation arguments and navigates to the matching email screen.
 */
package app.email;

import android.view.View;

import androidx.navigation.c_2;

import io.brivalia.client.R;
import io.brivalia.client.ui.email.ActionType;
import io.brivalia.client.ui.email.EmailHolder;
import io.brivalia.client.ui.email.EmailManagementConfirmationDialog;

import navaction.ActionDirections;
import navhost.NavHostLookup;

public final class ActionClickListener implements View.OnClickListener {

    public final EmailManagementConfirmationDialog dialog;

    public ActionClickListener(EmailManagementConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the arguments are EmailManagementConfirmationDialogArgs; anything else
        // throws ClassCastException.
        ActionType actionType = ((EmailManagementConfirmationDialogArgs) dialog.navArgs.getValue()).actionType;

        // EMAIL_MANAGEMENT goes to emailNonValidated and RESTORE_PASSWORD goes to
        // emailResetPassword. Every other action type falls through to emailChangePassword. A null
        // actionType makes the switch throw NullPointerException instead of taking the default
        // branch.
        switch (actionType) {
            case EMAIL_MANAGEMENT: {
                c_2 navController = NavHostLookup.findNavController(dialog);

                EmailHolder.Companion companion = EmailHolder.Companion;
                ActionDirections directions = new ActionDirections(R.id.emailNonValidated);

                navController.l(directions);
                break;
            }
            case RESTORE_PASSWORD: {
                c_2 navController = NavHostLookup.findNavController(dialog);

                EmailHolder.Companion companion = EmailHolder.Companion;
                ActionDirections directions = new ActionDirections(R.id.emailResetPassword);

                navController.l(directions);
                break;
            }
            default: {
                c_2 navController = NavHostLookup.findNavController(dialog);

                EmailHolder.Companion companion = EmailHolder.Companion;
                ActionDirections directions = new ActionDirections(R.id.emailChangePassword);
                navController.l(directions);
                break;
            }
        }

    }
}
