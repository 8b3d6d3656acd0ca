/*
 * Chooses one of three behaviours by its kind code and casts target to whatever that kind needs.
 * Kind 0 posts an ActionToHostFragment with both flags false to the navigationEvents of an
 * application-sent fragment's common view model. Kind 1 runs target as a function. Any other kind
 * returns a new TransactionsAdapter around a TransactionDetailsHandler of kind 0 for a
 * transactions fragment, instead of returning Unit. If kind is paired with the wrong target type,
 * invoke fails with ClassCastException.
 */
package app.onboarding;

import app.transactions.TransactionDetailsHandler;
import app.transactions.TransactionsAdapter;
import app.viewmodel.CommonViewModel;

import io.brivalia.client.ui.clubs.melvario.transactions.TransactionsFragment;
import io.brivalia.client.ui.onboarding.OnBoardingPageApplicationSentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplicationSentAction implements Function0 {
   public final int kind;
   public final Object target;

   public ApplicationSentAction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         CommonViewModel viewModel = ((OnBoardingPageApplicationSentFragment)this.target).getCommonViewModel();
         ApplicationSentDirections.ActionToHostFragment action = new ApplicationSentDirections.ActionToHostFragment(false, false);
         viewModel.navigationEvents.post(action);
         return Unit.INSTANCE;
      case 1:
         ((Function0)this.target).invoke();
         return Unit.INSTANCE;
      default:
         return new TransactionsAdapter(new TransactionDetailsHandler(0, (TransactionsFragment)this.target));
      }
   }
}
