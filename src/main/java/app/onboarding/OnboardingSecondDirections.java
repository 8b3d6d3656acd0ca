/*
 * Describes two navigation actions as NavDirections values, each with a fixed action id and
 * boolean arguments. ActionToHostFragment carries isLoggedIn and isGoogleAuth, and
 * ActionToJoinClub carries isFromOnboarding. Each copies its flags into a new Bundle under keys
 * spelled like the fields when getArguments runs. Equality and hashCode depend only on the flags,
 * because every instance of a class holds the same action id. The companion has no members.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class OnboardingSecondDirections {
   public static final DirectionsCompanion Companion;

   static {
      Companion = new DirectionsCompanion();
   }

   public static final class ActionToHostFragment implements NavDirections {
      public final int actionId;
      public final boolean isGoogleAuth;
      public final boolean isLoggedIn;

      /**
       * The no-argument form sets both flags to false.
       */
      public ActionToHostFragment() {
         this(false, false);
      }

      public ActionToHostFragment(boolean isLoggedIn, boolean isGoogleAuth) {
         this.isLoggedIn = isLoggedIn;
         this.isGoogleAuth = isGoogleAuth;
         // This id differs from the one ActionToJoinClub sets, and getActionId returns it
         // unchanged.
         this.actionId = 2131361976;
      }

      @Override
      public Bundle getArguments() {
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
            // The action id is not compared, because all instances of this class hold the same id.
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
         // Uses 1231 for true and 1237 for false, combined as loggedIn * 31 + googleAuth. For
         // example, (false, false) gives 1237 * 31 + 1237 = 39584, and (false, true) gives 38347 +
         // 1231 = 39578.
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
         // The text names the action rather than the class, for example
         // "ActionOnBoardingPageSecondFragmentToHostFragment(isLoggedIn=true,
         // isGoogleAuth=false)".
         builder.append("ActionOnBoardingPageSecondFragmentToHostFragment(isLoggedIn=");
         builder.append(this.isLoggedIn);
         builder.append(", isGoogleAuth=");
         builder.append(this.isGoogleAuth);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class ActionToJoinClub implements NavDirections {
      public final int actionId;
      public final boolean isFromOnboarding;

      /**
       * The no-argument form sets isFromOnboarding to false.
       */
      public ActionToJoinClub() {
         this(false);
      }

      /**
       * The flag is the only argument; getArguments puts it under the key "isFromOnboarding".
       */
      public ActionToJoinClub(boolean isFromOnboarding) {
         this.isFromOnboarding = isFromOnboarding;
         this.actionId = 2131361977;
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         bundle.putBoolean("isFromOnboarding", this.isFromOnboarding);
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
         } else if (!(other instanceof ActionToJoinClub)) {
            return false;
         } else {
            ActionToJoinClub action = (ActionToJoinClub)other;
            boolean value = this.isFromOnboarding;
            boolean otherValue = action.isFromOnboarding;
            return value == otherValue;
         }
      }

      @Override
      public int hashCode() {
         // The hash is the Boolean.hashCode of the single flag, 1231 when true and 1237 when
         // false, which matches equals comparing only that flag.
         boolean value = this.isFromOnboarding;
         int hash = 1231;
         if (!value) {
            hash = 1237;
         }

         return hash;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionOnBoardingPageSecondFragmentToJoinClub(isFromOnboarding=");
         builder.append(this.isFromOnboarding);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class DirectionsCompanion {
   }
}
