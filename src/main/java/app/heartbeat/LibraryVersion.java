/*
 * Immutable name/version value whose constructor rejects nulls, so equals, hashCode and toString
 * can use both fields without null checks.
 */
package app.heartbeat;

import com.facebook.appevents.StringConcat;

public final class LibraryVersion extends LibraryInfo {

    /** Library Name. */
    public final String libraryName;

    /** Version. */
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getLibraryName() {
        return libraryName;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes through the LibraryInfo getters, so any LibraryInfo with the same name and
        // version compares equal, not only another LibraryVersion.
        if (o instanceof LibraryInfo) {
            LibraryInfo that = (LibraryInfo) o;
            return (this.libraryName.equals(that.getLibraryName()))
                    && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in turn. Because
        // of this, swapping name and version generally changes the hash, and equal objects always
        // hash alike.
        int hash = 1;
        hash *= 1000003;
        hash ^= libraryName.hashCode();
        hash *= 1000003;
        hash ^= version.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        // For name "core" and version "1.0", this yields LibraryVersion{libraryName=core,
        // version=1.0}.
        return StringConcat.append(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }

}
