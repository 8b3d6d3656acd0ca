package app.assets;

import app.poker.ui.AssetUriResolver;

/**
 * Resolver for images bundled with the app in the images folder with the .webp extension.
 */
public final class LocalImageCache extends AssetUriResolver {
    public static final LocalImageCache LOCAL_IMAGES = new LocalImageCache("images", ".webp");

    public LocalImageCache(String str, String str2) {
        super(str, str2);
    }
}
