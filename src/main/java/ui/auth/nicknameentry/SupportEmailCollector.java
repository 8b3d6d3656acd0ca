/*
 * Handles each boolean emission from the nickname entry screen. On true it wraps an e-mail SENDTO
 * intent in a chooser, starts the chooser only if the fragment's context resolves it, and then
 * clears the view model's open-support-email flag. invoke uses create to build a fresh instance
 * holding the value and runs invokeSuspend at once, so instances never share the flag.
 * invokeSuspend never suspends.
 */
package ui.auth.nicknameentry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Opens an e-mail chooser addressed to support when requested, then resets the request flag.
 */
@DebugMetadata(
    c = "io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment$onViewCreated$3",
    f = "NicknameEntryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SupportEmailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  // Value of the current emission, set only by create before invokeSuspend runs.
  public boolean requested;

  public final NicknameEntryFragment fragment;

  public SupportEmailCollector(NicknameEntryFragment fragment,
      Continuation<? super SupportEmailCollector> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    SupportEmailCollector collector =
        new SupportEmailCollector(this.fragment, (Continuation) continuation);
    // Unboxes the emitted Boolean, so a null emission throws here.
    collector.requested = (Boolean) value;
    return (Continuation<Unit>) (Continuation) collector;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((SupportEmailCollector) (Object) this.create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the result is a failure; invoke passes Unit, so this step passes.
    ResultKt.throwOnFailure(result);
    if (this.requested) {
      Intent intent = new Intent("android.intent.action.SENDTO");
      intent.setData(Uri.parse("mailto:" + "support@mail.example"));
      Intent chooser = Intent.createChooser(intent, "Send Email");
      Context context = this.fragment.getContext();
      PackageManager packageManager;
      ComponentName componentName;
      // If there is no context, as after the fragment detaches, or no package manager,
      // componentName stays null and the chooser is skipped.
      if (context != null && (packageManager = context.getPackageManager()) != null) {
        componentName = chooser.resolveActivity(packageManager);
      } else {
        componentName = null;
      }

      // Only start the chooser when some activity can handle it
      if (componentName != null) {
        this.fragment.startActivity(chooser);
      }

      // The flag is reset whether or not the chooser started, so a request that finds no handler
      // is dropped rather than left pending.
      NicknameEntryViewModel viewModel = this.fragment.getViewModel();
      Boolean _value = false;
      MutableStateFlow<Boolean> _stateFlow = viewModel.getOpenSupportEmail();
      _stateFlow.setValue(_value);
    }

    return Unit.INSTANCE;
  }
}
