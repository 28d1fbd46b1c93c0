// Stand-in: a collections library's ordering (here named collect.a0_2), which no registry serves under this name.
package com.google.common.collect;

public class a0_2<T> {
}
