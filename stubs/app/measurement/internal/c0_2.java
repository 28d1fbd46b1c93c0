// Stand-in: the Google Play services measurement SDK's flag supplier (here named app.measurement.internal.c0_2), which no registry
// serves under this name; b_6() gives the flag's value.
package app.measurement.internal;

public interface c0_2 {
    Object b_6();
}
