/*
 * Base for continuations that must have no coroutine context. The constructor rejects a completion
 * whose context is not EmptyCoroutineContext, though a null completion is accepted. getContext
 * always reports EmptyCoroutineContext.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationBase {
   public RestrictedContinuation(Continuation<Object> completion) {
      super(completion);
      if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
