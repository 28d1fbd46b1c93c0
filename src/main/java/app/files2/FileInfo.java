/*
 * Describes one category row: a type key, icon and name resources, a folder name, a loading flag,
 * and a running count and size that stay mutable after construction. The five-argument constructor
 * follows a default-mask convention, and the no-argument form uses it to build an all-default
 * entry. Every field, mutable ones included, takes part in equals and hashCode. An instance whose
 * count or size changes while it sits in a hash-based collection can therefore no longer be found
 * there.
 */
package app.files2;

import app.hash.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
    public final String type, folderName;
    public final int iconRes, nameRes;
    public boolean loading;
    public long count, size;

    // Bits 0-3 of defaults replace the matching argument with its default; bit 4 sets loading.
    public FileInfo(
            String type,
            int iconRes,
            int nameRes,
            String folderName,
            int defaults) {
        if ((defaults & 1) != 0) {
            type = "";
        }
        if ((defaults & 2) != 0) {
            iconRes = 0;
        }
        if ((defaults & 4) != 0) {
            nameRes = 0;
        }
        if ((defaults & 8) != 0) {
            folderName = "";
        }
        // A null type or folderName whose default bit is clear throws here, before any field is
        // set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.type = type;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.folderName = folderName;
        this.loading = (defaults & 0x10) != 0;
        // Count and size always start at zero; callers add to them later.
        count = 0;
        size = 0;
    }

    public FileInfo() {
        // The mask 127 sets bits 0 to 6. Bits 0 to 3 replace all four arguments with their
        // defaults, giving "", 0, 0 and "". Bit 4 makes loading true. Bits 5 and 6 have no effect.
        this(null, 0, 0, null, 127);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode() * 31;
        result = (Integer.hashCode(iconRes) + result) * 31;
        result = (Integer.hashCode(nameRes) + result) * 31;
        result = HashCodes.combine(folderName, result, 31);
        result = (result + (loading ? 1 : 0)) * 31;
        result = (Long.hashCode(count) + result) * 31;
        return Long.hashCode(size) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileInfo)) return false;

        FileInfo other = (FileInfo) obj;
        return Intrinsics.areEqual(type, other.type) &&
                iconRes == other.iconRes &&
                nameRes == other.nameRes &&
                Intrinsics.areEqual(folderName, other.folderName) &&
                loading == other.loading &&
                count == other.count &&
                size == other.size;
    }

    @Override
    public String toString() {
        // The nameRes value is labelled "name" in this text.
        return "FileInfo(type=" + type + ", iconRes=" + iconRes + ", name=" + nameRes + ", folderName=" + folderName
                + ", loading=" + loading + ", count=" + count + ", size=" + size + ")";
    }
}
