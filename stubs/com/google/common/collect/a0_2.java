// Stand-in: a collections library's ordering (obfuscated as collect.a0_2), which no registry serves under this name.
package com.google.common.collect;

public class a0_2<T> {
}
