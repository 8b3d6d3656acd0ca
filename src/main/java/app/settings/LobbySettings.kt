package app.settings

/** The lobby's settings (the fragment's injected `settings`): the app's settings store. */
typealias LobbySettings = app.model.switches.SettingsRepository
