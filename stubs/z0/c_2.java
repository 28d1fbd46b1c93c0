// Stand-in: a view drag helper (obfuscated as z0.c_2), which no registry serves under this name;
// h() tells whether a settle is still running (never here).
package z0;

public class c_2 {
    public boolean h() {
        return false;
    }
}
