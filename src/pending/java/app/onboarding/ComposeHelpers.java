/*
 * Groups unrelated static helpers behind a singleton that also implements C_2. The Compose helper
 * works out from a changed bitmask whether its three actions need the body emitted again, and it
 * registers a ContentWithActionsWrapper that calls it again with the same inputs. The bounds
 * checks throw before any index is used, with messages naming the values. The coroutine helper
 * routes a failure either to the context's own handler or to Vb.E_2.a.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Q0_2;

import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.measurement.internal.C_2;
import com.google.android.gms.measurement.internal.Z_2;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ComposeHelpers implements C_2 {
   public static final ComposeHelpers INSTANCE = new ComposeHelpers();

   /**
    * Returns a new O0.f_2 with 1.0 passed for both values.
    */
   public static O0.f_2 unitDensity() {
      float scale = 1.0F;
      return new O0.f_2(scale, scale);
   }

   public static final void ScaffoldContent(Function0 first, Function0 second, Function0 third, Composer composer, int changed) {
      ComposerImpl restartComposer = composer.q(-167803574);
      int dirty;
      // Bits in mask 6 belong to first, 48 to second and 384 to third. When the caller leaves a
      // parameter's bits at 0, a true result from m() on that argument sets 4, 32 or 256; a false
      // result sets 2, 16 or 128. Bits the caller already set are kept as given.
      if ((changed & 6) == 0) {
         int firstFlag;
         if (restartComposer.m(first)) {
            firstFlag = 4;
         } else {
            firstFlag = 2;
         }

         dirty = changed | firstFlag;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int secondFlag;
         if (restartComposer.m(second)) {
            secondFlag = 32;
         } else {
            secondFlag = 16;
         }

         dirty = dirty | secondFlag;
      }

      if ((changed & 384) == 0) {
         int thirdFlag;
         if (restartComposer.m(third)) {
            thirdFlag = 256;
         } else {
            thirdFlag = 128;
         }

         dirty = dirty | thirdFlag;
      }

      // Mask 147 tests bit 0 together with the low bit of each parameter's pair. For example, with
      // changed = 0 and m() false for all three, dirty = 2 | 16 | 128 = 146, so the body is
      // skipped if t() is true. If m(first) is true instead, dirty = 148, and 148 & 147 = 144, so
      // the body is emitted.
      if ((dirty & 147) == 146 && restartComposer.t()) {
         restartComposer.w();
      } else {
         // ApplicationSentScaffoldBody receives the actions as third, first, second, which is not
         // the parameter order here.
         androidx.compose.material3.s_2.b(null, null, null, U.g_2.c(-359779594, new ApplicationSentScaffoldBody(third, first, second), restartComposer), restartComposer, 3072);
      }

      Q0_2 scope = restartComposer.V();
      if (scope != null) {
         // The wrapper keeps the caller's original changed value, not dirty, and its kind-0 invoke
         // calls ScaffoldContent again with these three actions.
         scope.d = new ContentWithActionsWrapper(first, second, third, changed);
      }

   }

   /**
    * Valid indexes run from 0 to size - 1. For example, checkIndex(3, 3) throws "index: 3, size:
    * 3", and any index with size 0 throws.
    */
   public static final void checkIndex(int index, int size) {
      if (index < 0 || index >= size) {
         StringBuilder builder = new StringBuilder();
         builder.append("index: ");
         builder.append(index);
         builder.append(", size: ");
         builder.append(size);
         throw new IndexOutOfBoundsException(builder.toString());
      }
   }

   /**
    * Unlike checkIndex, index == size is allowed, so checkPositionIndex(3, 3) passes while
    * checkPositionIndex(4, 3) throws.
    */
   public static final void checkPositionIndex(int index, int size) {
      if (index < 0 || index > size) {
         StringBuilder builder = new StringBuilder();
         builder.append("index: ");
         builder.append(index);
         builder.append(", size: ");
         builder.append(size);
         throw new IndexOutOfBoundsException(builder.toString());
      }
   }

   /**
    * Bounds are checked before order. For example, (-1, -2, 5) throws IndexOutOfBoundsException,
    * (4, 2, 5) throws IllegalArgumentException "fromIndex: 4 > toIndex: 2", and an empty range
    * such as (2, 2, 5) passes.
    */
   public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
      StringBuilder builder;
      if (fromIndex < 0 || toIndex > size) {
         builder = new StringBuilder();
         builder.append("fromIndex: ");
         builder.append(fromIndex);
         builder.append(", toIndex: ");
         builder.append(toIndex);
         builder.append(", size: ");
         builder.append(size);
         throw new IndexOutOfBoundsException(builder.toString());
      } else if (fromIndex > toIndex) {
         builder = new StringBuilder();
         builder.append("fromIndex: ");
         builder.append(fromIndex);
         builder.append(" > toIndex: ");
         builder.append(toIndex);
         throw new IllegalArgumentException(builder.toString());
      }
   }

   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      try {
         CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
         if (handler != null) {
            handler.handleException(context, exception);
            return;
         }
      } catch (Throwable handlerException) {
         // If the handler rethrew the same exception, it is passed on as is. Any other failure is
         // wrapped in a RuntimeException with the original added as suppressed, so both reach
         // Vb.E_2.a.
         Throwable reported = exception;
         if (exception != handlerException) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
            ExceptionsKt.addSuppressed(wrapped, exception);
            reported = wrapped;
         }

         Vb.E_2.a(context, reported);
         return;
      }

      // Reached only when the context holds no CoroutineExceptionHandler; the original exception
      // goes on unchanged.
      Vb.E_2.a(context, exception);
   }

   @Override
   public Object zza() {
      List entries = Z_2.a;
      return t5_2.B.get().S();
   }
}
