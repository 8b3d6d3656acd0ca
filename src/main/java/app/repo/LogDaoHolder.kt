/*
 * Wraps a LogDao so it can be passed around as one value.
 */
package app.repo

import app.devtools.data.LogDao

class LogDaoHolder constructor(
	val logDao: LogDao,
)
{
	companion object;
}
