/*
 * Calls DurationConverter.create() each time the lambda is invoked and returns the result.
 */
package app.pipeline

import app.converters.DurationConverter

private val DurationConverterMap: () -> Any = { DurationConverter.create() }
