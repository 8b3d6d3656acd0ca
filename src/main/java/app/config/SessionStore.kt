package app.config

/**
 * Held by AppDependencies, the app module the factories take; nothing reads it yet.
 */
class SessionStore
