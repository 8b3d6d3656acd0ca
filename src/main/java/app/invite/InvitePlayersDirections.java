/*
 * Navigation directions for leaving the invite-players screen. ActionInvitePlayersToHost carries
 * two login flags, writes them into the argument Bundle the navigation library reads, and compares
 * instances by those flags alone.
 */
package app.invite;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class InvitePlayersDirections {
    public static final NavArgsCompanion Companion = new NavArgsCompanion();

    /**
     * Navigation reads getActionId() for the destination and getArguments() for the values passed
     * to it.
     */
    public static final class ActionInvitePlayersToHost implements NavDirections {
        public final int actionId;
        public final boolean isGoogleAuth;
        public final boolean isLoggedIn;

        /**
         * The no-argument form sets both flags to false.
         */
        public ActionInvitePlayersToHost() {
            this(false, false);
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            // The key strings must match the argument names the receiving destination expects, or
            // the values will not reach it.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoggedIn", this.isLoggedIn);
            bundle.putBoolean("isGoogleAuth", this.isGoogleAuth);
            return bundle;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        /**
         * actionId is left out of equality because every instance gets the same value from the
         * constructor.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionInvitePlayersToHost)) {
                return false;
            }
            ActionInvitePlayersToHost actionInvitePlayersToHost = (ActionInvitePlayersToHost) obj;
            return this.isLoggedIn == actionInvitePlayersToHost.isLoggedIn && this.isGoogleAuth == actionInvitePlayersToHost.isGoogleAuth;
        }

        @Override
        public final int hashCode() {
            // Uses Boolean.hashCode values (1231 for true, 1237 for false); for example, loggedIn
            // true and googleAuth false gives 1231*31 + 1237 = 39398.
            return ((this.isLoggedIn ? 1231 : 1237) * 31) + (this.isGoogleAuth ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "ActionInvitePlayersFragmentToHostFragment(isLoggedIn=" + this.isLoggedIn + ", isGoogleAuth=" + this.isGoogleAuth + ")";
        }

        public ActionInvitePlayersToHost(boolean loggedIn, boolean googleAuth) {
            this.isLoggedIn = loggedIn;
            this.isGoogleAuth = googleAuth;
            // Fixed for every instance, whatever the flags are.
            this.actionId = 2131361950;
        }
    }

    public static final class NavArgsCompanion {
    }
}
