/*
 * Immutable pair of a rotation angle in degrees and a flag for a horizontal flip applied after
 * rotation, compared and hashed on both fields.
 */
package avatar;

public final class AvatarExifTransform {
    public static final AvatarExifTransformCompanion Companion = new AvatarExifTransformCompanion();
    public final boolean flipHorizontalAfterRotation;
    public final float rotationDegrees;

    public AvatarExifTransform() {
        // Mask 3 sets both bits, so this gives rotation 0.0 with no flip.
        this(0.0f, false, 3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarExifTransform)) {
            return false;
        }
        AvatarExifTransform avatarExifTransform = (AvatarExifTransform) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        if (Float.compare(this.rotationDegrees, avatarExifTransform.rotationDegrees) != 0) {
            return false;
        }
        if (this.flipHorizontalAfterRotation != avatarExifTransform.flipHorizontalAfterRotation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.rotationDegrees) * 31) + (this.flipHorizontalAfterRotation ? 1231 : 1237);
    }

    public final String toString() {
        return "AvatarExifTransform(rotationDegrees=" + this.rotationDegrees + ", flipHorizontalAfterRotation=" + this.flipHorizontalAfterRotation + ")";
    }

    // Bit 1 of the mask defaults the rotation, bit 2 the flip flag
    public AvatarExifTransform(float f, boolean z, int i) {
        // For example, (90f, true, 2) sets only the flip bit and yields rotation 90.0 with no
        // flip.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? false : z);
    }

    public AvatarExifTransform(float f, boolean z) {
        this.rotationDegrees = f;
        this.flipHorizontalAfterRotation = z;
    }

    public static final class AvatarExifTransformCompanion {
    }
}
