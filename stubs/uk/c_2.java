// Stand-in: kotlin-reflect's shaded fully qualified name (here named uk.c_2), which no registry serves
// under this name; only the members that the code calls: `g` is the short name, `b` the whole name.
package uk;

public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    public String g() {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
