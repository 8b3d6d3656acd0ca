package bridge

/**
 * The error details a server fault carries; the faults pass it on without reading it.
 */
open class JavascriptError
