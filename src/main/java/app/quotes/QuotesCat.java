/*
 * Immutable pair of a category key and a display name, compared by value.
 */
package app.quotes;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesCat {
    public final String cat, name;

    public QuotesCat(String cat, String name) {
        this.cat = cat;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuotesCat)) return false;

        QuotesCat other = (QuotesCat) obj;
        // Compares both fields with null-safe equality.
        return Intrinsics.areEqual(cat, other.cat) && Intrinsics.areEqual(name, other.name);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so it throws if cat or name
        // is null.
        int result = cat.hashCode() * 31;
        return name.hashCode() + result;
    }

    @Override
    public String toString() {
        return "QuotesCat(cat=" + cat + ", name=" + name + ")";
    }

}
