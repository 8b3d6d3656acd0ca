/*
 * Fixes the type parameter of D5.a_2 to InstallState, adding nothing else.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener extends D5.a_2<InstallState> {
}
