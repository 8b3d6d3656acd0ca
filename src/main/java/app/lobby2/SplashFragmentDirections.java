/*
 * Navigation directions from the splash screen to the host screen, carrying two boolean flags as
 * arguments. ActionSplashToHostArgs implements NavDirections. Its action id is fixed, getArguments
 * packs both flags into a fresh Bundle, and equals and hashCode use only the two flags.
 */
package app.lobby2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class SplashFragmentDirections {
    /**
     * Holds no state.
     */
    public static final ActionSplashCompanion Companion = new ActionSplashCompanion();

    public static final class ActionSplashToHostArgs implements NavDirections {
        /**
         * Stored in the Bundle under "isLoggedIn".
         */
        public final boolean isLoggedIn;
        /**
         * Stored in the Bundle under "isGoogleAuth".
         */
        public final boolean isGoogleAuth;
        public final int actionId;

        public ActionSplashToHostArgs() {
            // Both flags default to false.
            this(false, false);
        }

        public ActionSplashToHostArgs(boolean z, boolean z2) {
            this.isLoggedIn = z;
            this.isGoogleAuth = z2;
            // Every instance has the same action id, so equals and hashCode can leave it out.
            this.actionId = 2131361991;
        }

        @Override
        public final Bundle getArguments() {
            // A new Bundle on each call, so a caller that changes it does not affect later calls.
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
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSplashToHostArgs)) {
                return false;
            }
            ActionSplashToHostArgs actionSplashToHostArgs = (ActionSplashToHostArgs) obj;
            return this.isLoggedIn == actionSplashToHostArgs.isLoggedIn && this.isGoogleAuth == actionSplashToHostArgs.isGoogleAuth;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are what Boolean.hashCode gives for true and false. So (true, false)
            // hashes to 1231 * 31 + 1237 = 39398, and equal flag pairs always hash the same.
            return (this.isLoggedIn ? 1231 : 1237) * 31 + (this.isGoogleAuth ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionSplashFragmentToHostFragment(");
            sb.append("isLoggedIn=");
            sb.append(this.isLoggedIn);
            sb.append(", ");
            sb.append("isGoogleAuth=");
            sb.append(this.isGoogleAuth);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ActionSplashCompanion {
    }
}
