package app.di2

import dagger.internal.b_2

class PreferencesProvider(val appModule: AppModule): b_2 {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    override fun get(): Any = appModule.application.getSharedPreferences("AppPreferences", 0)
}
