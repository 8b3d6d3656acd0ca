/*
 * Offers one shared instance, AVATAR_IMAGES, built from the strings "avatars" and ".webp" passed
 * to AssetUriResolver.
 */
package avatar;

import app.poker.ui.AssetUriResolver;

public final class AvatarImageCache extends AssetUriResolver {
    public static final AvatarImageCache AVATAR_IMAGES = new AvatarImageCache("avatars", ".webp");

    public AvatarImageCache(String str, String str2) {
        super(str, str2);
    }
}
