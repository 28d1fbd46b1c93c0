// Stand-in: kotlin-reflect's shaded simple name (here named uk.f), which no registry serves under this
// name; `e` is asString.
package uk;

public class f {
    private final String name;

    public f(String name) {
        this.name = name;
    }

    public String e() {
        return name;
    }
}
