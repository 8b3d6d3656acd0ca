/*
 * Handles each boolean emission. On true it logs out through the view model's logout behaviour,
 * tells the view model it is logged out, then sets isSubmitting back to false. BackPressCallback
 * sets that same isSubmitting flow to true. invoke uses create to build a fresh instance that
 * carries the value and runs invokeSuspend at once. A false emission returns Unit with no side
 * effects.
 */
package ui.auth.nicknameentry;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment;
import io.brivalia.client.ui.common.LogoutBehaviour;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Logs out and resets the request flag when the back-press request flow emits {@code true}.
 */
@DebugMetadata(
    c = "io.brivalia.client.ui.auth.nicknameentry.NicknameEntryFragment$onViewCreated$2",
    f = "NicknameEntryFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ViewCreatedLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean requested;

  public final NicknameEntryFragment fragment;

  public ViewCreatedLoadingCollector(NicknameEntryFragment fragment,
      Continuation<? super ViewCreatedLoadingCollector> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    ViewCreatedLoadingCollector collector =
        new ViewCreatedLoadingCollector(this.fragment, (Continuation) continuation);
    // A null Boolean throws here on unboxing.
    collector.requested = (Boolean) value;
    return (Continuation<Unit>) (Continuation) collector;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    return ((ViewCreatedLoadingCollector) (Object) this.create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    if (this.requested) {
      NicknameEntryViewModel currentViewModel = this.fragment.getViewModel();
      LogoutBehaviour logoutBehaviour = currentViewModel.getLogoutBehaviour();
      // logout runs first, so onLoggedOut is called only after the logout call has returned.
      logoutBehaviour.getLogoutService().logout();
      currentViewModel.onLoggedOut();
      // The view model is fetched again instead of reusing currentViewModel, so the reset goes to
      // whatever getViewModel returns now.
      NicknameEntryViewModel viewModel = this.fragment.getViewModel();
      Boolean _value = false;
      MutableStateFlow<Boolean> _stateFlow = viewModel.isSubmitting();
      _stateFlow.setValue(_value);
    }

    return Unit.INSTANCE;
  }
}
