/*
 * Builds the NavDirections for the move from the first onboarding page to the host fragment. The
 * login flag and the Google-auth flag travel as bundle arguments, and equality and hashing use
 * only these two flags.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class OnboardingNavActions {
    /**
     * Companion object with no members.
     */
    public static final NavActionsCompanion Companion = new OnboardingNavActions.NavActionsCompanion();

    public static final class NavActionsCompanion {
    }

    public static final class ToHostFragmentAction implements NavDirections {
        public final int actionId;
        public final boolean isGoogleAuth;
        public final boolean isLoggedIn;

        /**
         * The no-argument form sets both flags to false.
         */
        public ToHostFragmentAction() {
            this(false, false);
        }

        public ToHostFragmentAction(boolean isLoggedIn, boolean isGoogleAuth) {
            super();
            this.isLoggedIn = isLoggedIn;
            this.isGoogleAuth = isGoogleAuth;
            // Every instance gets this same action id, so equals and hashCode can leave it out.
            this.actionId = 2131361974;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is made on each call; the destination gets the flags under the keys
            // "isLoggedIn" and "isGoogleAuth".
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoggedIn", this.isLoggedIn);
            bundle.putBoolean("isGoogleAuth", this.isGoogleAuth);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OnboardingNavActions.ToHostFragmentAction)) {
                return false;
            } else {
                OnboardingNavActions.ToHostFragmentAction that = (OnboardingNavActions.ToHostFragmentAction) other;
                if (this.isLoggedIn != that.isLoggedIn) {
                    return false;
                } else {
                    return this.isGoogleAuth == that.isGoogleAuth;
                }
            }
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false; for example,
            // isLoggedIn=true and isGoogleAuth=false give 1231*31 + 1237 = 39398.
            return (this.isLoggedIn ? 1231 : 1237) * 31 + (this.isGoogleAuth ? 1231 : 1237);
        }

        @Override
        public String toString() {
            return "ActionOnBoardingPageFirstFragmentToHostFragment(isLoggedIn=" + this.isLoggedIn + ", isGoogleAuth=" + this.isGoogleAuth + ")";
        }
    }
}
