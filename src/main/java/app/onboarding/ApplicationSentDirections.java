/*
 * Describes a single navigation action to the host fragment as a NavDirections value that carries
 * two boolean flags. ActionToHostFragment sets its action id in the constructor. When getArguments
 * is called, it copies isLoggedIn and isGoogleAuth into a Bundle under keys spelled like the
 * fields. Two instances are equal exactly when both flags match, and hashCode agrees with that
 * equality. The companion has no members.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ApplicationSentDirections {
   public static final DirectionsCompanion Companion;

   static {
      Companion = new DirectionsCompanion();
   }

   public static final class ActionToHostFragment implements NavDirections {
      public final int actionId;
      public final boolean isGoogleAuth;
      public final boolean isLoggedIn;

      /**
       * The no-argument form sets both flags to false, so it equals new
       * ActionToHostFragment(false, false).
       */
      public ActionToHostFragment() {
         this(false, false);
      }

      public ActionToHostFragment(boolean isLoggedIn, boolean isGoogleAuth) {
         this.isLoggedIn = isLoggedIn;
         this.isGoogleAuth = isGoogleAuth;
         this.actionId = 2131361972;
      }

      @Override
      public Bundle getArguments() {
         // A new Bundle is built on every call, so changing the returned Bundle never alters this
         // action's final fields.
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
         } else if (!(other instanceof ActionToHostFragment)) {
            return false;
         } else {
            ActionToHostFragment action = (ActionToHostFragment)other;
            boolean value = this.isLoggedIn;
            if (value != action.isLoggedIn) {
               return false;
            } else {
               value = this.isGoogleAuth;
               boolean otherValue = action.isGoogleAuth;
               return value == otherValue;
            }
         }
      }

      @Override
      public int hashCode() {
         // Uses the Boolean.hashCode values, 1231 for true and 1237 for false, and combines them
         // as loggedIn * 31 + googleAuth. For example, (true, false) gives 1231 * 31 + 1237 =
         // 39398.
         int googleAuthHash = 1231;
         int loggedInHash;
         if (this.isLoggedIn) {
            loggedInHash = 1231;
         } else {
            loggedInHash = 1237;
         }

         if (!this.isGoogleAuth) {
            googleAuthHash = 1237;
         }

         return loggedInHash * 31 + googleAuthHash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionOnBoardingApplicationSentToHostFragment(isLoggedIn=");
         builder.append(this.isLoggedIn);
         builder.append(", isGoogleAuth=");
         builder.append(this.isGoogleAuth);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class DirectionsCompanion {
   }
}
