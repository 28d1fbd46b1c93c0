/*
 * Describes one media file by name, path, size, duration, MIME type, type, pk, URI string,
 * timestamps and persistFlag. The full constructor sets every field. The shorter one fills
 * mediaId, pk and persistFlag with defaults and takes both timestamps from the current clock.
 * equals, hashCode and toString cover all thirteen fields, including the mutable path, length,
 * duration and persistFlag. Changing any of those alters the hash, so an instance must not be
 * changed while it is stored in a hash set or used as a map key.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TempMedia {

    public final int mediaId;

    public final String name;

    /**
     * Mutable, unlike name. Reassigning it changes equals and hashCode.
     */
    public String path;

    public final long lastModified;

    public long length;

    public long duration;

    public final String mimeType;

    public final String type;

    public final String pk;

    public final String uriString;

    public final long createdAt;

    public final long updatedAt;

    /**
     * Mutable int that takes part in equality; the short constructor starts it at 0.
     */
    public int persistFlag;

    /**
     * Every string argument is checked, so a null for any of them throws here. That lets hashCode
     * call hashCode on each string without a null guard.
     */
    public TempMedia(int mediaId, String name, String path, long lastModified, long length, long duration, String mimeType, String type, String pk, String uriString, long createdAt, long updatedAt, int persistFlag) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pk, "pk");
        Intrinsics.checkNotNullParameter(uriString, "uriString");
        this.mediaId = mediaId;
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
        this.length = length;
        this.duration = duration;
        this.mimeType = mimeType;
        this.type = type;
        this.pk = pk;
        this.uriString = uriString;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.persistFlag = persistFlag;
    }

    /**
     * Fills mediaId with 0, pk with an empty string and persistFlag with 0. createdAt and
     * updatedAt come from two separate currentTimeMillis calls, so they can differ by a
     * millisecond if the clock ticks between them.
     */
    public TempMedia(String name, String path, long lastModified, long length, long duration, String mimeType, String type, String uriString) {
        this(0,
                name,
                path,
                lastModified,
                length,
                duration,
                mimeType,
                type,
                "",
                uriString,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                0
        );
    }

    @Override
    public String toString() {
        return "TempMedia(id=" + this.mediaId + ", name=" + this.name + ", path=" + this.path + ", lastModified=" + this.lastModified + ", length=" + this.length + ", duration=" + this.duration + ", mimeType=" + this.mimeType + ", type=" + this.type + ", pk=" + this.pk + ", uriString=" + this.uriString + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", persistFlag=" + this.persistFlag + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field as result * 31 + fieldHash in constructor-argument order. For example,
        // mediaId 1 and a name hash of 2 give 1 * 31 + 2 = 33 after the second step. Overflow
        // simply wraps, as int arithmetic does.
        int result = Integer.hashCode(this.mediaId);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + Long.hashCode(this.lastModified);
        // Long.hashCode xors the high and low 32 bits, so a length below 2^32 contributes its own
        // value.
        result = result * 31 + Long.hashCode(this.length);
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.pk.hashCode();
        result = result * 31 + this.uriString.hashCode();
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + Integer.hashCode(this.persistFlag);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once. instanceof is false for null, so a null argument
        // returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TempMedia)) {
            return false;
        }

        TempMedia otherTempMedia = (TempMedia) other;

        // Compares fields in the same order hashCode folds them and returns false at the first
        // field that differs. Primitives use != and strings use areEqual.
        if (this.mediaId != otherTempMedia.mediaId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherTempMedia.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, otherTempMedia.path)) {
            return false;
        }
        if (this.lastModified != otherTempMedia.lastModified) {
            return false;
        }
        if (this.length != otherTempMedia.length) {
            return false;
        }
        if (this.duration != otherTempMedia.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, otherTempMedia.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, otherTempMedia.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pk, otherTempMedia.pk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uriString, otherTempMedia.uriString)) {
            return false;
        }
        if (this.createdAt != otherTempMedia.createdAt) {
            return false;
        }
        if (this.updatedAt != otherTempMedia.updatedAt) {
            return false;
        }
        if (this.persistFlag != otherTempMedia.persistFlag) {
            return false;
        }

        return true;
    }
}
