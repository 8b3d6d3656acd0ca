/*
 * Wraps an Android Context so that it can be passed as one typed value.
 */
package io.brivalia.client.devtools.data

import android.content.Context

internal class AppContextHolder(val context: Context)
