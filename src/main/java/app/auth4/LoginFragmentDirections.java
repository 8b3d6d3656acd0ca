/*
 * Describes the navigation action from the login screen to the host screen as a NavDirections
 * value carrying two flags. getArguments writes isLoggedIn and isGoogleAuth into a Bundle under
 * those same key names. Companion offers a static factory. equals, hashCode and toString use only
 * the two flags, so directions with equal flags are equal.
 */
package app.auth4;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import io.brivalia.client.R;

public final class LoginFragmentDirections {

    public static final Companion Companion = new Companion();

    public static final class ActionLoginFragmentToHostFragment implements NavDirections {
        public final boolean isGoogleAuth;
        public final int actionId;
        public final boolean isLoggedIn;

        /**
         * Both flags default to false.
         */
        public ActionLoginFragmentToHostFragment() {
            this(false, false);
        }

        public ActionLoginFragmentToHostFragment(boolean isLoggedIn, boolean isGoogleAuth) {

            this.isLoggedIn = isLoggedIn;
            this.isGoogleAuth = isGoogleAuth;
            // The action id is the same for every instance and is left out of equals and hashCode.
            this.actionId = R.id.action_LoginFragment_to_HostFragment;
        }

        @Override
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoggedIn", this.isLoggedIn);
            bundle.putBoolean("isGoogleAuth", this.isGoogleAuth);
            return bundle;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionLoginFragmentToHostFragment)) {
                return false;
            }
            ActionLoginFragmentToHostFragment that = (ActionLoginFragmentToHostFragment) other;
            if (this.isLoggedIn != that.isLoggedIn) {
                return false;
            }
            return this.isGoogleAuth == that.isGoogleAuth;
        }

        @Override
        public final int hashCode() {
            // Uses 1231 for true and 1237 for false, as Boolean.hashCode does; for example,
            // isLoggedIn true and isGoogleAuth false gives 1231*31 + 1237 = 38161 + 1237 = 39398.
            int result = (isLoggedIn ? 1231 : 1237) * 31;
            return result + (isGoogleAuth ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "ActionLoginFragmentToHostFragment(isLoggedIn=" + isLoggedIn + ", isGoogleAuth=" + isGoogleAuth + ")";
        }
    }

    public static final class Companion {
        public static ActionLoginFragmentToHostFragment actionLoginFragmentToHostFragment(boolean isLoggedIn, boolean isGoogleAuth) {
            return new ActionLoginFragmentToHostFragment(isLoggedIn, isGoogleAuth);
        }
    }
}
