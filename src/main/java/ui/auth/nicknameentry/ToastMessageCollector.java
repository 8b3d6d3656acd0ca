/*
 * Shows each non-null message from a flow of the nickname entry screen as a toast, then clears the
 * view model's error message. Like the other collectors, invoke uses create to build a fresh
 * instance that carries the value and runs invokeSuspend at once. On API 30 and later the toast
 * shows plain text. Older versions inflate a custom layout instead, place it at the top and pad it
 * by a dimension resource.
 */
package ui.auth.nicknameentry;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.CounterTextBinding2;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows each emitted message as a toast and then clears it in the view model.
 */
@DebugMetadata(
    c = "io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment$onViewCreated$4",
    f = "NicknameEntryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ToastMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  // Emitted value, held as Object and cast to String by invokeSuspend.
  public Object message;

  public final NicknameEntryFragment fragment;

  public ToastMessageCollector(NicknameEntryFragment fragment,
      Continuation<? super ToastMessageCollector> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    ToastMessageCollector collector =
        new ToastMessageCollector(this.fragment, (Continuation) continuation);
    collector.message = value;
    return (Continuation<Unit>) (Continuation) collector;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // A value that is not a String fails this cast with a ClassCastException before any toast is
    // built.
    return ((ToastMessageCollector) (Object) this.create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    String text = (String) this.message;
    // A null message does nothing, not even the reset, so clearing the error message to null
    // cannot bring a second toast if that null comes back here.
    if (text != null) {
      Context context = this.fragment.getContext();
      if (context != null) {
        Toast toast = new Toast(context);
        toast.setDuration(0);
        // Before API 30 this branch is skipped and a custom view is used instead of setText.
        if (Build.VERSION.SDK_INT >= 30) {
          toast.setText(text);
          toast.show();
        } else {
          // Older platforms get a custom toast view shown at the top of the screen
          LayoutInflater inflater = ContextCompat.getSystemService(context, LayoutInflater.class);
          // Without an inflater no toast is shown, but the message is still cleared below.
          if (inflater != null) {
            toast.setGravity(48, 0, 0);
            CounterTextBinding2 binding = CounterTextBinding2.inflate(inflater);
            binding.badgeView.setText(text);
            int topPadding = context.getResources().getDimensionPixelSize(2131100816);
            View root = binding.root;
            root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), root.getPaddingBottom());
            binding.setBadgeCount(null);
            toast.setView(root);
            toast.show();
          }
        }
      }

      this.fragment.getViewModel().getErrorMessage().setValue(null);
    }

    return Unit.INSTANCE;
  }
}
