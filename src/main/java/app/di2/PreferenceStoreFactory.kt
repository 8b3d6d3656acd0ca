/*
 * Wraps the SharedPreferences from its provider in an AppSettingsPreferences. Being internal, the
 * factory is visible only within its Kotlin module.
 */
package app.di2

import android.content.SharedPreferences
import app.model.switches.AppSettingsPreferences
import dagger.internal.Factory
import dagger.internal.Provider

internal class PreferenceStoreFactory(

  public val module: AppModule,

  public val preferencesProvider: Provider<SharedPreferences>,

) : Factory<AppSettingsPreferences> {
  public override fun `get`(): AppSettingsPreferences = AppSettingsPreferences(
      preferencesProvider.get(),
  )
}
