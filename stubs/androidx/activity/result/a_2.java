// Stand-in: the AndroidX activity library's result callback (obfuscated as androidx.activity.result.a_2), which no registry
// serves under this name; b(result) receives a result.
package androidx.activity.result;

public interface a_2 {
    void b(Object result);
}
