/*
 * Callback that receives a non-null Toast to show.
 */
package app.logout;

import io.brivalia.client.ui.util.Toast;

import org.jetbrains.annotations.NotNull;

public interface ToastListener {
    void showToast(@NotNull Toast toast);
}
