/*
 * Cancel-button listener for the email management confirmation dialog. On each click it finds the
 * dialog's navigation controller and calls n() on it.
 */
package app.email;

import android.view.View;

import androidx.navigation.c_2;

import io.brivalia.client.ui.email.EmailManagementConfirmationDialog;

import navhost.NavHostLookup;

public final class CancelClickListener implements View.OnClickListener {

    public final EmailManagementConfirmationDialog dialog;

    public CancelClickListener(EmailManagementConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        c_2 navController = NavHostLookup.findNavController(dialog);
        navController.n();
    }


}
