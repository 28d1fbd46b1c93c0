// Stand-in: a Firebase library's global library version registrar (here named vd.c_2), which no registry serves
// under this name; b is the shared instance, made on first use.
package vd;

public class c_2 {
    public static volatile c_2 b;
}
