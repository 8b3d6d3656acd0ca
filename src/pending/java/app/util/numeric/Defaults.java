package app.util.numeric;

import app.sdk.AndroidSdkCompat;

/**
 * Holds one shared AndroidSdkCompat instance, created when the class loads.
 */
public final class Defaults {
    public static final AndroidSdkCompat instance = new AndroidSdkCompat();
}
