// Stand-in: a collections library's ordering, which the build takes from no registry.
package com.google.common.collect;

public class Ordering<T> {
}
