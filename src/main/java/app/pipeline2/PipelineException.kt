/*
 * Pipeline failure carrying only a message; it extends Throwable directly rather than Exception.
 */
package app.pipeline2

class PipelineException(message : String) : Throwable(message) {
}
