// Stand-in: a collections library's ordering, named apart from the real class that the tests' class path
// holds.
package com.google.common.collect;

public class SimpleOrdering<T> {
}
