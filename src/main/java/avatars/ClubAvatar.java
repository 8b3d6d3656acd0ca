package avatars;

import app.poker.ui.AssetUriResolver;

/*
 * Club avatar images, resolved from the clubavatars set with the .png extension.
 */
public final class ClubAvatar extends AssetUriResolver {
    public static final ClubAvatar clubAvatar;

    public ClubAvatar(String identifier, String extension) {
        super(identifier, extension);
    }

    static {
        // Built once when the class loads and shared through clubAvatar.
        clubAvatar = new ClubAvatar("clubavatars", ".png");
    }
}
