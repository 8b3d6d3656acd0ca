/*
 * Holds one empty CompanionObject in a static field; neither class keeps any state.
 */
package avatar;

public final class AvatarCompanionHost {
    public static final CompanionObject Companion = new CompanionObject();

    public static final class CompanionObject {
    }
}
