/*
 * Exposes the device's Android API level, read through reflection instead of linking to android.os
 * directly.
 */
package app.sdk;

import java.lang.reflect.Field;

public final class AndroidSdkCompat extends platform.PlatformCompat {
    public static final class SdkIntHolder {
        // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Object fieldValue;
            Integer result = null;

            Integer sdkValue = null;
            try {
                Class versionClass = Class.forName("android.os.Build$VERSION");
                Field f = versionClass.getField("SDK_INT");
                // The receiver is null because SDK_INT is a static field.
                fieldValue = f.get(null);
            } catch (Throwable unused) {
                fieldValue = null;
            }
            if (fieldValue instanceof Integer) {
                sdkValue = (Integer) fieldValue;
            }
            if (sdkValue != null && sdkValue > 0) {
                result = sdkValue;
            }
            sdkInt = result;
        }
    }
}
