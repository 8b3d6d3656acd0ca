/*
 * Builds an ErrorHandlerImpl for Dagger by resolving a Context, a FirebaseAnalyticsTracker, a
 * StickerState and an AuthService from their providers on each get call, then handing the handler
 * a lambda that yields the user id.
 */
package app.di2

import android.content.Context
import app.poker.ui.ErrorHandlerImpl
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import auth.AuthService
import dagger.internal.Factory
import kotlinx.coroutines.flow.first
import javax.inject.Provider

public class AnalyticsTrackerFactory(

  public val module: NetworkModule,

  public val contextProvider: Provider<Context>,

  public val analyticsRepoProvider: Provider<FirebaseAnalyticsTracker>,

  public val screenTrackerProvider: Provider<StickerState>,

  public val authProvider: Provider<AuthService>,

) : Factory<ErrorHandlerImpl> {
  public override fun `get`(): ErrorHandlerImpl {
    val context = contextProvider.get()
    val analyticsRepo = analyticsRepoProvider.get()
    val screenTracker = screenTrackerProvider.get()
    val auth = authProvider.get()
    // Reads the current session lazily whenever an error is reported.
    return ErrorHandlerImpl(context, analyticsRepo, screenTracker) {
      // first() suspends until the currentUser flow emits once and then stops collecting; when the
      // user is null, the id is null too.
      auth.currentUser().first()?.id
    }
  }
}
