/*
 * Reports whether the context holds ACCESS_MEDIA_LOCATION, returning Android's granted or denied
 * permission code.
 */
package app.tasks;

import android.content.Context;

public final class MediaLocationPermissions {

	public static int checkMediaLocationPermission(Context context) {
		return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
	}
}
