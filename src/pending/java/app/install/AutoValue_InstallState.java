/*
 * Immutable InstallState value holding status, download progress, error code and package name.
 * Accessors a through e expose the fields, and equals, hashCode and toString all derive from the
 * same five values, so two states with equal fields compare equal and hash alike.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

public final class AutoValue_InstallState extends InstallState {
    public final long bytesDownloaded;
    public final int installErrorCode;
    public final int installStatus;
    public final String packageName;
    public final long totalBytesToDownload;

    /**
     * Parameters come in the order status, downloaded bytes, total bytes, error code, package
     * name; only the name is null-checked, with a NullPointerException.
     */
    public AutoValue_InstallState(int i, long j, long j2, int i2, String str) {
        this.installStatus = i;
        this.bytesDownloaded = j;
        this.totalBytesToDownload = j2;
        this.installErrorCode = i2;
        if (str == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = str;
    }

    @Override
    public final long a() {
        return this.bytesDownloaded;
    }

    @Override
    public final int b() {
        return this.installErrorCode;
    }

    @Override
    public final int c() {
        return this.installStatus;
    }

    @Override
    public final String d() {
        return this.packageName;
    }

    @Override
    public final long e() {
        return this.totalBytesToDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any InstallState through its accessors, so an instance of another
        // subclass with the same values counts as equal.
        if (!(obj instanceof InstallState) || this.installStatus != ((InstallState) obj).c()) {
            return false;
        }
        InstallState installState = (InstallState) obj;
        if (this.bytesDownloaded != installState.a() || this.totalBytesToDownload != installState.e() || this.installErrorCode != installState.b() || !this.packageName.equals(installState.d())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.installStatus;
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        // Each long is folded to an int by XOR of its two halves. For example, 4294967297
        // (0x100000001) gives 0x100000000, which casts to 0. The parts are then mixed with the
        // multiplier 1000003.
        return ((((((((i ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.installStatus;
        long j = this.bytesDownloaded;
        long j2 = this.totalBytesToDownload;
        int i2 = this.installErrorCode;
        String str = this.packageName;
        // 172 plus the name length is only an initial capacity; the builder grows if the text runs
        // longer.
        return new StringBuilder(172 + String.valueOf(str).length()).append("InstallState{installStatus=").append(i).append(", bytesDownloaded=").append(j).append(", totalBytesToDownload=").append(j2).append(", installErrorCode=").append(i2).append(", packageName=").append(str).append("}").toString();
    }
}
