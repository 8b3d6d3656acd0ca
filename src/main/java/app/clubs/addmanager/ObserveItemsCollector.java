/*
 * Coroutine body that takes each list passed to it and hands that list to the dialog's adapter
 * through submitList. invoke builds a fresh copy with create, which stores the list in
 * collectedItems, and then runs invokeSuspend on that copy. The instance that receives the call
 * therefore keeps no items of its own.
 */
package app.clubs.addmanager;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
   c = "io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog$observeItems$1",
   f = "AddManagerBottomSheetDialog.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveItemsCollector extends SuspendLambda implements Function2<List<?>, Continuation<? super Unit>, Object> {
   // Set only by create. Holds the list for one invocation and is read back as a raw List in
   // invokeSuspend.
   public Object collectedItems;
   public final AddManagerBottomSheetDialog dialog;

   public ObserveItemsCollector(AddManagerBottomSheetDialog dialog, Continuation<? super ObserveItemsCollector> continuation) {
      super(2, (Continuation) continuation);
      this.dialog = dialog;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      ObserveItemsCollector observeItemsCollector = new ObserveItemsCollector(this.dialog, (Continuation) continuation);
      observeItemsCollector.collectedItems = value;
      return (Continuation)observeItemsCollector;
   }

   public final Object invoke(List<?> items, Continuation<? super Unit> continuation) {
      return ((ObserveItemsCollector)(Object)this.create(items, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure. This body never suspends, so otherwise
      // it finishes in one pass and returns Unit.
      ResultKt.throwOnFailure(result);
      List items = (List)this.collectedItems;
      this.dialog.getAdapter().submitList(items);
      return Unit.INSTANCE;
   }
}
