/*
 * A Function1 whose branch is chosen by kind. Kind 0 adds an update function to the handler's
 * textUpdaters list and returns a Registration for that handler and function. Every other kind
 * handles the Result of creating a tournament for CreateTournamentViewModel. On success it clears
 * loading, logs an analytics event, resets progress, navigates when a non-empty string came back,
 * and schedules the callback. On failure it clears loading and resets progress, then either reruns
 * a call and passes on a JavaScript error message, or confirms and navigates to a failure result.
 */
package app.ui.common;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.i0_2;

import app.coroutines.CoroutineScopes;
import app.coroutines2.CoroutineLauncher;
import app.createtable.CreateTableRequestFactory;
import app.dispatchers.DefaultDispatcher;
import app.dispatchers.Dispatcher;
import app.lobby.model.JavascriptErrorException;
import app.nav.actions.NavigationActions;
import app.repo.FirebaseAnalyticsTracker;
import app.table.flow.CallbackHolder;
import app.tournament3.CreateTournamentViewModel;
import app.tournament3.DelayNonBlockingCoroutine;
import app.tournament3.ExecuteCallCoroutine;
import app.tournament3.TournamentsTable;
import ui.main.activity.ViewModelFactoryProvider;

import io.brivalia.client.entities.FirebaseEventType;
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval;

import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.t0_2;

public final class TournamentCreateHandler implements Function1 {
 public final int kind;
 public final Object receiver;
 public final Object argument;

 public TournamentCreateHandler(Object receiver, int kind, Object argument) {
  this.kind = kind;
  this.receiver = receiver;
  this.argument = argument;
 }

 @Override
 public final Object invoke(Object p) {
  switch (this.kind) {
   case 0: {
    androidx.compose.runtime.V_2 scope = (androidx.compose.runtime.V_2) p;
    TextLinkHandler handler = (TextLinkHandler) receiver;
    // textUpdaters is a SnapshotStateList, so adding the updater goes through the snapshot system.
    SnapshotStateList<Function1<TextValueHolder, Unit>> list = handler.textUpdaters;
    Function1 update = (Function1) argument;

    list.add(update);
    // The Registration gets the same function instance that was just added.
    return new TextLinkHandler.Registration(handler, update);
   }
   default: {
    Object outcome = ((Result) p).value;
    // Result stores a Result.Failure for an error and the plain value for success.
    boolean failed = outcome instanceof Result.Failure;
    CallbackHolder callbackHolder = (CallbackHolder) argument;
    CreateTournamentViewModel viewModel = (CreateTournamentViewModel) receiver;
    if (!failed) {
     // A successful value must be a String or null.
     String created = (String) outcome;
     t0_2 loading = viewModel.loading;
     Boolean notLoading = Boolean.FALSE;
     loading.k(null, notLoading);

     t0_2 form = viewModel.form;
     TournamentTableInterval interval = ((TournamentsTable) form.getValue()).interval;
     String tournamentInterval;
     if (interval != null) {
      tournamentInterval = interval.getTournamentInterval();
     } else {
      tournamentInterval = null;
     }
     // gameType falls back to "" when there is no interval or the interval string is null.
     String gameType = tournamentInterval == null ? "" : tournamentInterval;
     String tableSize = ((TournamentsTable) form.getValue()).tableSize;
     FirebaseAnalyticsTracker analytics = viewModel.analytics;
     FirebaseEventType type = FirebaseEventType.TournamentCreateSuccess;
     // blinds is always logged as "25/50", whatever the form holds.
     Map params = MapsKt.o(
             new Pair<>("game_type", gameType),
             new Pair<>("table_size", tableSize),
             new Pair<>("blinds", "25/50"));
     analytics.logEvent(new Pair<>(type, params), (String) viewModel.user.id.getValue());
     viewModel.resetProgress();

     // A null or empty result skips closing the form and the navigation, but the callback below is
     // still scheduled.
     if (created != null && created.length() != 0) {
      viewModel.closeForm();
      String title = ((TournamentsTable) viewModel.state.getValue()).title;
      // The title comes from state rather than form, and true marks the result as a success.
      NavigationActions.ResultAction action = CreateTableRequestFactory.Creator.create(title, true);
      viewModel.navigation.k(action);
     }

     ViewModelFactoryProvider callback = new ViewModelFactoryProvider(2, callbackHolder);
     Dispatcher dispatcher = DefaultDispatcher.defaultDispatcher;
     // DelayNonBlockingCoroutine runs the ViewModelFactoryProvider of kind 2 for the callback
     // holder; it is launched in a scope from CoroutineScopes.createScope, not in the view model's
     // scope.
     CoroutineLauncher.async(CoroutineScopes.createScope(kotlinx.coroutines.internal.p_2.a), null, null, new DelayNonBlockingCoroutine(callback, null), 3);
    }

    Throwable error = Result.a(outcome);
    if (error != null) {
     t0_2 loading = viewModel.loading;
     Boolean notLoading = Boolean.FALSE;
     loading.k(null, notLoading);
     viewModel.resetProgress();

     // A JavascriptErrorException launches ExecuteCallCoroutine in the view model's scope before
     // its message, which may be null, is passed to notifyMessage.
     if (error instanceof JavascriptErrorException) {
      CoroutineLauncher.async(i0_2.a(viewModel), null, null, new ExecuteCallCoroutine(viewModel, null), 3);
      callbackHolder.notifyMessage(((JavascriptErrorException) error).getMessage());
     } else {
      callbackHolder.confirm();
      String message = error.getMessage();
      // The error message is used when there is one, and the state title otherwise; for example, a
      // message "Timeout" leads to create("Timeout", false).
      String text = message == null ? ((TournamentsTable) viewModel.state.getValue()).title : message;
      NavigationActions.ResultAction action = CreateTableRequestFactory.Creator.create(text, false);
      viewModel.navigation.k(action);
     }
    }

    return Unit.INSTANCE;
   }
  }
 }

}
