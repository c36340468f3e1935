/*
 * Immutable value object for one install state: status code, bytes downloaded, total bytes to
 * download, error code and package name. The constructor refuses a null package name, so equals,
 * hashCode and toString dereference it without checks. equals accepts any InstallState and
 * compares through its accessors, so two different implementations can be equal; hashCode mixes
 * the same five fields.
 */
package com.google.android.play.core.install;

import com.google.android.play.core.install.PribeZo.InstallErrorCode;
import com.google.android.play.core.install.PribeZo.InstallStatusCode;

final class InstallStateImpl extends InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;
    private final String packageName;

    InstallStateImpl(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // Null is refused here with NullPointerException, keeping packageName non-null for every
        // later method.
        if (packageName != null) {
            this.packageName = packageName;
        } else {
            throw new NullPointerException("Null packageName");
        }
    }

    @Override
    public long BloodCountryCervical() {
        return this.bytesDownloaded;
    }

    @Override
    @InstallErrorCode
    public int PribeZo() {
        return this.installErrorCode;
    }

    @Override
    public long JsDoubleAbsolute() {
        return this.totalBytesToDownload;
    }

    @Override
    public String NodeSensorTransformed() {
        return this.packageName;
    }

    @Override
    @InstallStatusCode
    public int StopTestingIterations() {
        return this.installStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The other object's fields are read through accessor methods rather than directly, since
        // it may be a different InstallState subclass.
        if (obj instanceof InstallState) {
            InstallState other = (InstallState) obj;
            return this.installStatus == other.StopTestingIterations() &&
                this.bytesDownloaded == other.BloodCountryCervical() &&
                this.totalBytesToDownload == other.JsDoubleAbsolute() &&
                this.installErrorCode == other.PribeZo() &&
                this.packageName.equals(other.NodeSensorTransformed());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running hash and then multiplied by 1000003, so the order
        // of fields changes the result.
        int h = 1000003;
        h ^= this.installStatus;
        h *= 1000003;

        long bytesDownloadedHashCode = this.bytesDownloaded;
        // A long is folded into an int by XORing its high and low 32 bits; for 2^32 + 5 that gives
        // 1 ^ 5 = 4.
        h ^= (int) (bytesDownloadedHashCode ^ (bytesDownloadedHashCode >>> 32));
        h *= 1000003;

        long totalBytesHashCode = this.totalBytesToDownload;
        h ^= (int) ((totalBytesHashCode >>> 32) ^ totalBytesHashCode);
        h *= 1000003;

        h ^= this.installErrorCode;
        h *= 1000003;

        h ^= this.packageName.hashCode();
        return h;
    }

    @Override
    public String toString() {
        int iS = this.installStatus;
        long bB = this.bytesDownloaded;
        long tB = this.totalBytesToDownload;
        int iE = this.installErrorCode;
        String p = this.packageName;

        // The initial capacity is the package name length plus room for the fixed labels and
        // numbers; the builder still grows if the text runs longer.
        StringBuilder sb = new StringBuilder(p.length() + 164);
        sb.append("InstallState{installStatus=")
          .append(iS)
          .append(", bytesDownloaded=")
          .append(bB)
          .append(", totalBytesToDownload=")
          .append(tB)
          .append(", installErrorCode=")
          .append(iE)
          .append(", packageName=")
          .append(p)
          .append("}");

        return sb.toString();
    }
}
