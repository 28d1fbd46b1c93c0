// Stand-in: the Kotlin standard library's coroutine markers (obfuscated as xi.a_2), which no registry serves under this name.
package xi;

public enum a_2 {
    COROUTINE_SUSPENDED
}
