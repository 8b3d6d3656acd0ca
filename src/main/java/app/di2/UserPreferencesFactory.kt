/*
 * Opens the app's "UserPreferences" SharedPreferences file in mode 0, which is
 * Context.MODE_PRIVATE.
 */
package app.di2

import android.content.SharedPreferences
import dagger.internal.Factory

public class UserPreferencesFactory(

  public val module: AppModule,

) : Factory<SharedPreferences> {
  public override fun `get`(): SharedPreferences =
      module.application.getSharedPreferences("UserPreferences", 0)
}
