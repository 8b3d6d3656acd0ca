/*
 * Exposes one eagerly built, stateless instance through the static field instance.
 */
package avatar;

public final class AvatarSingletonHolder {
    public static final AvatarSingletonHolder instance = new AvatarSingletonHolder();
}
