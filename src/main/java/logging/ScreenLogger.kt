package logging

/** What MainActivity hands to app.logging.ScreenChangeListener, which logs each screen change. */
class ScreenLogger
