/*
 * Chooses a behaviour by kind and casts target to match. Kind 0 runs target as a function and
 * returns Unit. Kind 1 returns an AuthException's message, or "" when that message is null. Any
 * other kind returns a new StickerPickerAdapter around a FragmentActionCallback of kind 2 for a
 * sticker fragment.
 */
package app.onboarding;

import app.melvario.creditchips.FragmentActionCallback;
import app.model.StickerPickerAdapter;
import app.sticker.StickerFragment;

import auth.AuthException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingMessageAction implements Function0 {
   public final int kind;
   public final Object target;

   public OnboardingMessageAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function0)this.target).invoke();
         return Unit.INSTANCE;
      case 1:
         String message = ((AuthException)this.target).getMessage();
         String result = message;
         if (message == null) {
            result = "";
         }

         return result;
      default:
         return new StickerPickerAdapter(new FragmentActionCallback(2, (StickerFragment)this.target));
      }
   }
}
